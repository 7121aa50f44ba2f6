/*
 * Builds a members-area screen: a worker thread downloads a JSON document and hands the text to a
 * Handler on the thread that created the activity. The Handler parses the text into a banner list
 * and five course lists, then goTo wires a banner and ten RecyclerViews to them, with each course
 * list feeding one vertical list and one two-column grid. At the same time, initView asks
 * MemberGradePresenter for the stored user's grade, and the memberGradeView callback picks the
 * badge background and shows or hides the buy button. The buy button and the badge both log the
 * same analytics event and open MemberCenterActivity.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.vipCourseAdapter;
import com.melletro.app.penetratingjudgment.adapter.vipCourseTwoAdapter;
import com.melletro.app.penetratingjudgment.api.iview.MemberGradeView;
import com.melletro.app.penetratingjudgment.api.presenter.MemberGradePresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.VipCourseBean;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;
import com.melletro.app.penetratingjudgment.module.main.mine.mycenter.MemberCenterActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Request;
import okhttp3.Response;

/**
 * vip课程入口
 */
public class VipCourseActivity extends BaseActivity implements MemberGradeView{

    private static final String TAG = "AppCompatActivity";
    /**
     * First set of five lists; goTo gives each one a vertical LinearLayoutManager.
     */
    private RecyclerView mIndexItem, mIndexItem1, mIndexItem2, mIndexItem3, mIndexItem4;
    /**
     * Second set of five lists over the same data; goTo gives each one a two-column grid.
     */
    private RecyclerView two_mIndexItem, two_mIndexItem1, two_mIndexItem2, two_mIndexItem3, two_mIndexItem4;

    @BindView(R.id.banner_vipCourse) Banner bannerTop;
    /**
     * Set by analyzeJSONArray and read when a banner image is clicked; null until a download has
     * been parsed.
     */
    private List<RecommendcoursesItem> banner;
    /**
     * Each course list backs one vertical adapter and one grid adapter; goTo runs only once all
     * five are non-null.
     */
    private List<RecommendcoursesItem> model0;
    private List<RecommendcoursesItem> model1;
    private List<RecommendcoursesItem> model2;
    private List<RecommendcoursesItem> model3;
    private List<RecommendcoursesItem> model4;
    private vipCourseAdapter index_adapter;
    private vipCourseAdapter index_adapter1;
    private vipCourseAdapter index_adapter2;
    private vipCourseAdapter index_adapter3;
    private vipCourseAdapter index_adapter4;

    private vipCourseTwoAdapter index__two_adapter;
    private vipCourseTwoAdapter index__two_adapter1;
    private vipCourseTwoAdapter index__two_adapter2;
    private vipCourseTwoAdapter index__two_adapter3;
    private vipCourseTwoAdapter index__two_adapter4;
    /**
     * The last parsed response, kept after analyzeJSONArray returns.
     */
    private VipCourseBean dada;
    private SharedPreferences userInfo;
    /**
     * Read from the "user" preferences, with 0 when no id is stored; that 0 is still sent to the
     * presenter.
     */
    private int userid;
    @BindView(R.id.buy_vip_btn) TextView buyBtn;
    @BindView(R.id.vipCourse_openVipImage)
    TextView vipImageView;
    private MemberTypeByUidBean.DataBean memberGradedata;
    private MemberGradePresenter memberGradePresenter;
    /**
     * Set in memberGradeView; "1" and "2" are treated as members and "3" as not a member.
     */
    private String usertype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_course;
    }

    /**
     * Does nothing; the views are looked up in initView.
     */
    protected void init(View mRootView) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobclickAgent.onEvent(this, "vip_course");// 统计进入vip课程页
    }

    @Override
    protected void initView() {
        // The lists are found here, but their adapters are set only later in goTo, after the
        // download has been parsed.
        mIndexItem = findViewById(R.id.num0_list);
        mIndexItem1 = findViewById(R.id.num1_list);
        mIndexItem2 = findViewById(R.id.num2_list);
        mIndexItem3 = findViewById(R.id.num3_list);
        mIndexItem4 = findViewById(R.id.num4_list);

        two_mIndexItem = findViewById(R.id.num0_two_list);
        two_mIndexItem1 = findViewById(R.id.num1_two_list);
        two_mIndexItem2 = findViewById(R.id.num2_two_list);
        two_mIndexItem3 = findViewById(R.id.num3_two_list);
        two_mIndexItem4 = findViewById(R.id.num4_two_list);

        // 配置title栏
        new TitleXML(this, "会员专区", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        // Returns at once because the download runs on its own thread, so the grade request below
        // starts without waiting; the result comes back through myHandler.
        loadJson("https://data.example/courseVipData.json");
        userInfo=App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        userid = userInfo.getInt("id", 0);
        memberGradePresenter = new MemberGradePresenter(this);
        // The answer comes back through memberGradeView, which this activity implements.
        memberGradePresenter.getMemberGradePresenter(userid);

    }

    /**
     * Called from the handler only when all five lists are non-null, so no adapter here gets a
     * null list, though a list may be empty.
     */
    private void goTo() {
        // The images and click listener are registered before start() below, which must come after
        // every other Banner setting.
        initBanner(this.banner);

        //设置图片加载器
        bannerTop.setImageLoader(new GlideImageLoader());
        //设置自动轮播，默认为true
        bannerTop.isAutoPlay(true);
        //设置轮播时间
        bannerTop.setDelayTime(4000);
        //设置轮播样式（可选，默认为CircleIndicator）
        bannerTop.setBannerStyle(1);
        //设置指示器位置（可选，默认居中）
        bannerTop.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        bannerTop.start();

        // 调用adapter
        index_adapter = new vipCourseAdapter(this, model0);
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager can be attached
        // to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mIndexItem.setLayoutManager(linearLayoutManager);
        mIndexItem.setAdapter(index_adapter);

        // 调用adapter
        index_adapter1 = new vipCourseAdapter(this, model1);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mIndexItem1.setLayoutManager(linearLayoutManager1);
        mIndexItem1.setAdapter(index_adapter1);

        // 调用adapter
        index_adapter2 = new vipCourseAdapter(this, model2);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mIndexItem2.setLayoutManager(linearLayoutManager2);
        mIndexItem2.setAdapter(index_adapter2);

        // 调用adapter
        index_adapter3 = new vipCourseAdapter(this, model3);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        mIndexItem3.setLayoutManager(linearLayoutManager3);
        mIndexItem3.setAdapter(index_adapter3);

        // 调用adapter
        index_adapter4 = new vipCourseAdapter(this, model4);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        mIndexItem4.setLayoutManager(linearLayoutManager4);
        mIndexItem4.setAdapter(index_adapter4);

        // The buy button and the badge click in onViewClicked log the same event and open the same
        // screen.
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(VipCourseActivity.this,
                        "click_vipCourse_opentVip");// 统计点击Vip入口

                IntentUtils.getIntents().Intent(VipCourseActivity.this,
                        MemberCenterActivity.class, null);
            }
        });

        // The grid adapters take the same list objects as the vertical adapters above, so model0
        // backs both index_adapter and index__two_adapter.
        index__two_adapter = new vipCourseTwoAdapter(this, model0);
        // Two columns per row, so six courses fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        two_mIndexItem.setLayoutManager(gridLayoutManager);
        two_mIndexItem.setAdapter(index__two_adapter);

        // 调用adapter
        index__two_adapter1 = new vipCourseTwoAdapter(this, model1);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        two_mIndexItem1.setLayoutManager(gridLayoutManager1);
        two_mIndexItem1.setAdapter(index__two_adapter1);

        // 调用adapter
        index__two_adapter2 = new vipCourseTwoAdapter(this, model2);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        two_mIndexItem2.setLayoutManager(gridLayoutManager2);
        two_mIndexItem2.setAdapter(index__two_adapter2);

        // 调用adapter
        index__two_adapter3 = new vipCourseTwoAdapter(this, model3);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 2);
        two_mIndexItem3.setLayoutManager(gridLayoutManager3);
        two_mIndexItem3.setAdapter(index__two_adapter3);

        // 调用adapter
        index__two_adapter4 = new vipCourseTwoAdapter(this, model4);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 2);
        two_mIndexItem4.setLayoutManager(gridLayoutManager4);
        two_mIndexItem4.setAdapter(index__two_adapter4);
    }

    /**
     * 解析json数组
     */
    private void analyzeJSONArray(String json) {
        try {
            // If Gson throws here, none of the assignments below run in this call, and the fields
            // keep their earlier values.
            dada = new Gson().fromJson(json, VipCourseBean.class);
            this.banner = dada.getBanner();
            this.model0 = dada.getModel0();
            this.model1 = dada.getModel3();
            this.model2 = dada.getModel1();
            this.model3 = dada.getModel2();
            this.model4 = dada.getModel4();
            // size() throws when model0 is absent. The catch only prints, so the fields keep
            // whatever was assigned before the failure, and goTo runs only if every model is set.
            Log.d(TAG, "vipCourseJSONArray jsonArray:" + this.model0.size());
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 加载数据地址获得数据
     */
    private void loadJson(final String url) {
        // Runs the network call off the UI thread; the thread holds no link to the activity's
        // lifecycle.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 拼接为可读的串
                    StringBuilder sb = new StringBuilder();

                    URL urlLink = new URL(url);
                    // execute() blocks this worker thread until a response arrives or an
                    // IOException is thrown.
                    Response con = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(urlLink).build()).execute();
                    try {
                        // On a non-success status it returns before sending any message, so the
                        // lists stay unset; the finally block still closes the body.
                        if (!con.isSuccessful()) {
                            return;
                        }
                        //获取输入流
                        BufferedReader in = new BufferedReader(new InputStreamReader(
                                con.body().byteStream(), "UTF-8"));
                        String content = null;
                        // readLine drops line breaks, so the joined text has no newlines, which
                        // JSON parsing does not need.
                        while ((content = in.readLine()) != null) {
                            sb.append(content);
                        }
                        in.close();
                    } finally {
                        con.body().close();
                    }

                    // what 0 is the only code handleMessage acts on; obj carries the raw text to
                    // the handler's thread, where the views may be touched.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = sb.toString();
                    myHandler.sendMessage(msg);
                    return;
                } catch (MalformedURLException e) {
                    // Failures are only printed; no message is sent, so goTo never runs for this
                    // load.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Built during field initialization, so it binds to the Looper of the thread constructing the
     * activity; requireNonNull throws if that thread has no Looper.
     */
    private MyHandler myHandler = new MyHandler(Objects.requireNonNull(Looper.myLooper()),
            VipCourseActivity.this);

    class MyHandler extends Handler {

        /**
         * handleMessage checks this reference and drops the message once it has been cleared.
         */
        WeakReference<Context> mContext;

        public MyHandler(Looper looper,Context context) {
            super(looper);
            mContext=new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context mActivity  = mContext.get();
            if (mActivity == null) {
                return;
            }
            // Parses first, then binds the views only if every course list came out non-null.
            switch (msg.what) {
                case 0:
                    analyzeJSONArray(msg.obj.toString());
                    if (model0 != null && model1 != null && model2 != null && model3 != null
                            && model4 != null) {
                        goTo();
                    }
                    break;
                default: break;
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner auto-play follows the visible lifecycle: it resumes in onStart and pauses in
        // onStop.
        bannerTop.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        bannerTop.stopAutoPlay();
    }

    /**
     * The banner shows three bundled drawables; gifList is read only in the click listener, where
     * its size limits which positions respond.
     */
    private void initBanner(List<RecommendcoursesItem> gifList) {
        List<String> lists = new ArrayList<>();

        List<Integer> img = new ArrayList<>();
        img.add(R.drawable.vipcoursebanner0);
        img.add(R.drawable.vipcoursebanner1);
        img.add(R.drawable.vipcoursebanner2);

        bannerTop.setImages(img);

        bannerTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        bannerTop.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks on an image without a matching list entry are no-ops.
                if (position < gifList.size()) {
                    RecommendcoursesItem dataBean = banner.get(position);//根据点击的位置获取数据
                    Bundle bundle = new Bundle();
                    bundle.putInt("cid",dataBean.getId());
                    // A course_type of "TV" opens UnicornCourseInformationActivity with sign "2";
                    // any other type opens FMCourseMainActivity as an FM audio course with its id
                    // also passed as a string courseId. Both carry cid, classtype and price.
                    if (dataBean.getCourse_type().equals("TV")){
                        //UnicornCourseInformationActivity
                        bundle.putString("sign","2");
                        bundle.putInt("classtype",dataBean.getVip_type());
                        bundle.putString("price",dataBean.getSalePrice());
                        IntentUtils.getIntents().Intent(VipCourseActivity.this,
                                UnicornCourseInformationActivity.class,bundle);

                        Log.i("1classtype", "" + dataBean.getVip_type());
                    }else {
                        //FMCourseMainActivity
                        bundle.putString("courseId",String.valueOf(dataBean.getId()));
                        bundle.putString("audiotype", FMClassData.AUDIO_TYPE_FM);
                        bundle.putInt("classtype",dataBean.getVip_type());
                        bundle.putString("price",dataBean.getSalePrice());
                        Log.i("2classtype", "" + dataBean.getVip_type());
                        IntentUtils.getIntents().Intent(VipCourseActivity.this,
                                FMCourseMainActivity.class,bundle);
                    }
                }
            }
        });
    }
    @OnClick(R.id.vipCourse_openVipImage)
    public void onViewClicked(View view) {
        // The binding class routes only this view id here.
        if (view.getId() == R.id.vipCourse_openVipImage){
            MobclickAgent.onEvent(this, "click_vipCourse_opentVip");// 统计点击Vip入口
            IntentUtils.getIntents().Intent(this,
                    MemberCenterActivity.class, null);
        }
    }

    @Override
    public void memberGradeView(MemberGradeBean bean) {
        this.memberGradedata = bean.getData();
        Log.i("memberGradeBean", bean.toString());

        // Maps the server type to usertype: "1" stays "1", "3" becomes "2", and any other value
        // becomes "3".
        String type=memberGradedata.getType();
        if (type.equals("1")){
            usertype="1";
        }else if (type.equals("3")){
            usertype="2";
        }else {
            usertype="3";
        }
        Log.i("wwww", "---usertype---" + usertype);

        // Members get the VIP badge with no buy button; for example, server type "2" falls through
        // to usertype "3", which shows the button and the non-VIP badge.
        if (usertype.equals("1") || usertype.equals("2")){
            vipImageView.setBackground(getResources().getDrawable(R.drawable.vip_course_vip));
            buyBtn.setVisibility(View.GONE);
        }else {
            buyBtn.setVisibility(View.VISIBLE);
            vipImageView.setBackground(getResources().getDrawable(R.drawable.vip_course_novip));
        }
    }
}
