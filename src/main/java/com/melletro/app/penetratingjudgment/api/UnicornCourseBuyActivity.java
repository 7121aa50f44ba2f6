/*
 * Course study screen for a paid Unicorn course. initView reads "cinfoid" from the launch extras
 * and asks UniornCinfoidPresenter for the course. The result arrives in onUnicornCinfoidSuccess,
 * which fills the title and lecturer. It splits the slide field into an image URL list for a
 * ViewPager and a full-screen popup viewer. It then requests a playable video URL through setJC
 * and renders the course's HTML content in a WebView after rewriting it with getNewContent. The
 * shared list field feeds both the inline pager and the popup. onBackPressed and onPause hand
 * control to the static JZVideoPlayer so fullscreen playback is exited or released.
 */
package com.melletro.app.penetratingjudgment.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.photoview.PhotoViewAdapter;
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

/**
 * 独角兽课程购买付费独角兽
 */
public class UnicornCourseBuyActivity extends BaseActivity implements IUnicornCinfoidView {


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.return_tv)
    TextView returnTv;
    @BindView(R.id.home_load)
    TextView homeLoad;
    @BindView(R.id.ppt_imgid)
    ViewPager pptImgid;
    @BindView(R.id.aid)
    TextView aid;
    @BindView(R.id.bid)
    TextView bid;
    @BindView(R.id.ppt_id)
    TextView pptId;
    @BindView(R.id.ppt_liid)
    LinearLayout pptLiid;
    @BindView(R.id.mycourse_title)
    TextView mycourseTitle;
    @BindView(R.id.mycourse_name)
    TextView mycourseName;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandardView videoplayer;
    @BindView(R.id.mycourse_ssv)
    SmartScrollView mycourseSsv;

    /**
     * Fixed-size view of the split slide URLs; copied into list before use.
     */
    private List<String> listppt;
    private PagerAdapter pagerAdapter;
    private ViewPager photoView;
    /**
     * Slide image URLs shared by the inline pager adapter and the popup's adapter.
     */
    private List<String> list;
    /**
     * Full-screen slide viewer, built once per successful data load and shown by a tap on the
     * first slide.
     */
    private CommonPopupWindow popupWindow;
    private SharedPreferences user;
    private UnicornCinfoidBean.DataBean data;
    private String ppt;
    @BindView(R.id.course_wv)
    WebView courseWv;
    @BindView(R.id.content_container)
    LinearLayout contentContiner;
    private String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycoursebuy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        new TitleXML(App.context, "课程学习", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        user = App.context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // getExtras() and the "cinfoid" key are expected to be present, because the course list
        // screen always supplies "cinfoid" and "uuid" when opening this activity.
        String cinfoid = getIntent().getExtras().getString("cinfoid");
        String uuid = getIntent().getExtras().getString("uuid");
        Log.d("cinfoidbb", cinfoid);
//        获取数据
        new UniornCinfoidPresenter(this).getUnicorncinfoidPresenter(cinfoid);
    }

    /**
     * Runs once the presenter delivers the course. Every view setup that depends on the data,
     * including the pager, popup, video and WebView, happens here rather than in initView.
     */
    @Override
    public void onUnicornCinfoidSuccess(UnicornCinfoidBean bean) {
        data = bean.getData();
        String lecturer = data.getLecturer();
        String name = data.getName();
        String pptsOri = data.getPpts();
        // The separator "#@" is a regex with '#' escaped. For example, "a.jpg#@b.jpg" yields
        // ["a.jpg", "b.jpg"], and a value with no separator yields a single-element array.
        String[] pptstr = pptsOri.split("\\#@");   //根据分隔符将解析的图片转变为URL数组
        for (int i = 0; i < pptstr.length; i++) {
            ppt = pptstr[i];
        }

        listppt = Arrays.asList(pptstr);
        // Arrays.asList has a fixed size, so the URLs are copied into an ArrayList for the
        // adapters.
        list = new ArrayList<>();
        list.addAll(listppt);

        content = data.getContent();
        mycourseTitle.setText(name);
        mycourseName.setText("主讲人:" + lecturer);
        String videoid = data.getVideo_url();
        Log.d("content", String.valueOf(content));
        // Starts the asynchronous video URL lookup; the player is set up later in its callback.
        setJC(videoid);
        //        图片适配器
        pagerAdapter = new PhotoViewAdapter(UnicornCourseBuyActivity.this, list);
        pptImgid.setAdapter(pagerAdapter);
        pptImgid.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indices are 0-based, so position 0 shows "1/". Together with the total in
                // bid, two slides read "1/" and "2".
                int getId = position + 1;
                aid.setText(getId + "" + "/");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bid.setText(list.size() + "");

        popupWindow = new CommonPopupWindow.Builder(UnicornCourseBuyActivity.this)
                .setView(R.layout.show_photo)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        photoView = view.findViewById(R.id.show_photo);
                        PhotoViewAdapter adapter = new PhotoViewAdapter(UnicornCourseBuyActivity.this, list);
                        photoView.setAdapter(adapter);
                        photoView.setVisibility(View.VISIBLE);
                        photoView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                            }
                        });

                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.setClippingEnabled(false);//设置允许超过屏幕范围
        // A dark translucent backdrop behind the full-screen slides.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));

        // Opens the full-screen viewer only while the first page is current, on a release that
        // followed no move.
        pptImgid.setOnTouchListener(new View.OnTouchListener() {
            /**设置触摸标志*/
            int flag = 0;
            int item;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        flag = 0;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        flag = 1;

                        break;
                    //当触摸手势抬起时触发，位于第一页时显示大图
                    case MotionEvent.ACTION_UP:
                        // Read on release, so the check uses whichever page is current at that
                        // moment.
                        item = pptImgid.getCurrentItem();
                        if (item == 0 && flag == 0) {
                            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.START, 0, 0);
                        }
                        break;

                }

                // Returns false so the ViewPager still receives every event and can still swipe.
                return false;
            }
        });
        // The WebView is loaded and configured only when the course has HTML content.
        if (!TextUtils.isEmpty(content)) {
            // Loads the rewritten HTML with no base URL, so relative links in the content do not
            // resolve against any site.
            courseWv.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);

            courseWv.getSettings().setUseWideViewPort(true);
            courseWv.getSettings().setLoadWithOverviewMode(true);
            WebSettings mWebSettings = courseWv.getSettings();

            mWebSettings.setSupportZoom(false);
            //关闭缩放工具
            mWebSettings.setBuiltInZoomControls(false);
            // Largest text size, paired with the disabled zoom below, so readers cannot zoom to
            // compensate.
            mWebSettings.setTextSize(WebSettings.TextSize.LARGEST);
            /**隐藏webview缩放按钮*/
            mWebSettings.setDisplayZoomControls(false);
            /**禁止出现横向滚动条*/
            courseWv.setHorizontalScrollBarEnabled(false);
            /**禁止出现竖向滚动条*/
            courseWv.setVerticalScrollBarEnabled(false);
        }
    }

    /**
     * Parses the HTML with jsoup and sets width 100% and height auto on every img so images scale
     * to the WebView width. Every p also gets centered text and font-size attributes.
     * doc.toString() returns the whole serialized document, including the html and body wrappers
     * that jsoup adds.
     */
    private String getNewContent(String content) {
        Document doc = Jsoup.parse(content);

        Elements imgs = doc.getElementsByTag("img");
        Elements pbb = doc.getElementsByTag("p");
        for (Element img : imgs) {
            img.attr("width", "100%").attr("height", "auto");
        }
        for (Element bbb : pbb) {
            bbb.attr("width", "100%").attr("height", "auto").attr("text-align", "center").attr("font-size", "40px");
        }
        return doc.toString();
    }

    /**
     * Asks the server for a playable URL for the video key. On failure nothing is set up and a
     * short message is shown.
     */
    public void setJC(String videoId) {
        // The single "key" query parameter carries the course's video id.
        Map<String, String> uuidMap = new TreeMap<>();
        uuidMap.put("key", videoId);
        OkHttpUtils.getInstance().get("http://api.coursehost.example/api/getVidoeUrl", uuidMap, new HttpCallback<VidoeUrlBean>() {
            @Override
            public void onSuccess(VidoeUrlBean vidoeUrlBean) {
                // These are static JZVideoPlayer fields, so every player instance goes landscape
                // in fullscreen and follows the sensor in portrait otherwise.
                JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; // 横屏
                JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                // Sets up the player in normal (non-fullscreen) mode with an empty title; playback
                // waits for the user.
                videoplayer.setUp(vidoeUrlBean.getData(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
                vidoeUrlBean.getData();
            }

            @Override
            public void onError(int failcode, String failmsg) {
                Toast.makeText(UnicornCourseBuyActivity.this, "视频加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // backPress() returns true when the player consumed the press, for example by leaving
        // fullscreen, and only otherwise does the activity close.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every JZVideoPlayer whenever the screen loses focus.
        JZVideoPlayer.releaseAllVideos();
    }
}
