package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.unicornvideosave.SpConfigManager;
import com.melletro.app.penetratingjudgment.activity.unicornvideosave.VideoClass;
import com.melletro.app.penetratingjudgment.activity.unicornvideosave.VideoCourse;
import com.melletro.app.penetratingjudgment.adapter.LectureHallCidAdapter;
import com.melletro.app.penetratingjudgment.adapter.UnicornCidRecyclerviewAdapter;
import com.melletro.app.penetratingjudgment.api.iview.IUnicornCidView;
import com.melletro.app.penetratingjudgment.api.iview.LectureHallCidView;
import com.melletro.app.penetratingjudgment.api.iview.PriceByUserIdView;
import com.melletro.app.penetratingjudgment.api.presenter.LectureHallCidPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.PriceByUserIdPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.UniornCidPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CancelCourseOrdersBean;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallCidBean;
import com.melletro.app.penetratingjudgment.model.entity.PriceByUserIdBean;
import com.melletro.app.penetratingjudgment.model.entity.RegistrationBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornPriceBean;
import com.melletro.app.penetratingjudgment.model.entity.VidoeUrlBean;
import com.melletro.app.penetratingjudgment.models.Util.NetWatchdog;
import com.melletro.app.penetratingjudgment.models.Util.ScreenSwitchUtils;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayService;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.duration.DurationCalculationUtil;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycenter.MemberCenterActivity;
import com.melletro.app.penetratingjudgment.module.postsharer.SharerPosterActivity;
import com.melletro.app.penetratingjudgment.module.unicorn.content.UnicornCourseMainPagerAdapter;
import com.melletro.app.penetratingjudgment.utils.AppBarStateChangeListener;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.ShareUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.JZMediaIjkplayer;
import com.melletro.app.penetratingjudgment.utils.means.JZVideoPlayerStandardView;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;
import com.melletro.app.penetratingjudgment.utils.means.VideoPanel;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives presenter results through three view interfaces: detail and list replies for either
 * course source, and the per-user price reply that drives the purchase buttons.
 */
public class UnicornCourseInformationActivity extends BaseActivity implements IUnicornCidView, LectureHallCidView, PriceByUserIdView {
    private static final String TAG = "UnicornCourseInformatio";

    /**
     * Toolbar+Video
     */
    private CollapsingToolbarLayout mColltollbatUnicorn;    //Video Toolbar
    /**
     * Video
     */
    private JZVideoPlayerStandardView mVideoplayer;
    JZMediaManager jzMediaManager;
    private SensorManager sensorManager;
    private JZVideoPlayer.JZAutoFullscreenListener sensorEventListener;
    /**
     * Layout params of the collapsing toolbar, kept so the playing-state listener can change its
     * scroll flags; the flags take effect only once the params are passed back through
     * setLayoutParams.
     */
    private AppBarLayout.LayoutParams lp;
    private ImageView mVideo_sc;
    private ImageView mVideo_share;
    private TextView mUnicornStudy;
    /**
     * Tab state
     */
    private TabLayout tl_unicorn_course_main;
    private TabLayout.Tab tab;

    /**
     * UnicornCidView
     */
    private UniornCidPresenter presenter;
    private LectureHallCidPresenter lectureHallCidPresenter;
    /**
     * Button
     */
    private Button mUnicornTprice;
    private Button mVipNouser;
    /**
     * 购买价格
     */
    private TextView mUpriceId;
    /**
     * VIP会员其它人优惠
     */
    private TextView mUnvipbuy;
    /**
     * 非会员支付
     */
    private LinearLayout mNo_vip_discount;
    private LinearLayout mll_vip_discount;
    private Button mVipdiscount;
    private TextView tv_vip_discount;
    private ProgressBar pg_unicorn_loading;
    private TextView tv_discount;
    /**
     * FragmentPagerAdapter
     */
    private UnicornCourseMainPagerAdapter mPagerAdapter;
    private ViewPager mUnicornViewPager;
    /**
     * 课程数据
     */
    private UnicornCidBean.DataBean dataBean;

    /**
     * 标识
     */
    private String sign;
    /**
     * Intent extra used as the purchase state: when true, courseT hides every buy control and
     * lessons reached by auto-advance get checkbuy "true" so paid lessons play; the course's own
     * checkbuy value does not decide this.
     */
    private boolean customCheckBuy;
    /**
     * Starts as the intent extra "price" (empty by default) and is replaced by the course's sale
     * price when detail arrives; reStartClass, the price request and every buy button read the
     * current value.
     */
    private String price;
    /**
     * 课程id、分类id
     */
    private int cid;
    /**
     * 课程候id
     */
    private String uuid;

    /**
     * 课程详情添加
     */
    private String speed; //语速
    /**
     * Index of the playing lesson in classlist or classlistDjt; auto-advance, setJC, the trial
     * callback and setClassPosition change it, and completion saves progress for the lesson at
     * this index.
     */
    private int classPosition = 0;
    private int videostate = 0;
    /**
     * Uuid of the lesson whose progress onCompletion saved last; setJC compares it with the
     * requested lesson to decide where playback resumes.
     */
    private String suuid;
    private boolean isResume;
    private SharerPanel pw;
    private VideoPanel mVideoSpeedPanel;
    /**
     * Static so the static getVideoBeans can open the "classUuid" preferences with the application
     * context; saveVideoBeans opens the same file lazily, and both then share one instance.
     */
    private static SharedPreferences sp;
    private SharedPreferences user;
    private int userid;
    private PriceByUserIdPresenter priceByUserIdPresenter;
    private String token;
    /**
     * Starts from the intent extra "classtype"; for sign "2" it is replaced by the course's
     * vip_type before courseT runs. Values 0 to 3 choose the price layout in reStartClass and
     * priceByUserIdView.
     */
    private int classtype;
    private long currentPositionWhenPlaying;
    /**
     * Lesson list of a sign "1" course, filled by onUnicornCidSuccess and indexed by
     * classPosition.
     */
    private List<UnicornCidBean.DataBean.ClasslistBean> classlist;
    private UnicornCidBean.DataBean.ClasslistBean classlistBean;
    /**
     * Lesson list of a sign "2" course, filled by onLectureHallCidSuccess and indexed by
     * classPosition.
     */
    private List<LectureHallCidBean.DataBean.ClasslistBean> classlistDjt;
    private LectureHallCidBean.DataBean.ClasslistBean classlistBeanDjt;
    private LectureHallCidAdapter lectureAdapter;
    private AppBarLayout appBarLayout;
    private UnicornCidRecyclerviewAdapter adapter;
    /**
     * Discounted price from the per-user price reply; reStartClass shows it to guests when
     * non-empty, and mNodisVipOrSvipPay charges it.
     */
    private String discounted;
    private String title;
    private String avatar;
    private String lecturer;
    private String position;

    private String name;

    private String mobile;
    /**
     * Membership level string from the "user" preferences, empty by default; the price layouts
     * compare it with "0" to "3", so the empty default matches no branch.
     */
    private String usertype;
    private String useravatar;
    private String state;
    private DurationCalculationUtil durationCalculationUtil;
    private MMKV mmkv;
    /**
     * Intent extra; for sign "2" a non-null value makes courseT and mVipNouserOnClick use the
     * certificate values in the "certlistfee" preferences instead of the course price.
     */
    private String types;
    private SpannableString spannableString;
    /**
     * JSON of the per-course record returned by SpConfigManager.getTaik; parsed into VideoCourse
     * to restore classIndex.
     */
    private String videoCourseBean;
    /**
     * JSON of the per-lesson record returned by SpConfigManager.getVideoBean; parsed into
     * VideoClass to restore the seek position.
     */
    private String videoBean;
    /**
     * Lesson index restored from a saved record; setJC copies it into selectedTab when it resumes
     * the saved lesson.
     */
    private int classIndex;
    /**
     * Tab position of the last lesson picked through the normal list callback; onStop saves it
     * plus one as the course's resume point.
     */
    private int classIndexs;
    private int classIndexss;
    private LectureHallCidBean.DataBean lecturedataBean;
    /**
     * Set to "buy" by a "buycourse" event; onResume then hides every purchase control instead of
     * requesting the list data again.
     */
    private String buycourse1;
    private UMImage image;
    private UMWeb web;
    private String old_price;
    private String video_time;
    private double lengthOfPlay;
    private ScreenSwitchUtils instance;
    private int collect;
    private MMKV mmkv1;
    /**
     * Copy of the MMKV "SIGN" value: 1 or 2 while a course source is set, 0 when the key is
     * absent.
     */
    private int signType;
    private NetWatchdog netWatchdog;
    private UMMin unMin;
    /**
     * Certificate fee from the intent; when non-empty, priceByUserIdView shows the certificate
     * block instead of the course price layout.
     */
    private String certpostfee;
    /**
     * Read from the extra "certposttype": 1 or 3 gives one certtype label, 2 or 4 gives the other,
     * and any other value leaves certtype null; the value plus 4 becomes the certificate order's
     * moduletype.
     */
    private int certlisttype;
    /**
     * Read from the "certlistfee" preferences at purchase time; mNo5Pay sends it plus 4 as the
     * moduletype.
     */
    private int certposttype;
    private String certpostname;
    private String avatar1;
    private String certtype;
    private String certlistfee;
    /**
     * Tab passed to the latest setJC call, overwritten with classIndex when the requested lesson
     * is the one saved last.
     */
    private int selectedTab;

    @BindView(R.id.ll_fmcourse)
    LinearLayout ll_fmcourse;
    @BindView(R.id.tv_home_cert_price)
    TextView mTvHomeCertPrice;
    @BindView(R.id.tv_home_cert_apply)
    TextView mTvHomeCertApply;


    /**
     * Media engine installed as JZVideoPlayer's global media interface; speed changes, stopping
     * and source switches go to it directly.
     */
    private JZMediaIjkplayer mJzMediaIjkplayer;

    /**
     * Layout whose view ids initView looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_unicorn_course_information;
    }


    /**
     * Looks up views, configures the player, reads the stored user and the intent extras, requests
     * course detail for the chosen sign and wires the listeners. The price presenter is created
     * last, and reStartClass and paysuccess need it to exist before any price request.
     */
    @Override
    protected void initView() {

        // Registration lets paysuccess receive payment events on the main thread; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        /**
         *Video Info
         */
        mVideoplayer = findViewById(R.id.videoplayer);
        mColltollbatUnicorn=findViewById(R.id.colltoolbar_unicorn);
        // The cast holds only because the collapsing toolbar sits directly inside an AppBarLayout;
        // the playing-state listener reuses these params.
        lp = (AppBarLayout.LayoutParams) mColltollbatUnicorn.getLayoutParams();
        // MMKV has to be initialised before the defaultMMKV calls below that store "SIGN".
        MMKV.initialize(App.appContext);

        tl_unicorn_course_main = findViewById(R.id.tl_unicorn_course_main);
        mUpriceId = findViewById(R.id.tprice_id);

        mUnvipbuy = findViewById(R.id.unvip_buy);
        mNo_vip_discount = findViewById(R.id.no_vip_discount);
        mll_vip_discount = findViewById(R.id.ll_vip_discount);
        mVipdiscount = findViewById(R.id.vip_discount);
        tv_vip_discount = findViewById(R.id.tv_vip_discount);
        pg_unicorn_loading = findViewById(R.id.pg_unicorn_loading);
        tv_discount = findViewById(R.id.tv_discount);

        mUnicornTprice = findViewById(R.id.unicorn_buy);
        mVipNouser = findViewById(R.id.vip_no_user);
        mUnicornViewPager = findViewById(R.id.unicorn_lv);
        mVideo_sc = findViewById(R.id.unicorn_video_sc);
        mVideo_share = findViewById(R.id.unicorn_video_share);
        mUnicornStudy = findViewById(R.id.unicorn_study);

        /**
        * Setting for JZVideo
         */
        GlideApp.with(this)
                .asDrawable()
                .load(R.drawable.loading_video)
                .placeholder(R.drawable.loading_video)
                .error(R.drawable.loading_video)
                .into(mVideoplayer.thumbImageView);
        // The Ijk engine and both orientations are static settings on JZVideoPlayer, so they apply
        // to every player: landscape in fullscreen and portrait otherwise.
        mJzMediaIjkplayer = new JZMediaIjkplayer();
        JZVideoPlayer.setMediaInterface(mJzMediaIjkplayer);
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        /**
         *Network Watchdog for video
         */
        netWatchdog = new NetWatchdog(this);
        jzMediaManager = new JZMediaManager();
        // The player's own return control closes the screen, as does its backButton further down.
        mVideoplayer.setReturnClickListener(new JZVideoPlayerStandardView.ReturnClickListener() {
            @Override
            public void onReturnClick(View v) {
                UnicornCourseInformationActivity.this.finish();
            }
        });
        // The loading bar stays up until a detail or list callback hides it; with a sign other
        // than "1" or "2" no request is sent and it stays visible.
        pg_unicorn_loading.setVisibility(View.VISIBLE);
        //init auto fullscreen listener
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Turns device tilt into fullscreen changes; onResume registers it with the accelerometer
        // and onPause unregisters it.
        sensorEventListener = new JZVideoPlayer.JZAutoFullscreenListener();
        //InfoShare
        user = App.appContext.getSharedPreferences("user", App.appContext.MODE_PRIVATE);
        // Profile values are read once from the private "user" preferences; mStartMemberCenter
        // later passes name, avatar and mobile from these fields.
        name = user.getString("name", null);
        mobile = user.getString("mobile", null);
        useravatar = user.getString("avatar", null);
        // Integer.valueOf needs the stored id to be a decimal string; any other text throws
        // NumberFormatException and aborts initView.
        userid = Integer.valueOf(LoginUtil.getInstance().getUserId(UnicornCourseInformationActivity.this));
        token = user.getString("token", "");
        usertype = user.getString("usertype", "");
        // getExtras() is used without a null check, so the launching intent must carry extras.
        classtype = getIntent().getExtras().getInt("classtype", 0);
        Log.i("usertype", usertype+"--classtype---" +classtype);
        durationCalculationUtil = new DurationCalculationUtil();
        //分享
        pw = new SharerPanel(this, "生成海报");
        pw.setCopyLinkVisibility(View.VISIBLE);

        //标识
        sign = getIntent().getExtras().getString("sign");
        // Video参数
        cid = getIntent().getExtras().getInt("cid");
        // Defaults to false when absent, which leaves the purchase controls active.
        customCheckBuy = getIntent().getExtras().getBoolean("customCheckBuy");

        // Stays null unless the launcher passes "types"; sign "2" pricing branches on that null.
        types = getIntent().getExtras().getString("types");
        // For example, an extra of 3 picks the first label, 4 picks the second, and 0 leaves
        // certtype null.
        certlisttype = getIntent().getExtras().getInt("certposttype");
        if(certlisttype==1||certlisttype==3){
            certtype="初级";
        }else if(certlisttype==2||certlisttype==4){
            certtype="中级";
        }
        // The empty default keeps priceByUserIdView on the course price branch.
        certpostfee = getIntent().getExtras().getString("certpostfee", "");

        Log.i("usertype", usertype+"--certpostfee---" +certpostfee);
        price = getIntent().getExtras().getString("price","");
        Log.i("pripriceice",""+price);


        // The sign also goes into MMKV "SIGN", because setJC, the trial callback and onStop read
        // MMKV rather than this field; onDestroy removes the key again.
        if (sign != null && sign.equals("1")) {
            MMKV.defaultMMKV().encode("SIGN",1);
            presenter = new UniornCidPresenter(this);
            presenter.getUnicornPresenter(cid, userid);
        } else if (sign != null && sign.equals("2")) {
            MMKV.defaultMMKV().encode("SIGN",2);
            lectureHallCidPresenter = new LectureHallCidPresenter(this);
            lectureHallCidPresenter.getLectureHallCidPresenter(cid, userid);
        }
        mmkv1 = MMKV.defaultMMKV();
        //Tablayout -> Fragment
        mPagerAdapter = new UnicornCourseMainPagerAdapter(getSupportFragmentManager());

        // The pager gets its data now, but it is attached to the ViewPager only in the detail
        // callbacks, after setIntroContent.
        mPagerAdapter.setData(cid, sign, customCheckBuy);
        // The two listeners keep tab selection and page position in step in both directions.
        mUnicornViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_unicorn_course_main));
        tl_unicorn_course_main.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mUnicornViewPager));
        /**
         *Video状态
         */
        mPagerAdapter.getUnicornClassListFragment().setonFragmentToActivity(new Fragment_ViewPager1.fragmentToActivity() {
            @Override
            public void video_urlSuccess(String video_url, String name, int tabposition) {

                if (video_url == null) {
                    return;
                }
                // onStop later stores this tab plus one as the resume point, so picking tab 2
                // saves index 3; the key then goes through setJC to get a playable address.
                classIndexs = tabposition;
                setJC(video_url,name,tabposition);
            }

        });

        /**
         * TryToSeeVideo
         */
        mPagerAdapter.getUnicornClassListFragment().setontryFragmentToActivity(new Fragment_ViewPager1.tryFragmentToActivity() {
            @Override
            public void tryVideo_urlSuccess(String video_url, String name, int tabposition) {
                // A null address is ignored and current playback continues.
                if (video_url == null) {
                    return;
                }
                //暂停预览
                if (mVideoplayer.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING || mVideoplayer.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                    // Clicking start while playing or paused toggles the player, and stopPlay then
                    // halts the engine, so the old stream stops before the source changes.
                    mVideoplayer.startButton.performClick();
                    mJzMediaIjkplayer.stopPlay();
                }
                // The single-entry map becomes the current player's data source once setFirstFloor
                // has made this player the active one; changeUrl prepares the engine for the new
                // address.
                Map<String, String> datasource = new LinkedHashMap<String, String>();
                datasource.put("URL_KEY_DEFAULT", video_url);
                Object[] dataSourceObjects = {datasource};
                mVideoplayer.setUp(video_url, mVideoplayer.currentScreen == -1 ?
                        0 : mVideoplayer.currentScreen, name);
                mJzMediaIjkplayer.changeUrl();
                JZVideoPlayerManager.setFirstFloor(mVideoplayer);
                JZVideoPlayerManager.getCurrentJzvd().dataSourceObjects = dataSourceObjects;
                mVideoplayer.startVideo();
                // Set before the progress lookup below, which indexes the lesson list with it.
                classPosition = tabposition;
                // decodeInt gives 0 when "SIGN" is absent, and then neither branch sets a seek
                // position.
                MMKV mmkv = MMKV.defaultMMKV();
                signType = mmkv.decodeInt("SIGN");
                if(signType==2){
                    // Sign "2": reads the per-course record keyed by the course uuid, then the
                    // per-lesson record keyed by the uuid of the lesson at classPosition.
                    videoCourseBean = SpConfigManager.getTaik(lecturedataBean.getUuid());
                    if(videoCourseBean!=null){
                        videoBean = SpConfigManager.getVideoBean(classlistDjt.get(classPosition).getUuid());
                    }
                    if (!TextUtils.isEmpty(videoCourseBean)) {
                        VideoCourse videoCourse = new Gson().fromJson(videoCourseBean, VideoCourse.class);
                        classIndex = videoCourse.getClassIndex();
                    }
                    if (!TextUtils.isEmpty(videoBean)) {
                        VideoClass videoClass = new Gson().fromJson(videoBean, VideoClass.class);
                        long classPosition = videoClass.getClassPosition();
                        int classIndex = videoClass.getClassIndex();
                        // A saved lesson record supplies the seek position; without one,
                        // seekToInAdvance gets classPosition.
                        mVideoplayer.seekToInAdvance = classPosition;
                    }else {
                        mVideoplayer.seekToInAdvance = classPosition;
                    }
                }else if(signType==1){

                    // Sign "1" does the same lookups from dataBean and classlist, so classPosition
                    // must be a valid index into classlist.
                    videoCourseBean = SpConfigManager.getTaik(dataBean.getUuid());
                    videoBean = SpConfigManager.getVideoBean(classlist.get(classPosition).getUuid());
                    if (!TextUtils.isEmpty(videoCourseBean)) {
                        VideoCourse videoCourse = new Gson().fromJson(videoCourseBean, VideoCourse.class);
                        classIndex = videoCourse.getClassIndex();
                    }
                    if (!TextUtils.isEmpty(videoBean)) {
                        VideoClass videoClass = new Gson().fromJson(videoBean, VideoClass.class);
                        long classPosition = videoClass.getClassPosition();
                        int classIndex = videoClass.getClassIndex();
                        mVideoplayer.seekToInAdvance = classPosition;
                    }else {
                        mVideoplayer.seekToInAdvance = classPosition;
                    }
                }

            }


        });
        /**
         * 返回监听
         */
        mVideoplayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        appBarLayout = findViewById(R.id.appbar_unicorn_course_main);
        Toolbar mUvb=findViewById(R.id.tl_unicorn);
        // Shows the small toolbar only when the app bar is fully collapsed and hides it when fully
        // expanded; intermediate states leave its visibility unchanged.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state,int verticalOffset) {
                if(state == State.COLLAPSED){
                    mUvb.setVisibility(View.VISIBLE);
                    mUvb.setVisibility(View.VISIBLE);
                }
                else if(state == State.EXPANDED){
                    //Expanded
                    mUvb.setVisibility(View.GONE);
                }
            }
        });

        // State 0 clears every scroll flag so the video header stays in place; state 1 restores
        // scrolling that collapses to the toolbar and closes the current duration record.
        mVideoplayer.setOnStateVideoPlayingListener(new JZVideoPlayerStandardView.StateVideoPlayingListener() {
            @Override
            public void onStateVideoPlaying(int state) {
                if (state==0) {
                    lp.setScrollFlags(0);
                    mColltollbatUnicorn.setLayoutParams(lp);
                }else if(state==1) {
                    lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL|AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    mColltollbatUnicorn.setLayoutParams(lp);
                    //stop video playing logging
                    durationCalculationUtil.onStopPlay();
                }
            }
        });
        // Tapping the collapsed toolbar expands the header and toggles the player through its
        // start button.
        mUvb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appBarLayout.setExpanded(true);
                mVideoplayer.startButton.performClick();
            }
        });
        //初始化购买价格
        priceByUserIdPresenter = new PriceByUserIdPresenter(this);
    }

    @Override
    public void onUnicornPriceSuccess(UnicornPriceBean uniornCidBean) {

    }

    /**
     * Takes the first course in the reply, fills the header, applies the purchase state through
     * courseT, attaches the pager, opens a duration record, picks the lesson to play and installs
     * the completion listener. The data list must hold at least one course, because get(0) throws
     * on an empty list.
     */
    @Override
    public void onUnicornCidSuccess(UnicornCidBean uniornCidBean) {

        // Detail has arrived, so the loading bar goes away even when the course has no lessons.
        pg_unicorn_loading.setVisibility(View.GONE);

        dataBean = uniornCidBean.getData().get(0);
        // Replaces the intent price so that courseT and reStartClass below use the sale price.
        price = dataBean.getSale_price();
        Log.i("pripriceice1",price);
        uuid = dataBean.getUuid();
        title = dataBean.getName();
        avatar = dataBean.getAvatar();
        lecturer = dataBean.getLecturer();
        position = dataBean.getPosition();
        mUnicornStudy.setText(dataBean.getViewed_num().concat("正在学习"));
        dataBean.getCheckbuy();
        // Purchase state comes from the intent flag, so the buy controls follow what the launching
        // screen passed.
        if(customCheckBuy){
            courseT("true");
        }else {
            courseT("false");
        }
        classlist = dataBean.getClasslist();
        mPagerAdapter.setIntroContent(String.valueOf(dataBean.getId()), dataBean.getName(), sign);
        mUnicornViewPager.setAdapter(mPagerAdapter);
        // Opens a duration record tagged "1" for the lesson at classPosition, which is 0 on the
        // first load.
        if (classlist != null && !classlist.isEmpty()) {
            durationCalculationUtil.onStartPlay(classlist.get(classPosition).getUuid(), dataBean.getUuid(), "1");
        }
        if (dataBean.getClasslist() != null && dataBean.getClasslist().size() > 0) {
            //列表初始化
            adapter=new UnicornCidRecyclerviewAdapter(mPagerAdapter.getUnicornClassListFragment().data);
            // Resume point saved by onStop is the tab plus one, so subtracting one gives the list
            // index: a saved 3 plays classlist.get(2). The saved number is also kept in MMKV
            // "classIndex" as a string.
            String videoBeans = getVideoBeans(dataBean.getUuid());
            if (!TextUtils.isEmpty(videoBeans)) {
                VideoClass videoClass = new Gson().fromJson(videoBeans, VideoClass.class);
                int classIndex = videoClass.getClassIndex();
                autoPlayNext(classlist.get(classIndex-1));
                String s = String.valueOf(classIndex);
                MMKV.defaultMMKV().encode("classIndex",s);
            }else {

                // Without a saved point, playback starts at classPosition, 0 on the first load.
                autoPlayNext(classlist.get(classPosition));
            }
                // Each detail reply installs a new listener, so completion handling follows the
                // most recent course data.
                mVideoplayer.setStateChangeListener(new JZVideoPlayerStandardView.StateChangeListener() {
                    @Override
                    public void onAutoCompletion() {
                        //播放完成
                        if (classlist != null && classPosition < (classlist.size() - 1)) {
                            // Pre-increment moves classPosition before the lookup; with five
                            // lessons, position 3 advances to 4, and at position 4 the guard stops
                            // the advance.
                            classlistBean = classlist.get(++classPosition);

                            // When the course is bought, the next lesson is marked so that the
                            // paid branch of autoPlayNext plays it.
                            if (customCheckBuy) {
                                classlistBean.setCheckbuy("true");
                            }
                            autoPlayNext(classlistBean);
                            Toast.makeText(UnicornCourseInformationActivity.this, "播放完成,自动为你播放下一节", Toast.LENGTH_SHORT).show();
                            // Selects the matching tab in the class list fragment; getTabAt
                            // returns null when there are fewer tabs than lessons, and then the
                            // highlight is not moved.
                            TabLayout.Tab unicornTabLayout = mPagerAdapter.getUnicornClassListFragment().mUnicornTab.getTabAt(classPosition);
                            if (unicornTabLayout != null) {
                                unicornTabLayout.select();
                                UnicornCidBean.DataBean.ClasslistBean classlistBean = dataBean.getClasslist().get(unicornTabLayout.getPosition());
                                if (customCheckBuy) {
                                    classlistBean.setCheckbuy("true");
                                }
                                // Types 0 and -1 always move the list highlight; a type 1 lesson
                                // moves it only when the course is not bought, after showing the
                                // custom toast.
                                switch (classlistBean.getType()) {
                                    case -1:
                                    case 0:
                                        mPagerAdapter.getUnicornClassListFragment().adapter.setTabposition(unicornTabLayout.getPosition());
                                        mPagerAdapter.getUnicornClassListFragment().adapter.notifyDataSetChanged();
                                        break;
                                    case 1:
                                        String checkbuy = customCheckBuy ? "true":"false";
                                        if (checkbuy.equals("false")) {
                                            //判断点击的条目位置

                                            toast();
                                            mPagerAdapter.getUnicornClassListFragment().adapter.setTabposition(unicornTabLayout.getPosition());
                                            mPagerAdapter.getUnicornClassListFragment().adapter.notifyDataSetChanged();
                                        }
                                        break;
                                }
                            }
                        }

                    }


                    @Override
                    public void onCompletion() {
                        //保存状态
                        VideoClass videoClass = new VideoClass();
                        // Records the lesson uuid, the current playback position and the lesson
                        // index keyed by the lesson uuid, plus a course record keyed by the course
                        // uuid; suuid lets setJC recognise the same lesson later.
                        suuid = dataBean.getClasslist().get(classPosition).getUuid();
                        videoClass.setClassUuid(suuid);
                        videoClass.setClassPosition(JZMediaManager.getCurrentPosition());
                        videoClass.setClassIndex(classPosition);
                        VideoCourse videoCourse = new VideoCourse();
                        videoCourse.setCourseUuid(dataBean.getUuid());
                        SpConfigManager.saveTalk(UnicornCourseInformationActivity.this, dataBean.getUuid(), videoCourse);
                        SpConfigManager.saveVideoBean(UnicornCourseInformationActivity.this,dataBean.getClasslist().get(classPosition).getUuid(),videoClass);
                        // Closes the duration record opened when the lesson started.
                        durationCalculationUtil.onStopPlay();
                    }
                });

        } else {
            // A course without lessons leaves the player set up with an empty address and title.
            mVideoplayer.setUp("", mVideoplayer.currentScreen == -1 ?
                    0 : mVideoplayer.currentScreen, "");
        }
        // Initial collect state for isCollection, with the icon set to match.
        collect = dataBean.getIscollect();
        changeCollectionIcon(dataBean.getIscollect());
    }


    /**
     * Same flow as onUnicornCidSuccess for sign "2", with four differences: a null reply check,
     * sensor portrait as the normal orientation, classtype taken from the course's vip_type, and a
     * completion handler that catches exceptions.
     */
    @Override
    public void onLectureHallCidSuccess(LectureHallCidBean lectureHallCidBean) {
        pg_unicorn_loading.setVisibility(View.GONE);

        //横屏设置
        JZVideoPlayerStandard.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // SENSOR_PORTRAIT allows either portrait direction; like the fullscreen setting, it is
        // static and affects every player.
        JZVideoPlayerStandard.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // A null reply sets the player up empty and skips the rest, so the course fields stay
        // unset.
        if (lectureHallCidBean == null) {
            mVideoplayer.setUp("", mVideoplayer.currentScreen == -1 ?
                    0 : mVideoplayer.currentScreen, "");
            return;
        }
        lecturedataBean = lectureHallCidBean.getData().get(0);
        uuid = lecturedataBean.getUuid();
        price = lecturedataBean.getSale_price();
        // Assigned before courseT runs below, so the price layout follows the course's vip_type
        // instead of the intent extra.
        classtype = lecturedataBean.getVip_type();
        Log.i("classtypeasda", classtype +"---price---"+price);

        title = lecturedataBean.getName();
        avatar = lecturedataBean.getAvatar();
        lecturer = lecturedataBean.getLecturer();
        position = lecturedataBean.getPosition();
        mUnicornStudy.setText(lecturedataBean.getViewed_num().concat("正在学习"));
        lecturedataBean.getCheckbuy();
        if(customCheckBuy){
            courseT("true");
        }else {
            courseT("false");
        }
        classlistDjt = lecturedataBean.getClasslist();
        mPagerAdapter.setIntroContent(String.valueOf(lecturedataBean.getId()), lecturedataBean.getName(), sign);
        mUnicornViewPager.setAdapter(mPagerAdapter);
        if (classlistDjt != null && !classlistDjt.isEmpty()) {
            durationCalculationUtil.onStartPlay(classlistDjt.get(classPosition).getUuid(), lecturedataBean.getUuid(), "1");
        }

        if (lecturedataBean.getClasslist() != null && lecturedataBean.getClasslist().size() > 0) {

            // The lecture adapter is built with the purchase flag, so it knows which paid lessons
            // are open.
            lectureAdapter = new LectureHallCidAdapter(lecturedataBean.getClasslist(), customCheckBuy);

            String videoBeans = getVideoBeans(lecturedataBean.getUuid());
            if (!TextUtils.isEmpty(videoBeans)) {
                VideoClass videoClass = new Gson().fromJson(videoBeans, VideoClass.class);
                int classIndex = videoClass.getClassIndex();
                // Same minus-one conversion as the sign "1" path: a saved 1 plays
                // classlistDjt.get(0).
                autoPlayNextDjt(classlistDjt.get(classIndex-1));
                String s = String.valueOf(classIndex);
                MMKV.defaultMMKV().encode("classIndex",s);
            }else {
                autoPlayNextDjt(classlistDjt.get(classPosition));
            }
                mVideoplayer.setStateChangeListener(new JZVideoPlayerStandardView.StateChangeListener() {
                    @Override
                    public void onAutoCompletion() {
                        //播放完成
                        if (classlistDjt != null && classPosition < (classlistDjt.size() - 1)) {
                            // Same auto-advance rule as the sign "1" listener: classPosition moves
                            // first and the last lesson does not advance.
                            classlistBeanDjt = classlistDjt.get(++classPosition);
                            if (customCheckBuy) {
                                classlistBeanDjt.setCheckbuy("true");
                            }
                            autoPlayNextDjt(classlistBeanDjt);

                            Toast.makeText(UnicornCourseInformationActivity.this, "播放完成,将为你播放下一节", Toast.LENGTH_SHORT).show();
                            tab = mPagerAdapter.getUnicornClassListFragment().mUnicornTab.getTabAt(classPosition);

                            if (tab != null) {
                                tab.select();
                                LectureHallCidBean.DataBean.ClasslistBean classlistBean = lecturedataBean.getClasslist().get(tab.getPosition());
                                if (customCheckBuy) {
                                    classlistBean.setCheckbuy("true");
                                }
                                switch (classlistBean.getType()) {
                                    case 0:
                                    case -1:
                                        mPagerAdapter.getUnicornClassListFragment().lectureHallCidAdapter.setTabposition(tab.getPosition());
                                        mPagerAdapter.getUnicornClassListFragment().lectureHallCidAdapter.notifyDataSetChanged();
                                        break;
                                    case 1:
                                        String checkbuy = customCheckBuy ? "true":"false";
                                        if (checkbuy.equals("false")) {
                                            //判断点击的条目位置
                                            toast();
                                            mPagerAdapter.getUnicornClassListFragment().lectureHallCidAdapter.setTabposition(tab.getPosition());
                                            mPagerAdapter.getUnicornClassListFragment().lectureHallCidAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompletion() {
                        // Any exception while saving is printed and swallowed, so a missing lesson
                        // or a storage error does not interrupt completion handling.
                        try {
                            //保存状态
                            VideoClass videoClass = new VideoClass();
                            suuid = lecturedataBean.getClasslist().get(classPosition).getUuid();
                            videoClass.setClassUuid(lecturedataBean.getClasslist().get(classPosition).getUuid());
                            videoClass.setClassPosition(JZMediaManager.getCurrentPosition());
                            videoClass.setClassIndex(classPosition);
                            VideoCourse videoCourse = new VideoCourse();
                            videoCourse.setCourseUuid(lecturedataBean.getUuid());
                            SpConfigManager.saveTalk(UnicornCourseInformationActivity.this, lecturedataBean.getUuid(), videoCourse);
                            SpConfigManager.saveVideoBean(UnicornCourseInformationActivity.this,lecturedataBean.getClasslist().get(classPosition).getUuid(),videoClass);
                            // classIndex follows the lesson just saved; setJC copies it into
                            // selectedTab when the same lesson is requested again.
                            classIndex = videoClass.getClassIndex();
                            durationCalculationUtil.onStopPlay();
                        }catch (Exception e){

                            e.printStackTrace();
                        }

                    }
                });

        } else {
            // A course without lessons leaves the player set up empty, as in the sign "1" path.
            mVideoplayer.setUp("", mVideoplayer.currentScreen == -1 ?
                    0 : mVideoplayer.currentScreen, "");
        }
        collect = lecturedataBean.getIscollect();
        changeCollectionIcon(lecturedataBean.getIscollect());
    }

    /**
     * Types 0 and -1 play the lesson's video_url directly and open a duration record tagged "2".
     * Type 1 plays only when checkbuy parses as true, going through setJC to get the address;
     * Boolean.valueOf gives false for null or any text other than "true" in any case. Other types
     * do nothing.
     */
    private void autoPlayNext(UnicornCidBean.DataBean.ClasslistBean classlistBean) {
        switch (classlistBean.getType()) {
            case 0:
            case -1:
                mVideoplayer.setUp(classlistBean.getVideo_url(), mVideoplayer.currentScreen == -1 ?
                        0 : mVideoplayer.currentScreen, classlistBean.getName());
                mVideoplayer.startVideo();
                durationCalculationUtil.onStartPlay(classlistBean.getUuid(), dataBean.getUuid(), "2");
                break;
            case 1:
                String checkbuy = classlistBean.getCheckbuy();
                if (Boolean.valueOf(checkbuy)) {
                    // Passes classPosition, which setJC writes back into classPosition once the
                    // address arrives.
                    setJC(classlistBean.getVideo_url(),classlistBean.getName(),classPosition);
                    durationCalculationUtil.onStartPlay(classlistBean.getUuid(), dataBean.getUuid(), "2");
                }
                break;
        }
    }
    /**
     * Lecture-hall version of autoPlayNext: records are tagged "1", and for paid lessons the
     * record opens only when both the lesson and course uuids are non-empty; the address request
     * has already started by then.
     */
    private void autoPlayNextDjt(LectureHallCidBean.DataBean.ClasslistBean classlistBean) {
        switch (classlistBean.getType()) {
            case 0:
            case -1:
                mVideoplayer.setUp(classlistBean.getVideo_url(), mVideoplayer.currentScreen == -1 ?
                        0 : mVideoplayer.currentScreen, classlistBean.getName());
                mVideoplayer.startVideo();
                durationCalculationUtil.onStartPlay(classlistBean.getUuid(), lecturedataBean.getUuid(), "1");
                break;
            case 1:
                String checkbuy = classlistBean.getCheckbuy();
                if (Boolean.valueOf(checkbuy)) {
                    setJC(classlistBean.getVideo_url(),classlistBean.getName(),classPosition);
                    if (TextUtils.isEmpty(classlistBean.getUuid())) {
                        return;
                    }
                    if (TextUtils.isEmpty(lecturedataBean.getUuid())) {
                        return;
                    }
                    durationCalculationUtil.onStartPlay(classlistBean.getUuid(), lecturedataBean.getUuid(), "1");
                }
                break;
        }
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {//转化成功之后调用
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reply to the list request from resign; it only reapplies the purchase state. The local
     * dataBean shadows the field, so the stored course is unchanged.
     */
    @Override
    public void onUnicornlistCidSuccess(UnicornCidBean uniornCidBean) {
        pg_unicorn_loading.setVisibility(View.GONE);
        UnicornCidBean.DataBean dataBean = uniornCidBean.getData().get(0);
        dataBean.getCheckbuy();
        if(customCheckBuy){
            courseT("true");
        }else {
            courseT("false");
        }
    }

    /**
     * Sign "2" counterpart: only the purchase state is reapplied, and the stored lecture course
     * stays as it was.
     */
    @Override
    public void onLectureHalllistCidSuccess(LectureHallCidBean lectureHallCidBean) {
        pg_unicorn_loading.setVisibility(View.GONE);
        LectureHallCidBean.DataBean lecturedataBean1 = lectureHallCidBean.getData().get(0);
        lecturedataBean1.getCheckbuy();
        if(customCheckBuy){
            courseT("true");
        }else {
            courseT("false");
        }
    }

    /**
     * 切换Icon
     */
    private void changeCollectionIcon(int collection) {
        // Values other than 0 or 1 leave the icon as it is.
        if (collection == 0) {
            mVideo_sc.setImageResource(R.drawable.ic_collection_default);
        } else if (collection == 1) {
            mVideo_sc.setImageResource(R.drawable.ic_orange_collected);
        }

    }

    /**
     * Start One Class
     */
    private void reStartClass() {

        // With a token, the non-member block is hidden and the price is requested per user, with
        // the result arriving in priceByUserIdView. Without one, a guest layout is built:
        // classtype 0 shows the price, linked to login, and classtypes 1 to 3 show the membership
        // offer only for usertype "0".
        Log.i("wwww", "token---"+token+"userid---"+userid+"classtype---"+classtype+"price---"+price);
        if(token != null && !token.equals("")){
            mNo_vip_discount.setVisibility(View.GONE);
                // Sends the current classtype and price, so both must already hold the course
                // values.
                priceByUserIdPresenter.getPriceByUserIdPresenter(userid, classtype, price);
        }else {
            if(classtype==0){
                    //显示课程依然需要花钱
                    mUnvipbuy.setVisibility(View.VISIBLE);
                // discounted stays unset until priceByUserIdView has run, so a guest's first
                // layout shows the plain price.
                if(discounted != null && !discounted.equals("")){
                        mUnvipbuy.setText(discounted+"真知币");
                }else {
                        mUnvipbuy.setText(price+"真知币");
                }
                // A guest who taps the price line gets a toast and the login screen instead of an
                // order.
                mUnvipbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showShort(UnicornCourseInformationActivity.this,"请先登录");
                        IntentUtils.getIntents().Intent(UnicornCourseInformationActivity.this, LoginActivity.class,null);
                    }
                });
            }else if (classtype==1) {
                    if (usertype.equals("0")){
                        mVipdiscount.setText("开通VIP免费看");
                        onViporSvipClickPay();
                    }

            }else if(classtype==2){
                if (usertype.equals("0")){
                    mVipdiscount.setText("开通SVIP免费看");
                    onViporSvipClickPay();
                }
            }else if (classtype==3){
                if (usertype.equals("0")){
                    mVipdiscount.setText("开通会员享折扣");
                    onViporSvipClickPay();
                }

            }
        }



    }



    /**
     * "false" lays out the purchase controls through reStartClass and builds the styled price
     * text; "true" hides all five purchase views; any other string does nothing. sign must be
     * non-null here, because equals is called on it.
     */
    public void courseT(String b){
        Log.i("courseT", "111");
        if(b.equals("false")){
            Log.i("courseT", "333");
            reStartClass();
            // Sign "2" with types null uses the course price; with types set, the certificate fee
            // from the "certlistfee" preferences is used, and the certificate type, name and
            // avatar are loaded with it.
            if(sign.equals("2")){
                if(types==null){
                    spannableString = new SpannableString(price + "真知币");
                }else {
                    SharedPreferences bbb = getSharedPreferences("certlistfee",App.appContext.MODE_PRIVATE);
                    certlistfee = bbb.getString("certlistfee", "");
                    int no = bbb.getInt("no",0);
                    certposttype = bbb.getInt("certposttype",0);
                    certpostname = bbb.getString("certpostname","");
                    avatar1 = bbb.getString("avatar","");
                    spannableString = new SpannableString(certlistfee + "真知币");
                    Log.i("priceByUserIdView",userid+"priceByUserIdView"+classtype+price);
                }
            }else if(sign.equals("1")){
                spannableString = new SpannableString(price + "真知币");
            }

            //改变文字大小
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
            // Enlarges the text before the currency suffix by 1.2 times: for a price of 99 the
            // span covers indexes 0 to 2, only the digits, and the suffix keeps its normal size.
            spannableString.setSpan(sizeSpan, 0, spannableString.toString().indexOf("真"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }else if(b.equals("true")){
            Log.i("courseT", "222");
            mUnicornTprice.setVisibility(View.GONE);
            mUpriceId.setVisibility(View.GONE);
            mUnvipbuy.setVisibility(View.GONE);
            mNo_vip_discount.setVisibility(View.GONE);
            mll_vip_discount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
            // Releases every player before the default back handling, so playback stops as the
            // screen closes.
            JZVideoPlayer.releaseAllVideos();
            super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After super, the list request refreshes the purchase state, and the audio player is
        // paused and its panel dismissed so audio and video do not play together.
        resign();
        AudioPlayerManager.getAudioManager().dismissPlayPanel();
        AudioPlayService.intentToPause(this);
    }

    /**
     * Sends the list form of the course request, which is answered in onUnicornlistCidSuccess or
     * onLectureHalllistCidSuccess. A new presenter is made on each call, and nothing is sent while
     * sign is null or any other value.
     */
    private void resign() {
        if (sign != null && sign.equals("1")) {
            presenter = new UniornCidPresenter(this);
            presenter.getUnicornlistPresenter(cid, userid);

        } else if (sign != null && sign.equals("2")) {
            lectureHallCidPresenter = new LectureHallCidPresenter(this);
            lectureHallCidPresenter.getLectureHalllistCidPresenter(cid, userid);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.i("buycourse1", ""+buycourse1);
        // After a purchase event, the buy controls are hidden directly; otherwise each resume
        // re-requests the list data to refresh the purchase state.
        if (buycourse1 != null && buycourse1.equals("buy")){
            mUnvipbuy.setVisibility(View.GONE);
            mNo_vip_discount.setVisibility(View.GONE);
            mll_vip_discount.setVisibility(View.GONE);
            mUpriceId.setVisibility(View.GONE);
            mUnicornTprice.setVisibility(View.GONE);
            Log.i("buycourse2", ""+buycourse1);
        }else {
            Log.i("buycourse3", ""+buycourse1);
            resign();
        }
        //register Acceleration Sensor
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Paired with unregisterListener in onPause, so the sensor listens only while the screen
        // is in the foreground.
        sensorManager.registerListener(sensorEventListener, accelerometerSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
        //U盟+
        MobclickAgent.onResume(this);

        // When isResume is true, the start button click toggles the player on return.
        if (isResume) {
            mVideoplayer.startButton.performClick();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停监听加速传感器
        sensorManager.unregisterListener(sensorEventListener);
        //U盟-
        MobclickAgent.onPause(this);
    }

    /**
     * Saves the course's resume point keyed by the course uuid in the "classUuid" preferences, as
     * the tab index plus one; the detail callbacks read it back and subtract one. For example, tab
     * 0 is saved as 1.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Reads MMKV instead of the sign field, and skips saving when no course data has loaded.
        signType = MMKV.defaultMMKV().decodeInt("SIGN");
        VideoClass videoClass = new VideoClass();
        if(signType==2){
            if(lecturedataBean!=null){

                videoClass.setClassUuid(lecturedataBean.getUuid());
                videoClass.setClassIndex(classIndexs+1);
                saveVideoBeans(UnicornCourseInformationActivity.this,lecturedataBean.getUuid(),videoClass);
            }
        }else  if(signType==1){
            if(dataBean!=null){
                videoClass.setClassUuid(dataBean.getUuid());
                videoClass.setClassIndex(classIndexs+1);
                saveVideoBeans(UnicornCourseInformationActivity.this,dataBean.getUuid(),videoClass);
            }
        }
    }
    /**
     * Stores the VideoClass as Gson JSON under the given key; commit writes synchronously, so the
     * record is on disk before onStop returns.
     */
    public void saveVideoBeans(Context context, String key, VideoClass videoClass) {
        if (sp == null) {
            sp = context.getSharedPreferences("classUuid", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, new Gson().toJson(videoClass));
        editor.commit();
    }

    /**
     * Returns an empty string when no record exists, which the detail callbacks treat as "start
     * from classPosition".
     */
    public static String getVideoBeans(String key) {
        if (sp == null) {
            sp = App.appContext.getSharedPreferences("classUuid", Context.MODE_PRIVATE);
        }
        if (sp != null) {
            return sp.getString(key, "");
        }
        return "";
    }
    /**
     * Runs on the main thread. "aliWxpay" requests the per-user price again so the layout reflects
     * the payment; "buycourse" marks the course as bought for the next onResume; other messages
     * and null are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paysuccess(MessageEvent messageEvent) {
        if (messageEvent.getMessage() != null) {
            if (messageEvent.getMessage().equals("aliWxpay")) {
                priceByUserIdPresenter.getPriceByUserIdPresenter(userid,classtype,price);
            } else if (messageEvent.getMessage().equals("buycourse")){
                buycourse1 = "buy";
            }
        }
    }



    /**
     * Unregisters from events, uploads all duration records, releases the share API and both
     * player classes, removes "SIGN" so the next screen does not inherit the course source, and
     * stops the network watchdog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        //播放视频时长记录
        durationCalculationUtil.postAllRecord();

        UMShareAPI.get(this).release();

        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayerStandardView.releaseAllVideos();

        MMKV mmkv=MMKV.defaultMMKV();
        int sign = mmkv.decodeInt("SIGN");
        // decodeInt gives 0 when the key is absent, so removal happens only when a sign was
        // stored.
        if (sign!=0){
            mmkv.remove("SIGN");
        }

        netWatchdog.stopWatch();
    }

    /**
     * Control
     */
    public void panelClick(View view) {
        // Dispatches on the clicked view's id; collecting and sharing need a login, and
        // checkLoginStatus returning false ends the click.
        switch (view.getId()) {
            case R.id.video_beisu:
                initSpeedPanel();
                break;
            case R.id.unicorn_video_sc:
                if (!LoginUtil.getInstance().checkLoginStatus(this)) return;
                isCollection();
                break;
            case R.id.unicorn_video_share:
                if (!LoginUtil.getInstance().checkLoginStatus(this)) return;
                initSharerPanel();
                break;
        }
    }

    /**
     * Speed
     */
    private void initSpeedPanel() {
        // A new panel is built on each open; every radio choice sets the engine speed, remembers
        // its text in speed and closes the panel.
        mVideoSpeedPanel = new VideoPanel(this);
        mVideoSpeedPanel.setOnCheckedChangedListener(new VideoPanel.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_video_speed1:
                        mJzMediaIjkplayer.setSpeed(1f);
                        speed = "1.0";
                        mVideoSpeedPanel.dismiss();
                        break;
                    case R.id.rb_video_speed2:
                        mJzMediaIjkplayer.setSpeed(1.25f);
                        speed = "1.25";
                        mVideoSpeedPanel.dismiss();
                        break;
                    case R.id.rb_video_speed3:
                        mJzMediaIjkplayer.setSpeed(1.5f);
                        speed = "1.5";
                        mVideoSpeedPanel.dismiss();
                        break;
                    case R.id.rb_video_speed4:
                        speed = "1.75";
                        mJzMediaIjkplayer.setSpeed(1.75f);
                        mVideoSpeedPanel.dismiss();
                        break;
                    case R.id.rb_video_speed5:
                        speed = "2.0";
                        mJzMediaIjkplayer.setSpeed(2f);
                        mVideoSpeedPanel.dismiss();
                        break;
                }
            }
        });

        // Preselects the remembered speed; "1.0" or no speed leaves the panel's default selection.
        if (!TextUtils.isEmpty(speed)) {
            switch (speed) {
                case "1.25":
                    mVideoSpeedPanel.setCurrentSpeed(2);
                    break;
                case "1.5":
                    mVideoSpeedPanel.setCurrentSpeed(3);
                    break;
                case "1.75":
                    mVideoSpeedPanel.setCurrentSpeed(4);
                    break;
                case "2.0":
                    mVideoSpeedPanel.setCurrentSpeed(5);
                    break;
            }
        }

        // Button coordinates are truncated to int; with CENTER gravity they act as offsets from
        // the centre of the window.
        mVideoSpeedPanel.showAtLocation(mVideoplayer.fullscreenButton, Gravity.CENTER,
                Float.valueOf(mVideoplayer.fullscreenButton.getX()).intValue(),
                Float.valueOf(mVideoplayer.fullscreenButton.getY()).intValue());
    }

    /**
     * Share
     */
    private void initSharerPanel() {
        // The click listener is set after showing the panel, and each click checks permissions
        // before any share.
        pw.showPanel();
        pw.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View view) {

                // If any permission in PermissionsUtils.permissions is missing, a toast and the
                // settings page appear and nothing is shared.
                if (!EasyPermissions.hasPermissions(UnicornCourseInformationActivity.this, PermissionsUtils.permissions)) {
                    ToastUtil.showShort(UnicornCourseInformationActivity.this,"权限获取失败");
                    PermissionsUtils.SettingPermissions(UnicornCourseInformationActivity.this, Arrays.asList(PermissionsUtils.permissions));
                } else {
                    switch (view.getId()) {
                        case R.id.btn_sharer_wx:
                            callWxLinkShare();
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_moments:
                            callWxLinkShareCircle();
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_qq:
                            callSharerQQ();
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_weibo:
                            callSharerWeibo();
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_copy_link:
                            // The copied link is built the same way as the link used by the
                            // platform shares.
                            pw.copyShareLink(getUMSharerMedia().toUrl());
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_save:
                            // The poster screen gets the course uuid, the numeric id as a string,
                            // the user name with a default, a tag for the sign and the user's
                            // invite code.
                            Intent intent = new Intent(UnicornCourseInformationActivity.this, SharerPosterActivity.class);
                            if (sign.equals("1")) {
                                intent.putExtra("cuuid", dataBean.getUuid());
                                intent.putExtra("cid", String.valueOf(dataBean.getId()));
                                intent.putExtra("uname", user.getString("name", "真知灼见"));
                                intent.putExtra("extra", "sharesxy");
                            } else if (sign.equals("2")) {
                                intent.putExtra("cuuid", lecturedataBean.getUuid());
                                intent.putExtra("cid", String.valueOf(lecturedataBean.getId()));
                                intent.putExtra("uname", user.getString("name", "真知灼见"));
                                intent.putExtra("extra", "sharedjt");
                            }
                            intent.putExtra("invitecode", user.getString("my_invite_code", ""));
                            startActivity(intent);
                            pw.dismiss();
                            break;
                    }
                }
            }
        });
    }

    /**
     * WX
     */
    private void callWxLinkShare() {
        // Aborts with a toast when WeChat is not installed; otherwise it shares the course link
        // through ShareUtil, with the panel as callback.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(this, SHARE_MEDIA.WEIXIN)
                .setCallback(pw)
                .withMedia(getUMSharerMedia())
                .share();
    }

    /**
     * WX Cicle
     */
    private void callWxLinkShareCircle() {
        // Moments sharing runs through the same WeChat client, so it checks the WEIXIN install as
        // well.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(this, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(pw)
                .withMedia(getUMSharerMedia())
                .share();
    }

    /**
     * QQ
     */
    private void callSharerQQ() {
        // Aborts with a toast when QQ is not installed; otherwise shares the same course link.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtil.showShort(this, "未安装QQ");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(this, SHARE_MEDIA.QQ)
                .withMedia(getUMSharerMedia())
                .setCallback(pw)
                .share();
    }

    /**
     * Weibo
     */
    private void callSharerWeibo() {
        // Aborts with a toast when Weibo is not installed; otherwise shares the same course link.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
            ToastUtil.showShort(this, "未安装微博");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(this, SHARE_MEDIA.SINA)
                .withMedia(getUMSharerMedia())
                .setCallback(pw)
                .share();
    }

    /**
     * @return UMShareMedia
     */
    @NonNull
    private UMWeb getUMSharerMedia() {
        // Builds the course link from the course uuid, numeric id and the user's invite code, with
        // the course name as title and its avatar as thumbnail; sign must be "1" or "2" with the
        // matching course loaded.
        if (sign.equals("1")) {
            image = new UMImage(this, dataBean.getAvatar());
            web = new UMWeb("https://sharer.coursehub.example/sxyvideo?c1=" + dataBean.getUuid() + "&c2=" + dataBean.getId() + "&iv=" + user.getString("my_invite_code", ""));
            web.setTitle(dataBean.getName());
        } else if (sign.equals("2")) {
            image = new UMImage(this, lecturedataBean.getAvatar());
            web = new UMWeb("https://sharer.coursehub.example/djtvideo?c1=" + lecturedataBean.getUuid() + "&c2=" + lecturedataBean.getId() + "&iv=" + user.getString("my_invite_code", ""));
            web.setTitle(lecturedataBean.getName());
        }
        web.setThumb(image);
        web.setDescription("我在真知灼见跟随大咖学金融，赶紧一起加入吧！");

        return web;
    }
    /**
     * @return UMShareMedia
     */
    @NonNull
    private UMMin getUMSharerWXMin() {
        // Mini program variant: the page path depends on the sign, with the same title, thumbnail
        // and description rules as the web link.
        if (sign.equals("1")) {
            image = new UMImage(this, dataBean.getAvatar());
            unMin = new UMMin("pages/index/video/video");
            unMin.setTitle(dataBean.getName());
        } else if (sign.equals("2")) {
            image = new UMImage(this, lecturedataBean.getAvatar());
            unMin = new UMMin("pages/index/details/details");
            unMin.setTitle(lecturedataBean.getName());
        }
        unMin.setThumb(image);
        unMin.setDescription("我在真知灼见跟随大咖学金融，赶紧一起加入吧！");

        return unMin;
    }

    /**
     * Collection
     */
    public void isCollection() {

        // When collect is 1, a cancel request is sent and the icon clears only if the reply's
        // isSuccess is true. When collect is 0 and a token exists, a collect request is sent and
        // any successful reply sets the state to 1. With no token, the user is sent to login.
        if (collect==1){
            // TreeMap keeps the request parameters sorted by key.
            Map<String, String> map1 = new TreeMap<String,String>();
            map1.put("type", "1");
            // The user id comes from the int "id" preference, 0 when absent.
            map1.put("user_id", String.valueOf(user.getInt("id",0)));
            map1.put("sub_category_id", "1");

            // Parent category is 2 for sign "1" and 1 for sign "2"; the sub category is 1 for
            // both.
            if (sign.equals("1")){
                map1.put("course_id", String.valueOf(dataBean.getId()));
                map1.put("parent_category_id", "2");
            }else if(sign.equals("2")){
                map1.put("course_id", String.valueOf(lecturedataBean.getId()));
                map1.put("parent_category_id", "1");
            }
            OkHttpUtils.getInstance().post("https://api.coursehub.example//api/v2/ClassCancelCollection", map1, new HttpCallback<CancelCourseOrdersBean>() {
                @Override
                public void onSuccess(CancelCourseOrdersBean bean) {

                    if (bean.isSuccess()==true){
                        collect = 0;
                        changeCollectionIcon(0);
                        ToastUtil.showShort(App.appContext,"取消收藏");
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtil.showShort(App.appContext,msg);

                }
            });
        }else if (collect==0){
            if (!TextUtils.isEmpty(token)) {
                Map<String, String> map1 = new TreeMap<String,String>();
                map1.put("type", "1");
                map1.put("user_id", String.valueOf(user.getInt("id",0)));
                map1.put("sub_category_id", "1");
                if (sign.equals("1")){
                    map1.put("course_id", String.valueOf(dataBean.getId()));
                    map1.put("parent_category_id", "2");
                }else if(sign.equals("2")){
                    map1.put("course_id", String.valueOf(lecturedataBean.getId()));
                    map1.put("parent_category_id", "1");
                }
                OkHttpUtils.getInstance().post("https://api.coursehub.example//api/v2/ClassCollection", map1, new HttpCallback<RegistrationBean>() {
                    @Override
                    public void onSuccess(RegistrationBean bean) {
                        collect = 1;
                        changeCollectionIcon(1);
                        ToastUtil.showShort(App.appContext,"收藏成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showShort(App.appContext,msg);

                    }
                });
            } else {
                ToastUtil.showShort(App.appContext,"请先登录");
                //启动登录界面
                IntentUtils.getIntents().Intent(App.appContext,LoginActivity.class,null);
            }

        }
    }

    /**
     * @param url Video Url
     */
    public void setJC(String url, String name, int tabposition) {

        // Asks the server for the playable address of a stored key. On success it stops current
        // playback, installs and starts the new source, sets classPosition and chooses the seek
        // point from saved records. Errors only show the message as a toast.
        selectedTab = tabposition;
        Map<String, String> map1 = new TreeMap<String, String>();
        map1.put("key", url);
        OkHttpUtils.getInstance().get("https://api.coursehub.example//api/getVidoeUrl", map1, new HttpCallback<VidoeUrlBean>() {
            // Uuid of the requested lesson, held per request; it is assigned only when a course
            // record string exists.
            private String auuid;

            @Override
            public void onSuccess(VidoeUrlBean bean) {

                //暂停预览
                if (mVideoplayer.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING || mVideoplayer.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                    mVideoplayer.startButton.performClick();
                    mJzMediaIjkplayer.stopPlay();
                }
                // The reply's data field is the address handed to the player.
                String datum = bean.getData();
                Map<String, String> datasource = new LinkedHashMap<String, String>();
                datasource.put("URL_KEY_DEFAULT", datum);
                Object[] dataSourceObjects = {datasource};
                mVideoplayer.setUp(datum, mVideoplayer.currentScreen == -1 ?
                        0 : mVideoplayer.currentScreen, name);
                mJzMediaIjkplayer.changeUrl();
                JZVideoPlayerManager.setFirstFloor(mVideoplayer);
                JZVideoPlayerManager.getCurrentJzvd().dataSourceObjects = dataSourceObjects;
                mVideoplayer.startVideo();
                // Updated inside the reply, so classPosition stays on the previous lesson until
                // the address arrives.
                classPosition = tabposition;
                MMKV mmkv = MMKV.defaultMMKV();
                // A local copy that shadows the signType field; the field keeps its last value.
                int signType = mmkv.decodeInt("SIGN");
                if(signType==2){
                    videoCourseBean = SpConfigManager.getTaik(lecturedataBean.getUuid());
                    // The lesson record and auuid are read only when getTaik returned non-null.
                    if(videoCourseBean!=null){
                        videoBean = SpConfigManager.getVideoBean(classlistDjt.get(classPosition).getUuid());
                        auuid = classlistDjt.get(classPosition).getUuid();
                    }
                    if (!TextUtils.isEmpty(videoCourseBean)) {
                        VideoCourse videoCourse = new Gson().fromJson(videoCourseBean, VideoCourse.class);
                        classIndex = videoCourse.getClassIndex();
                    }
                    if (!TextUtils.isEmpty(videoBean)) {
                        VideoClass videoClass = new Gson().fromJson(videoBean, VideoClass.class);
                        // Same lesson as the one saved last: selectedTab takes classIndex and the
                        // seek value is classPosition. A different lesson resumes from its own
                        // saved position.
                        if(auuid.equals(suuid)){
                            selectedTab = classIndex;
                            mVideoplayer.seekToInAdvance = classPosition;
                        }else {
                            long classPosition = videoClass.getClassPosition();
                            mVideoplayer.seekToInAdvance = classPosition;
                        }
                    }else {
                        // No lesson record: selectedTab takes classIndex and the seek value is
                        // classPosition.
                        selectedTab = classIndex;
                        mVideoplayer.seekToInAdvance = classPosition;
                    }
                }else if(signType==1){
                    videoCourseBean = SpConfigManager.getTaik(dataBean.getUuid());
                    if(videoCourseBean!=null){
                        videoBean = SpConfigManager.getVideoBean(classlist.get(classPosition).getUuid());
                        auuid = classlist.get(classPosition).getUuid();
                    }
                    if (!TextUtils.isEmpty(videoCourseBean)) {
                        VideoCourse videoCourse = new Gson().fromJson(videoCourseBean, VideoCourse.class);
                        classIndex = videoCourse.getClassIndex();
                    }
                    if (!TextUtils.isEmpty(videoBean)) {
                        VideoClass videoClass = new Gson().fromJson(videoBean, VideoClass.class);
                        if(auuid.equals(suuid)){
                            selectedTab = classIndex;
                            mVideoplayer.seekToInAdvance = classPosition;
                        }else if(suuid!=auuid){
                            long classPosition = videoClass.getClassPosition();
                            mVideoplayer.seekToInAdvance = classPosition;
                        }
                    }else {
                        selectedTab = classIndex;
                        mVideoplayer.seekToInAdvance = classPosition;
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(App.appContext,msg);
            }
        });
    }

    /**
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share SDK finish flows that return through activity results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Only delegates to the superclass.
        super.onSaveInstanceState(outState, outPersistentState);
    }

    //定义一个自定义布局的Toast的方法
    public void toast(){
        //使用Toast时，需要引上下文
        Toast toast=new Toast(this);
        //加载自定义布局文件
        View view= LayoutInflater.from(this).inflate(R.layout.toast_layout,null);
        // Shown with NO_GRAVITY and zero offsets; auto-advance shows it when it lands on a paid
        // lesson that has not been bought.
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        //toast显示的位置
        toast.setGravity(Gravity.NO_GRAVITY,0,0);
        toast.show();
    }

    /**
     * Exposes classPosition; setting it changes which lesson the next completion saves and where
     * auto-advance continues.
     */
    public int getClassPosition() {
        return classPosition;
    }

    public void setClassPosition(int classposition) {
        classPosition = classposition;
    }

    /**
     * A non-empty certificate fee shows the certificate block with its own apply button. Otherwise
     * discounted and state are stored from the reply, and buttons are laid out from classtype and
     * usertype; combinations not listed below show nothing new.
     */
    @Override
    public void priceByUserIdView(PriceByUserIdBean priceByUserIdBean) {
        Log.i("priceadq", priceByUserIdBean.toString()+"-------"+price+"---classtype---"+classtype+"---usertype---"+usertype);
        if(certpostfee!=null&&!certpostfee.equals("")){
            ll_fmcourse.setVisibility(View.VISIBLE);
            // Text is the fee, the currency suffix, a slash and the certificate level label.
            mTvHomeCertPrice.setText(certpostfee.concat("真知币/").concat(certtype));
            mTvHomeCertApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!LoginUtil.getInstance().checkLoginStatus(UnicornCourseInformationActivity .this)) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("name", getIntent().getExtras().getString("certlistname"));
                    bundle.putString("price", certpostfee);
                    bundle.putString("avatar",getIntent().getExtras().getString("avatar"));
                    // The certificate order's moduletype is the extra plus 4: an extra of 2 sends
                    // "6".
                    bundle.putString("moduletype", String.valueOf(certlisttype+4));
                    IntentUtils.getIntents().Intent(UnicornCourseInformationActivity.this, ConfirmOrderActivity.class, bundle);
                }
            });
        }else {
            // Stored for later use: mNodisVipOrSvipPay shows and charges this discounted value.
            discounted = priceByUserIdBean.getData().getDiscounted();
                state = priceByUserIdBean.getData().getState();
                // classtype 0 shows the price line, which pays the full price through
                // mVipNouserOnClick.
                if(classtype==0){
                    //显示课程依然需要花钱
                    mUnvipbuy.setVisibility(View.VISIBLE);
                    mUnvipbuy.setText(price+"真知币");
                    mUnvipbuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mVipNouserOnClick(price);
                        }
                    });
                }else if (classtype==1) {
                    // classtype 1 offers VIP only to usertype "0" or "3".
                    if (usertype.equals("0")){
                        mVipdiscount.setText("开通VIP免费看");
                        onViporSvipClickPay();
                    }else if(usertype.equals("3")){
                        mVipdiscount.setText("开通VIP免费看");
                        onViporSvipClickPay();
                    }
                }else if(classtype==2){
                    // classtype 2 offers SVIP to usertype "0", "1" or "3".
                    if (usertype.equals("0")){
                        mVipdiscount.setText("开通SVIP免费看");
                        onViporSvipClickPay();
                    }else if (usertype.equals("1")){
                        mVipdiscount.setText("开通SVIP免费看");
                        onViporSvipClickPay();
                    }else if(usertype.equals("3")){
                        mVipdiscount.setText("开通SVIP免费看");
                        onViporSvipClickPay();
                    }
                }else if (classtype==3){
                    // classtype 3 gives usertype "0" and "3" the membership offer, and gives "1"
                    // and "2" the struck-through price with the member discount.
                    if (usertype.equals("0")){
                        mVipdiscount.setText("开通会员享折扣");
                        onViporSvipClickPay();
                    }else if (usertype.equals("1")){
                        mNodisVipOrSvipPay();
                    }else if (usertype.equals("2")){
                        mNodisVipOrSvipPay();
                    }else if (usertype.equals("3")){
                        mVipdiscount.setText("开通会员享折扣");
                        onViporSvipClickPay();
                    }
                }



        }
    }

    private void mNodisVipOrSvipPay() {
        //显示课程需要花<a>优惠</><a>原价</>的钱
        mll_vip_discount.setVisibility(View.VISIBLE);
        tv_vip_discount.setText(price+"真知币");
        // OR-ing keeps the paint's existing flags while adding the strike-through.
        tv_vip_discount.getPaint().setFlags(tv_vip_discount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//实现字中间加一条横线
        tv_discount.setText("会员折扣"+discounted);
        // Tapping the discount line orders at the discounted price.
        tv_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVipNouserOnClick(discounted);
            }
        });
    }

    /**
     * Shows the non-member block: its buy button orders at the full price after a login check, and
     * the discount button opens the member center; each call replaces both listeners.
     */
    private void onViporSvipClickPay() {
        mNo_vip_discount.setVisibility(View.VISIBLE);
        mVipNouser.setText(price+"真知币");
        mVipNouser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtil.getInstance().checkLoginStatus(UnicornCourseInformationActivity.this)) return;
                mVipNouserOnClick(price);
            }
        });
        mVipdiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStartMemberCenter();
            }
        });
    }

    /**
     * Passes the name, avatar and mobile that initView read from the "user" preferences.
     */
    private void mStartMemberCenter() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("avatar", useravatar);
        bundle.putString("mobile", mobile);
        IntentUtils.getIntents().Intent(UnicornCourseInformationActivity.this, MemberCenterActivity.class, bundle);

    }

    /**
     * Routes a purchase by sign: "2" with types null goes to mMallPay, "2" with types set goes to
     * the certificate order, and "1" goes to mSign1.
     */
    private void mVipNouserOnClick(String price1) {
        if(sign.equals("2")){
            if(types==null){
                mMallPay(price1);
            }else {
                SharedPreferences compass = getSharedPreferences("certlistfee",App.appContext.MODE_PRIVATE);
                int no = compass.getInt("no",0);
                certposttype = compass.getInt("certposttype",0);
                certpostname = compass.getString("certpostname","");
                avatar1 = compass.getString("avatar","");
                // Only a stored "no" of 5 leads to an order; any other value makes the click do
                // nothing.
                if(no==5){
                    mNo5Pay(price1);
                }
            }

        }else if(sign.equals("1")){
            mSign1(price1);

        }
    }

   /**
    * Course order for the sign "2" path, so the sign test below sends moduletype "1"; the course
    * fields come from the detail reply.
    */
   private void mMallPay(String price1) {
        if (!LoginUtil.getInstance().checkLoginStatus(this)) return;
        Bundle bundle = new Bundle();
        bundle.putString("name", title);
        bundle.putString("position", position);
        bundle.putString("price", "" + price1);
        bundle.putString("lecturer", lecturer);
        bundle.putString("courseid", uuid);
        bundle.putString("classid", "");
        bundle.putString("avatar", avatar);
        if (sign.equals("1")) {
            bundle.putString("moduletype", "2");
        } else {
            bundle.putString("moduletype", "1");
        }
        bundle.putString("yearpayid", "");
        bundle.putInt("key", 2);
        IntentUtils.getIntents().Intent(UnicornCourseInformationActivity.this, ConfirmOrderActivity.class, bundle);
    }

    /**
     * Certificate order from the values loaded by mVipNouserOnClick: a stored certposttype of 1
     * sends moduletype "5".
     */
    private void mNo5Pay(String price1) {
        if (!LoginUtil.getInstance().checkLoginStatus(this)) return;
        Bundle bundle = new Bundle();
        bundle.putString("name", certpostname);
        bundle.putString("position", "");
        bundle.putString("price", price1);
        bundle.putString("lecturer", "");
        bundle.putString("courseid", "");
        bundle.putString("avatar", avatar1);
        bundle.putString("classid", "");
        bundle.putString("moduletype", String.valueOf(certposttype + 4));
        bundle.putString("yearpayid", "");
        bundle.putString("id", "1");
        IntentUtils.getIntents().Intent(UnicornCourseInformationActivity.this, ConfirmOrderActivity.class, bundle);
    }

    /**
     * Same course order bundle as mMallPay, reached for sign "1", so moduletype is "2".
     */
    private void mSign1(String price1) {
        if (!LoginUtil.getInstance().checkLoginStatus(this)) return;
        Bundle bundle = new Bundle();
        bundle.putString("name", title);
        bundle.putString("position", position);
        bundle.putString("price", "" + price1);
        bundle.putString("lecturer", lecturer);
        bundle.putString("courseid", uuid);
        bundle.putString("classid", "");
        bundle.putString("avatar", avatar);
        if (sign.equals("1")) {
            bundle.putString("moduletype", "2");
        } else {
            bundle.putString("moduletype", "1");
        }
        bundle.putString("yearpayid", "");
        bundle.putInt("key", 2);
        IntentUtils.getIntents().Intent(UnicornCourseInformationActivity.this, ConfirmOrderActivity.class, bundle);
    }

    private void play() {
    }
}
