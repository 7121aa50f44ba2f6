/*
 * Builds a course study page from a classID passed in the launch extras. getDatas creates a
 * ClassDetailsPresenter and starts it, and setResult then receives the details. setResult fills
 * the slide pager and its "n/" and total counters, the title and lecturer, and a WebView with the
 * HTML description after getNewContent resizes it. It also calls setJC, whose separate request
 * turns the video key into an address for the player. The accelerometer listener for automatic
 * full screen is registered in onResume and removed in onPause, which also releases all videos;
 * onRestart fetches the details again.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.PPTPagerAapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.ClassDetailsBean;
import com.melletro.app.penetratingjudgment.model.entity.HallClassificationBean;
import com.melletro.app.penetratingjudgment.model.entity.HallFLBean;
import com.melletro.app.penetratingjudgment.model.entity.VidoeUrlBean;
import com.melletro.app.penetratingjudgment.presenter.ClassDetailsPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.ClassDetailsContract;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.JZVideoPlayerStandardView;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;
import com.melletro.app.penetratingjudgment.utils.pptview.CommonPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CourseBuyActivity extends BaseActivity implements ClassDetailsContract.View {
    private static final String TAG = "MyCourseInformationActi";
    @BindView(R.id.aid)
    TextView aid;
    @BindView(R.id.bid)
    TextView bid;
    /**
     * Private preferences file "user"; only its int "id" is read here, and it falls back to 0 when
     * absent.
     */
    private SharedPreferences user;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandardView mycourseJc;
    @BindView(R.id.mycourse_title)
    TextView mycourseTitle;
    @BindView(R.id.mycourse_name)
    TextView mycourseName;
    @BindView(R.id.mycourse_address)
    WebView courseWv;
    @BindView(R.id.home_load)
    TextView homeLoad;
    @BindView(R.id.ppt_imgid)
    ViewPager pptIv;
    /**
     * Set to true in setResult when the details arrive with data.
     */
    private boolean isHaveComment = false;
    private String courseid;
    /**
     * Read from the launch extras together with classID; only classID is sent to the presenter and
     * the request parameters.
     */
    private String productid;
    private String token;
    /**
     * HTML description from the details; the WebView is loaded only when this is non-empty.
     */
    private String content;
    private String JC;
    private String classID;
    private ClassDetailsBean.DataBean data;
    /**
     * Slide entries split from the "#@"-joined ppts string; list below holds the copy actually
     * given to the pager adapter.
     */
    private List<String> listppt;
    private List<HallFLBean.DataBean> mDatas;
    private HallClassificationBean.DataBean bean;
    /**
     * 重力感应的播放器
     **/
    private JZVideoPlayer.JZAutoFullscreenListener sensorEventListener;
    private SensorManager sensorManager;
    /**
     * 侧滑
     **/
    private int mTouchSlop;
    private ViewPager photoView;
    /**
     * 评论弹窗
     **/
    private CommonPopupWindow popupWindow;
    private List<String> list;
    private View inflate;
    private ClassDetailsContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_buy2;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "课程学习", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        user = App.appContext.getSharedPreferences("user", Activity.MODE_PRIVATE);
        // getExtras() returns null when the intent has no extras, so launchers must pass a bundle;
        // a missing productid, courseid or classID key just yields null.
        productid = getIntent().getExtras().getString("productid");
        courseid = getIntent().getExtras().getString("courseid");
        classID = getIntent().getExtras().getString("classID");
        getDatas(classID);
    }

    private void getDatas(String classID) {
        /**获取课程的详情*/
        new ClassDetailsPresenter(this, classID);
        // start is called on the presenter last stored by setPresenter, so this field is null
        // unless setPresenter has already run.
        presenter.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Created once here and reused by onResume and onPause for registering and unregistering
        // the same listener.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorEventListener = new JZVideoPlayer.JZAutoFullscreenListener();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setPresenter(ClassDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Receives the fetched details and fills every part of the screen from them; it runs again
     * after each onRestart fetch.
     */
    @Override
    public void setResult(ClassDetailsBean bean) {
        data = bean.getData();
        content = data.getContent();
        // The regex "\\#@" matches the literal two characters "#@": "a.png#@b.png" gives two
        // slides, and an empty string gives one empty entry.
        listppt = Arrays.asList(data.getPpts().split("\\#@"));
        list = new ArrayList<>();

        // Arrays.asList is a fixed-size view, so the adapter gets an ArrayList copy instead.
        list.addAll(listppt);
        PPTPagerAapter aapter = new PPTPagerAapter(this, list);

        pptIv.setAdapter(aapter);
        pptIv.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // position is zero-based, so selecting the third page shows "3/" next to the total
                // in bid.
                aid.setText(String.valueOf(position + 1) + "/");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bid.setText(String.valueOf(list.size()));
        // Pager starts on the first page, so the counter reads "1/" until the user swipes; with 5
        // slides it shows "1/" and "5".
        aid.setText("1/");
        // Thumbnail comes from a bundled image and is stretched to the player's bounds.
        Glide.with(this).load(R.mipmap.jcimg).into(mycourseJc.thumbImageView);
        mycourseJc.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mycourseTitle.setText(data.getName());
        mycourseName.setText(data.getLecturer());
        ViewConfiguration vc = ViewConfiguration.get(this);
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
        Map<String, String> params = new TreeMap<String, String>();
        params.put("userid", String.valueOf(user.getInt("id", 0)));
        params.put("courseid", classID);
        // Only starts the video-address request; the player is configured later in its callback.
        setJC(data.getVideo_url());

        // Inflates a fresh leaving-message item view on every call and fills it from the course
        // name, content and update time.
        if (data != null) {
            isHaveComment = true;
            if (inflate == null) {
                inflate = LayoutInflater.from(App.appContext).inflate(R.layout.item_leaving_message, null);
            } else {
                inflate = LayoutInflater.from(App.appContext).inflate(R.layout.item_leaving_message, null);
            }
            CircleImageView iv = inflate.findViewById(R.id.item_mycourse_iv);
            TextView name = inflate.findViewById(R.id.item_mycourse_name);
            TextView vip = inflate.findViewById(R.id.item_mycourse_vip);
            TextView cont = inflate.findViewById(R.id.item_mycourse_content);
            TextView time = inflate.findViewById(R.id.item_mycourse_time);
            TextView order = inflate.findViewById(R.id.item_mycourse_order);
            name.setText(data.getName());
            vip.setText(data.getName());
            cont.setText(data.getContent());
            // update_time must be a decimal string of milliseconds; Long.valueOf throws
            // NumberFormatException otherwise.
            time.setText(TimeUtils.getDateFromMillisecond2Str(Long.valueOf(data.getUpdate_time())));
            order.setText("");
        } else {
            isHaveComment = false;
        }
        if (!TextUtils.isEmpty(content)) {
            // No base URL is given, so relative paths inside the HTML have nothing to resolve
            // against.
            courseWv.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
            // Wide viewport with overview mode lays the page out wide and then zooms out to fit
            // the screen width.
            courseWv.getSettings().setUseWideViewPort(true);
            courseWv.getSettings().setLoadWithOverviewMode(true);

            WebSettings ws = courseWv.getSettings();
            ws.setSupportZoom(false);
            ws.setBuiltInZoomControls(false);
            // Text is drawn at 260 percent of its default size, with zooming and scroll bars
            // turned off.
            ws.setTextZoom(260);
            ws.setDisplayZoomControls(false);
            courseWv.setHorizontalScrollBarEnabled(false);//水平不显示
            courseWv.setVerticalScrollBarEnabled(false); //垂直不显示
        }
    }

    /**
     * Parses the HTML with Jsoup and sets width "100%" and height "auto" on every img and p, so
     * <img src=a> becomes <img src="a" width="100%" height="auto">.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        Elements elementsP = doc.getElementsByTag("p");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        for (Element element : elementsP) {
            element.attr("width", "100%").attr("height", "auto").attr("text-align", "center").attr("font-size", "40px");
        }
        // Jsoup wraps fragments in html, head and body elements, so the full document string is
        // returned.
        return doc.toString();
    }

    /**
     * Resolves the video key into a playable address. The player is set up only on success; on
     * error a short message is shown.
     */
    public void setJC(String jc) {
        Map<String, String> params = new TreeMap<String, String>();
        params.put("key", jc);
        OkHttpUtils.getInstance().get("https://api.coursehost.example//api/getVidoeUrl", params, new HttpCallback<VidoeUrlBean>() {
            @Override
            public void onSuccess(VidoeUrlBean bean) {
                // These orientation fields are static and affect every player of this library in
                // the process; they are set before setUp so full screen opens in landscape.
                JZVideoPlayerStandard.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                JZVideoPlayerStandard.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                // bean.getData() is used as the play address, in the normal (non-full-screen)
                // window with an empty title.
                mycourseJc.setUp(bean.getData(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(CourseBuyActivity.this, "视频加载失败", Toast.LENGTH_SHORT).show();
            }
        });

    }



    @Override
    public void onBackPressed() {
        // When the player library consumes the press, the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Listener is removed before releasing videos so no sensor event can trigger full screen
        // on a released player.
        sensorManager.unregisterListener(sensorEventListener);
        JZVideoPlayer.releaseAllVideos();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the details, so setResult and the video request both run again.
        getDatas(classID);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // Registered on each resume and removed on each pause, keeping exactly one registration
        // while the page is visible.
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    List<String> listimg = new ArrayList<>();

}
