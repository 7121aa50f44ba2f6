/*
 * Shows one course. initView reads the cinfoid extra and asks the presenter for that course.
 * onUnicornCinfoidSuccess then fills in the title and lecturer, splits the slide list into a
 * ViewPager with a position counter, rewrites the HTML body for a WebView, and passes the video
 * key to setJC. setJC makes a second HTTP request that turns that key into a playable address for
 * the video player. The accelerometer listener created in initView is registered in onResume and
 * removed in onPause, so automatic fullscreen follows device tilt only while the screen is in
 * front.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.PPTPagerAapter;
import com.melletro.app.penetratingjudgment.api.iview.IUnicornCinfoidView;
import com.melletro.app.penetratingjudgment.api.presenter.UniornCinfoidPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCinfoidBean;
import com.melletro.app.penetratingjudgment.model.entity.VidoeUrlBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.JZVideoPlayerStandardView;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.pptview.CommonPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class UnicornCourseBuyActivity extends BaseActivity implements IUnicornCinfoidView {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.tv_title)
    TextView returnTv;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandardView videoplayer;
    @BindView(R.id.mycourse_title)
    TextView mycourseTitle;
    @BindView(R.id.mycourse_name)
    TextView mycourseName;
    @BindView(R.id.ppt_id)
    TextView pptId;
    @BindView(R.id.ppt_imgid)
    ViewPager pptImgid;
    @BindView(R.id.ppt_liid)
    LinearLayout pptLiid;
    private String ppt;
    /**
     * Fixed-size view of the split slide strings; list holds a resizable copy of them, and that
     * copy backs the pager.
     */
    private List<String> listppt;
    private List<String> list;
    private PPTPagerAapter pagerAdapter;
    @BindView(R.id.mycourse_address)
    WebView courseWv;
    /**
     * Course payload from the most recent successful response, set in onUnicornCinfoidSuccess.
     */
    private UnicornCinfoidBean.DataBean data;
    @BindView(R.id.home_load)
    TextView homeLoad;
    private String content;
    @BindView(R.id.mycourse_ssv)
    SmartScrollView mycourseSsv;
    @BindView(R.id.content_continer)
    LinearLayout contentContiner;
    private SharedPreferences user;
    private ViewPager photoView;
    private CommonPopupWindow popupWindow;
    @BindView(R.id.aid)
    TextView aid;
    @BindView(R.id.bid)
    TextView bid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        //加载自定义header
        TitleXML titleXML = new TitleXML(this, "课程学习", true).init();
        titleXML.setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        Bundle bundle = getIntent().getExtras();
        // Course id from the launching intent, sent to the presenter as the lookup key.
        String cinfoid = bundle.getString("cinfoid");
        bundle.getString("uuid");
        // The presenter receives this activity as its IUnicornCinfoidView, and
        // onUnicornCinfoidSuccess is the method of that interface that fills the screen.
        UniornCinfoidPresenter cinfioid = new UniornCinfoidPresenter(this);
        cinfioid.getUnicorncinfoidPresenter(cinfoid);
        // onResume and onPause both use these two fields, so they have to be set before either of
        // those methods runs.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorEventListener = new JZVideoPlayer.JZAutoFullscreenListener();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unicorn_course_buy;
    }


    @Override
    public void onUnicornCinfoidSuccess(UnicornCinfoidBean body) {
        //获取到对应的集合
        data = body.getData();
        String lecturer = data.getLecturer();
        String name = data.getName();
        //字符串转换成集合
        String ppts = data.getPpts();
        // The regex matches the literal two-character separator #@. For example, "a.png#@b.png"
        // gives two entries, so bid shows 2 and aid starts at 1/. An empty string still yields one
        // empty entry, so the counter then reads 1/1.
        String[] strs = ppts.split("\\#@");
        for (int i = 0; i < strs.length; i++) {
            ppt = strs[i];
        }
        listppt = Arrays.asList(strs);
        list = new ArrayList<>();
        list.addAll(listppt);
        content = data.getContent();
        mycourseTitle.setText(name);
        mycourseName.setText("主讲人:" + lecturer);
        String videoUrl = data.getVideo_url();
        // A fixed local image is used as the player's thumbnail and stretched with FIT_XY to fill
        // the player.
        Glide.with(this).load(R.mipmap.jcimg).into(videoplayer.thumbImageView);
        videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The video address is fetched asynchronously, and the slides and text below are filled in
        // without waiting for it.
        setJC(videoUrl);
        pagerAdapter = new PPTPagerAapter(this, list);
        pptImgid.setAdapter(pagerAdapter);
        pptImgid.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at 0, so page index 2 is shown as 3/ next to the total
                // in bid.
                int i=position+1;
                aid.setText(String.valueOf(i)+"/");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The counter starts at page 1 of list.size(), and later pages update aid through
        // onPageSelected.
        bid.setText(String.valueOf(list.size()));
        aid.setText("1/");

        // With null or empty content, the WebView is left unloaded and its settings are not
        // changed.
        if (!TextUtils.isEmpty(content)) {
            String newContent = getNewContent(content);
            //HMTL文本来显示
            courseWv.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
            //自适应
            courseWv.getSettings().setUseWideViewPort(true);
            courseWv.getSettings().setLoadWithOverviewMode(true);
            WebSettings webSettings = courseWv.getSettings();
            //禁止缩放
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);

            // Text is drawn at 260% of its normal size, on top of the wide viewport and overview
            // scaling set above.
            webSettings.setTextZoom(260);
            // 不显示缩放按钮
            webSettings.setDisplayZoomControls(false);
            //滚动条隐藏
            courseWv.setHorizontalScrollBarEnabled(false);
            courseWv.setVerticalScrollBarEnabled(false);
        }
    }

    /**
     * Jsoup wraps the fragment in a full html/head/body document, and toString returns that whole
     * document, which is what the WebView receives. Every img and p element gets width 100% and
     * height auto as HTML attributes, and p elements also get text-align and font-size attributes.
     */
    private String getNewContent(String content) {
        Document doc = Jsoup.parse(content);
        Elements elements = doc.getElementsByTag("img");
        Elements elementsby = doc.getElementsByTag("p");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        for (Element elementb : elementsby) {
            elementb.attr("width", "100%").attr("height", "auto").attr("text-align", "center").attr("font-size", "40px");
        }
        return doc.toString();
    }

    /**
     * The key is the course's video_url value. It is sent to the endpoint, which returns the
     * playable URL. On error nothing is set up and a short message is shown.
     */
    public void setJC(String key) {
        Map<String, String> map = new TreeMap<>();
        map.put("key", key);
        OkHttpUtils.getInstance().get("https://api.course.example//api/getVidoeUrl", map, new HttpCallback<VidoeUrlBean>() {
            @Override
            public void onSuccess(VidoeUrlBean body) {
                // These orientation values are static fields of the player class, so setting them
                // here changes them for every JZ player in the process, not only this one.
                JZVideoPlayerStandard.FULLSCREEN_ORIENTATION = 0;
                JZVideoPlayerStandard.NORMAL_ORIENTATION = 7;
                // The playable address from the response is loaded into the player in its normal,
                // non-fullscreen window mode.
                videoplayer.setUp(body.getData(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            }
            @Override
            public void onError(int errorCode, String error) {
                Toast.makeText(UnicornCourseBuyActivity.this, "视频加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Auto-fullscreen listener driven by accelerometer readings, created in initView.
     */
    private JZVideoPlayer.JZAutoFullscreenListener sensorEventListener;
    private SensorManager sensorManager;

    @Override
    public void onBackPressed() {
        // backPress returns true when the video player used the press, for example to leave
        // fullscreen, and in that case the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so tilt events stop while
        // the activity is paused, and releasing all videos keeps playback from continuing in the
        // background.
        sensorManager.unregisterListener(sensorEventListener);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // SENSOR_DELAY_NORMAL gives a moderate sample rate, which is enough to follow orientation
        // changes.
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }


}
