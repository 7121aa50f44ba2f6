/*
 * Builds the "mine" tab: it shows the user's avatar, name, membership state,
 * course/activity/collection counts, a two-image banner and a notice dot, and routes every menu
 * tap to its own screen. init creates the presenters, registers with EventBus and fires the first
 * membership, banner and image requests, while onResume fires the user-info and count requests
 * only when a token is stored. Each presenter answers through one of the implemented view
 * callbacks, which fill views and write fields later read by click handlers and bundles. A count
 * result also starts a background download of course JSON whose text is posted to MyHandler on the
 * fragment's looper, parsed there, and then used by goTo to add the matched course list size to
 * the shown course count. The SharedPreferences file "user" is the shared store that all these
 * parts read, and ongetUserInfoSuccess writes into.
 */
package com.melletro.app.penetratingjudgment.module.main.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.MyAccountActivity;
import com.melletro.app.penetratingjudgment.activity.MyActivityActivity;
import com.melletro.app.penetratingjudgment.activity.MyFriendActivity;
import com.melletro.app.penetratingjudgment.activity.PersonalActivity;
import com.melletro.app.penetratingjudgment.activity.SetActivity;
import com.melletro.app.penetratingjudgment.activity.VipCourseActivity;
import com.melletro.app.penetratingjudgment.api.iview.GetImgView;
import com.melletro.app.penetratingjudgment.api.iview.GetMyCountView;
import com.melletro.app.penetratingjudgment.api.iview.GetUserInfoView;
import com.melletro.app.penetratingjudgment.api.iview.MemberGradeView;
import com.melletro.app.penetratingjudgment.api.iview.RedPointView;
import com.melletro.app.penetratingjudgment.api.presenter.GetImgPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.GetMyCountPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.GetUserInfoPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.MemberGradePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.RedPointPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.GetUserInfoBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;
import com.melletro.app.penetratingjudgment.model.entity.MyCountBean;
import com.melletro.app.penetratingjudgment.model.entity.RedpointBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.models.bean.My_Pop_Bean;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl;
import com.melletro.app.penetratingjudgment.module.certification.exam.CertExamActivity;
import com.melletro.app.penetratingjudgment.module.certification.mycert.MyCertActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.CustomCourseBean;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.UserIDArrItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist.RedpointContract;
import com.melletro.app.penetratingjudgment.module.main.mine.mycenter.MemberCenterActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycollection.MyCollectionActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycourse.MyCourseActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.myorder.MyOrderActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.ProfitActivity;
import com.melletro.app.penetratingjudgment.module.promotioncenter.main.PromotionCenterActivity;
import com.melletro.app.penetratingjudgment.newcard.ActivateCodeActivity;
import com.melletro.app.penetratingjudgment.newcard.CardCenterActivity;
import com.melletro.app.penetratingjudgment.newcard.NoticeActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.GlideImageLoader;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for six presenters at once, so each callback below is driven by a different
 * request started in init, onResume, the refresh listener or an EventBus event.
 */
public class MyFragment extends BaseFragment implements GetImgView, GetMyCountView, GetUserInfoView, MemberGradeView, Contract.View, RedPointView {

    private static final String TAG = "MyFragment";
    private boolean isGetData = false;
    private boolean isVip = false;
    @BindView(R.id.my_course_rn_img)
    CircleImageView mMyCourseRnImg;
    @BindView(R.id.my_fragment_head_name)
    TextView mMyLogin;
    @BindView(R.id.my_course_count)
    TextView mMyCourseCount;
    @BindView(R.id.my_activity_count)
    TextView mMyActivityCount;
    @BindView(R.id.my_sc_count)
    TextView mMyScCount;
    @BindView(R.id.my_fragment_cert_test)
    TextView mMyCertTest;
    @BindView(R.id.my_fragment_cert)
    TextView mMyCert;
    @BindView(R.id.my_fragment_activate_name)
    TextView mMyactivate;
    @BindView(R.id.my_fragment_promotion_center)
    TextView mMyPromoteCenter;
    @BindView(R.id.my_fragment_head_set)
    ImageView myLlSet;
    /**
     * Holds the expiry text built in memberGradeView, for example "2030-01-01" plus the "到期"
     * suffix; it stays null until an active membership result arrives and is then passed to
     * MemberCenterActivity.
     */
    private String endDate;
    private String type;
    @BindView(R.id.my_fragment_vip)
    ImageView mMy_vip;
    @BindView(R.id.my_fragment_svip)
    ImageView mMy_Svip;
    @BindView(R.id.my_user_time)
    TextView mMy_vipDate;
    @BindView(R.id.vip_in)
    TextView vip_in;
    @BindView(R.id.my_fragment_head_alarm)
    ImageView my_Alarm;
    @BindView(R.id.my_course_tv)
    LinearLayout myLlKc;
    @BindView(R.id.my_sc_tv)
    LinearLayout myLlSc;
    @BindView(R.id.my_fragment_friend_name)
    LinearLayout myLlBz;
    @BindView(R.id.my_fragment_friendorvip_go)
    Banner bannerTop;
    @BindView(R.id.my_notice_srv)
    SwipeRefreshView mMynoticesrv;
    @BindView(R.id.coin_alarm)
    ImageView coin_alarm;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.tv_content)
    TextView tv_content;
    private int mAlpha;
    private String gold_coin;
    private String zz_coin;
    private String name;
    private String avatar;
    private int userid;
    private SharedPreferences user;
    private GetUserInfoPresenter getUserInfoPresenter;
    private GetMyCountPresenter getMyCountPresenter;
    private String avatar_user;
    private MemberGradePresenter memberGradePresenter;
    /**
     * Set only by ongetUserInfoSuccess; the vip_in click handler checks it for null before reading
     * name and avatar from it.
     */
    private GetUserInfoBean.DataBean userData;
    private GetUserInfoBean.DataBean userdata;
    /**
     * Extras for MyAccountActivity, built in ongetUserInfoSuccess; it stays null until that
     * callback has run at least once.
     */
    private Bundle bundle1;
    private String mobile;
    private String memberTypeName;
    private MemberTypeByUidBean.DataBean memberGradedata;
    private PresenterImpl presenter;
    private RedpointContract.presenter mRedpointPresenter;
    private RedPointPresenter mRedPointPresenter;
    private String totalgoldcoin;
    private String tixiangoldcoin;
    //批量用户:useridArr字段
    private List<UserIDArrItem> useridArr;
    //批量用户:model0~model19字段
    private List<RecommendcoursesItem> model0;
    /**
     * Last parsed course JSON, written on the handler's thread by analyzeJSONArray.
     */
    private CustomCourseBean dada;
    Unbinder unbinder;
    private int coursenum;
    /**
     * Starts false in init and is flipped to true only by goTo, so ongetMyCountSuccess sees the
     * result of the previous download, not the one it just started.
     */
    private Boolean isContainUserID;
    private View view;
    private String token;

    /**
     * Captures the looper of the thread that constructs the fragment; requireNonNull throws at
     * construction if that thread has no looper, and every message from loadJson is handled on
     * this looper.
     */
    private MyHandler myHandler = new MyHandler(Objects.requireNonNull(Looper.myLooper()), this);


    /**
     * Receives the downloaded JSON text from loadJson and runs parsing and the course count update
     * on the captured looper, so the TextView is touched from that thread and not from the
     * download thread.
     */
    class MyHandler extends Handler {
        /**
         * Weak reference to the owning fragment; handleMessage checks it before doing any work.
         */
        WeakReference<MyFragment> mContext;

        public MyHandler(Looper looper, MyFragment myFragment) {
            super(looper);
            this.mContext = new WeakReference<>(myFragment);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // A cleared reference means the fragment has been collected, so the message is dropped
            // without parsing.
            MyFragment myFragment = mContext.get();
            if (myFragment == null) {
                return;
            }

            // Only what == 0 is produced by loadJson; any other message is ignored after the base
            // handling.
            if (message.what == 0) {
                analyzeJSONArray(message.obj.toString());
                goTo();
            }
        }

        /**
         * 解析json格式
         */
        private void analyzeJSONArray(String jsonArray) {
            try {
                Gson gson = new Gson();
                // Gson maps the whole text onto CustomCourseBean; a malformed body throws and
                // lands in the catch below, leaving useridArr and model0 as they were.
                dada = gson.fromJson(jsonArray, CustomCourseBean.class);
                useridArr = dada.getUserIDArr();
                // Walks every group and tests whether the stored user id (0 when no id is saved)
                // is in that group's id list; when several groups match, each match overwrites
                // model0, so the last matching group wins.
                for (int i = 0; i < useridArr.size(); i++) {
                    if (useridArr.get(i).getUseridArr().contains(user.getInt("id", 0))) {
                        // Picks the getModelN list whose index equals the suffix of the group's
                        // company name; a name with no case here leaves model0 unchanged.
                        switch (useridArr.get(i).getCompanyName()) {
                            case "zzzj0":
                                model0 = dada.getModel0();
                                break;
                            case "zzzj1":
                                model0 = dada.getModel1();
                                break;
                            case "zzzj2":
                                model0 = dada.getModel2();
                                break;
                            case "zzzj3":
                                model0 = dada.getModel3();
                                break;
                            case "zzzj4":
                                model0 = dada.getModel4();
                                break;
                            case "zzzj5":
                                model0 = dada.getModel5();
                                break;
                            case "zzzj6":
                                model0 = dada.getModel6();
                                break;
                            case "zzzj7":
                                model0 = dada.getModel7();
                                break;
                            case "zzzj8":
                                model0 = dada.getModel8();
                                break;
                            case "zzzj9":
                                model0 = dada.getModel9();
                                break;
                            case "zzzj10":
                                model0 = dada.getModel10();
                                break;
                            case "zzzj11":
                                model0 = dada.getModel11();
                                break;
                            case "zzzj12":
                                model0 = dada.getModel12();
                                break;
                            case "zzzj13":
                                model0 = dada.getModel13();
                                break;
                            case "zzzj14":
                                model0 = dada.getModel14();
                                break;
                            case "zzzj15":
                                model0 = dada.getModel15();
                                break;
                            case "zzzj16":
                                model0 = dada.getModel16();
                                break;
                            case "zzzj17":
                                model0 = dada.getModel17();
                                break;
                            case "zzzj18":
                                model0 = dada.getModel18();
                                break;
                            case "zzzj19":
                                model0 = dada.getModel19();
                                break;
                        }
                    }
                }
                // Reached only when no exception was thrown; if model0 is still null here the size
                // call throws and the catch logs the failure instead.
                Log.d("TAG", "vipCourseJSONArray jsonArray:" + model0.size() + useridArr.size());
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "vipCourseJSONArray jsonArray:异常");
            }
        }
    }

    /**
     * Starts the red-point presenter; any exception, including one from a null presenter, is
     * swallowed so callers never see it.
     */
    public void loadGetData() {
        try {
            mRedpointPresenter.start();
        } catch (Exception e) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_new;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void init(View view) {
        //页面进入判断Json内是否有自己Userid
        isContainUserID = false;
        // White spinner background and three-colour progress cycle for the pull-to-refresh view.
        mMynoticesrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mMynoticesrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        mRedPointPresenter = new RedPointPresenter(this);
        // Registration here is paired with the unregister in onDestroy; eventsuccess starts
        // receiving login, payment and notice messages from this point.
        EventBus.getDefault().register(this);
        //获取存储信息
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);

        // An empty token is the logged-out marker used throughout this class; userid falls back to
        // 0 when no id is stored.
        token = user.getString("token", "");
        userid = user.getInt("id", 0);
        // With no stored id the membership button is set to its open-membership label right away,
        // before any membership reply arrives.
        if (userid == 0) {
            vip_in.setText("开通会员");
        }
        memberGradePresenter = new MemberGradePresenter(this);
        // First membership request; the reply lands in memberGradeView, which sets the VIP badges,
        // date text and button label.
        memberGradePresenter.getMemberGradePresenter(userid);
        presenter = new PresenterImpl(this);
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> map1 = new HashMap<>();
        // Requests the banner data with empty parameter maps; the reply arrives in success as a
        // My_Pop_Bean, or in error on failure.
        presenter.get("/api/v2/tabMy", map, map1, My_Pop_Bean.class);

        mobile = user.getString("mobile", null);
        GetImgPresenter getImgPresenter = new GetImgPresenter(this);
        // The mobile number may be null when nobody has logged in; the reply goes to
        // onGetImgSuccess.
        getImgPresenter.getUpdateImgPresenter(mobile);
        myLlSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getIntents().Intent(getActivity(), SetActivity.class, null);
            }
        });

        // Opens MemberCenterActivity with different extras depending on login state, after logging
        // an analytics event.
        vip_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "click_mineVip");
                String token = user.getString("token", "");
                // The token is read again at tap time, so a login that happened after init is
                // taken into account.
                if (TextUtils.isEmpty(token))
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("name","unload");
                    IntentUtils.getIntents().Intent(getActivity(), MemberCenterActivity.class, bundle);
                }
                else {
                    // Prefers the freshest name and avatar from the last user-info reply; if none
                    // has arrived, the name and avatar fields keep whatever they held before,
                    // possibly null.
                    if (userData != null) {
                        name = userData.getName();
                        avatar = userData.getAvatar();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("avatar", avatar);
                    bundle.putString("endDate", endDate);
                    IntentUtils.getIntents().Intent(getActivity(), MemberCenterActivity.class, bundle);
                }

            }
        });
        avatar_user = user.getString("avatar", null);
        // These presenters are created here but first used in onResume, which runs after init in
        // the fragment lifecycle.
        getUserInfoPresenter = new GetUserInfoPresenter(this);
        getMyCountPresenter = new GetMyCountPresenter(this);
        mMynoticesrv.setRefreshing(false);//关闭刷新状态
        // A pull refreshes only the red point and membership state; the spinner is turned off at
        // once rather than when the replies arrive.
        mMynoticesrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新请求数据
                userid = user.getInt("id", 0);
                mRedPointPresenter.getRedPointPresenter(userid);
                memberGradePresenter.getMemberGradePresenter(userid);
                mMynoticesrv.setRefreshing(false);
            }
        });

    }

    /**
     * Runs on the main thread whatever thread posted the event, so the view updates below are done
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventsuccess(MessageEvent event) {
        if (event.getMessage() != null) {
            // After a login or a payment the preferences are reread and a new membership request
            // is sent, so the badge and expiry text match the new account state.
            if (event.getMessage().equals("loginsuccess") || event.getMessage().equals("aliWxpay")) {
                user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
                userid = user.getInt("id", 0);
                memberGradePresenter = new MemberGradePresenter(this);
                memberGradePresenter.getMemberGradePresenter(userid);
            } else if (event.getMessage().equals("readnotice")) {
                coin_alarm.setVisibility(View.GONE);
            } else if (event.getMessage().equals("unreadnotice")) {
                coin_alarm.setVisibility(View.VISIBLE);
            }
        }
        // Logs every event, including ones with a null message that skip all branches above.
        Log.w("logingrade", "loginsuccess1" + event.getMessage() + "---userid---" + userid);
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus registration from init so the bus stops delivering to this fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cached avatar on each resume, with the default head image shown while
        // loading and on error; with no cached avatar the current image is kept.
        if (user.getString("avatar", null) != null) {
            GlideApp
                    .with(this)
                    .asDrawable()
                    .error(R.drawable.personal_heading)
                    .placeholder(R.drawable.personal_heading)
                    .load(user.getString("avatar", null))
                    .into(mMyCourseRnImg);
        }
        // Logged-out path: resets the name and date text, and a tap on the name shows a toast and
        // opens the login screen.
        if (TextUtils.isEmpty(user.getString("token", ""))) {
            mMyLogin.setText(R.string.my_fragment_head_name);
            mMy_vipDate.setText("");
            mMyLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showShort(getContext(), "请先登录");
                    IntentUtils.getIntents().Intent(getContext(), LoginActivity.class, null);
                }
            });
        } else {
            // Logged-in path: refreshes profile data and counts on every resume; the count reply
            // also triggers the course JSON download.
            getUserInfoPresenter.getUserInfoPresenter(user.getString("mobile", null));
            getMyCountPresenter.getMyCountPresenter(String.valueOf(LoginUtil.getInstance().getUserId(getContext())));
            mMyLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("avatar", avatar_user);
                    IntentUtils.getIntents().Intent(getActivity(), PersonalActivity.class, bundle);
                }
            });

        }

        //我的 推广中心判断
        String userType = LoginUtil.getInstance().getUserType(getContext());
        // The promotion entry is shown only for user types "0" and "1"; any other type, such as
        // "2", hides it.
        if (userType.equals("0") || userType.equals("1")) {
            mMyPromoteCenter.setVisibility(View.VISIBLE);
        } else {
            mMyPromoteCenter.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.my_course_rn_img, R.id.my_fragment_head_name, R.id.my_course_tv, R.id.my_sc_tv, R.id.my_activity_tv, R.id.my_fragment_friend_name, R.id.my_fragment_order_name, R.id.my_fragment_card_name, R.id.my_fragment_account_name, R.id.my_fragment_profit_name, R.id.my_fragment_activate_name, R.id.my_fragment_cert, R.id.my_fragment_cert_test, R.id.my_fragment_head_alarm, R.id.my_fragment_promotion_center})
    public void onViewClicked(View view) {
        // Without a login, every click bound below opens the login screen instead.
        boolean isLogin = LoginUtil.getInstance().checkLoginStatus(getActivity());
        if (!isLogin) {
            return;
        }

        // Each case opens one screen; taps on the avatar and on the name open the same personal
        // screen with the cached avatar URL.
        switch (view.getId()) {
            case R.id.my_course_rn_img:
                //头像详情
                Bundle bundle = new Bundle();
                bundle.putString("avatar", avatar_user);
                IntentUtils.getIntents().Intent(getActivity(), PersonalActivity.class, bundle);
                break;
            //跳转到个人详情
            case R.id.my_fragment_head_name:
                Bundle bundle8 = new Bundle();
                bundle8.putString("avatar", avatar_user);
                IntentUtils.getIntents().Intent(getActivity(), PersonalActivity.class, bundle8);
                break;
            case R.id.my_course_tv:
                IntentUtils.getIntents().Intent(getActivity(), MyCourseActivity.class, null);
                break;
            case R.id.my_sc_tv:
                IntentUtils.getIntents().Intent(getActivity(), MyCollectionActivity.class, null);
                break;
            case R.id.my_activity_tv:
                IntentUtils.getIntents().Intent(getActivity(), MyActivityActivity.class, null);
                break;
            case R.id.my_fragment_friend_name:
                // Invitation extras come from preferences at tap time rather than from fields, so
                // they reflect the last saved profile.
                String name = user.getString("name", null);
                String mobile = user.getString("mobile", null);
                String avatar = user.getString("avatar", null);
                String my_invite_code = user.getString("my_invite_code", null);
                Bundle bundle7 = new Bundle();
                bundle7.putString("name", name);
                bundle7.putString("mobile", mobile);
                bundle7.putString("avatar", avatar);
                bundle7.putString("my_invite_code", my_invite_code);
                IntentUtils.getIntents().Intent(getActivity(), MyFriendActivity.class, bundle7);
                break;
            case R.id.my_fragment_order_name:
                IntentUtils.getIntents().Intent(getActivity(), MyOrderActivity.class, null);
                break;
            case R.id.my_fragment_card_name:
                IntentUtils.getIntents().Intent(getActivity(), CardCenterActivity.class, null);
                break;
            case R.id.my_fragment_account_name:
                // Passes bundle1 as built by the last user-info reply, or null if none has arrived
                // yet.
                IntentUtils.getIntents().Intent(getActivity(), MyAccountActivity.class, bundle1);
                break;
            case R.id.my_fragment_profit_name:
                // The stored coin value defaults to "0.00" when nothing is saved; the other two
                // values come from fields of this class.
                String gold_coin = user.getString("gold_coin", "0.00");
                Bundle bundl2 = new Bundle();
                bundl2.putString("gold_coin", gold_coin);
                bundl2.putString("tixiangoldcoin", tixiangoldcoin);
                bundl2.putString("totalgoldcoin", totalgoldcoin);
                IntentUtils.getIntents().Intent(getActivity(), ProfitActivity.class, bundl2);
                break;
            case R.id.my_fragment_activate_name:
                IntentUtils.getIntents().Intent(getActivity(), ActivateCodeActivity.class, null);
                break;
            //我的认证：
            case R.id.my_fragment_cert:
                MobclickAgent.onEvent(getActivity(), "my_certificate");
                IntentUtils.getIntents().Intent(getContext(), MyCertActivity.class, null);
                break;
            //测试中心
            case R.id.my_fragment_cert_test:
                MobclickAgent.onEvent(getActivity(), "testing_centre");
                IntentUtils.getIntents().Intent(getActivity(), CertExamActivity.class, null);
                break;
            //🔔按钮
            case R.id.my_fragment_head_alarm:
                IntentUtils.getIntents().Intent(getContext(), NoticeActivity.class, null);
                // Hides the red dot as soon as the notice screen is opened, without waiting for a
                // red-point reply.
                coin_alarm.setVisibility(View.GONE);
                break;
            //推广中心
            case R.id.my_fragment_promotion_center:
                MobclickAgent.onEvent(getActivity(), "extension_centre");
                IntentUtils.getIntents().Intent(getActivity(), PromotionCenterActivity.class, null);
                break;
        }
    }

    @Override
    public void onGetImgSuccess(CodeBean bean) {
        bean.getData();
    }

    //获取课程、活动、收藏数量
    @Override
    public void ongetMyCountSuccess(MyCountBean bean) {
        // Starts the background download whose result later updates the course count through
        // MyHandler and goTo; the argument is not read by loadJson.
        loadJson("");

        MyCountBean.DataBean data = bean.getData();
        //课程数量
        coursenum = data.getCoursenum();
        //活动数量
        int activitynum = data.getActivitynum();
        //收藏数量
        int collectionnum = data.getCollectionnum();
        //改变UI
        if (isContainUserID) {
            // Adds the size of the matched course list, for example coursenum 3 plus a list of 5
            // shows "8"; until a download has matched, only coursenum is shown.
            mMyCourseCount.setText(String.valueOf(coursenum + model0.size()));
        } else {
            mMyCourseCount.setText(String.valueOf(coursenum));
        }
        mMyActivityCount.setText(String.valueOf(activitynum));
        mMyScCount.setText(String.valueOf(collectionnum));
    }

    //成功获得数据后将个人信息设置存储到本地
    @Override
    public void ongetUserInfoSuccess(GetUserInfoBean bean) {
        // Copies the profile into fields first, so the bundles and click handlers built later use
        // this reply's values.
        userData = bean.getData();
        userid = userData.getId();
        name = userData.getName();
        avatar = userData.getAvatar();
        zz_coin = userData.getZz_coin();
        gold_coin = String.valueOf(userData.getGold_coin());
        String my_invite_code = userData.getMy_invite_code();
        // apply writes the cached profile in the background; onResume and the click handlers read
        // these keys later.
        SharedPreferences.Editor editor = user.edit();
        //添加
        editor.putString("gold_coin", gold_coin);
        editor.putString("zz_coin", zz_coin);
        editor.putString("avatar", avatar);
        editor.putString("name", name);
        editor.putString("invite_code", my_invite_code);
        editor.apply();

        // A null avatar falls back to the default head image instead of starting a Glide load.
        if (avatar != null) {
            GlideApp
                    .with(this)
                    .asDrawable()
                    .placeholder(R.drawable.personal_heading)
                    .load(avatar)
                    .into(mMyCourseRnImg);
        } else {
            mMyCourseRnImg.setImageResource(R.drawable.personal_heading);
        }
        // An empty or null name keeps the current text in place.
        if (userData.getName() != null && !userData.getName().equals("")) {
            mMyLogin.setText(userData.getName());
        }
        // Rebuilt on each reply, so the account screen always gets the most recent profile values.
        bundle1 = new Bundle();
        bundle1.putString("name", name);
        bundle1.putString("mobile", mobile);
        bundle1.putString("avatar", avatar);
        bundle1.putString("zz_coin", zz_coin);
        bundle1.putString("userid", String.valueOf(userid));
        bundle1.putString("gold_coin", String.valueOf(gold_coin));
        bundle1.putString("my_invite_code", my_invite_code);
    }

    @Override
    public void success(Object result) {
        // The banner reply is cast without a type check; it relies on the request in init having
        // asked for My_Pop_Bean.
        My_Pop_Bean my_Pop_Bean = (My_Pop_Bean) result;
        my_Pop_Bean.getData().get(0).getImg_url();
        initBanner(my_Pop_Bean.getData());
        // Images load through Glide, auto play changes page every 4000 ms, and start must come
        // after setImages in initBanner and this setup.
        bannerTop.setImageLoader(new GlideImageLoader());
        bannerTop.isAutoPlay(true);
        bannerTop.setDelayTime(4000);
        bannerTop.setBannerStyle(1);
        bannerTop.setIndicatorGravity(6);
        bannerTop.start();
    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void memberGradeView(MemberGradeBean memberGradeBean) {
        // The tip text is styled on every reply whatever the membership type, before the type
        // branches run.
        memberGradedata = memberGradeBean.getData();
        Log.i("memberGradeBean", memberGradeBean.toString());

        type = memberGradedata.getType();
        SharedPreferences.Editor edit = user.edit();
        // Bold applies to characters 0 to 3, and character 11 is both bold and 16 dip; the string
        // resource must be at least 12 characters long or setSpan throws.
        SpannableString spBuilder = new SpannableString(this.getResources().getText(R.string.my_vip_tip));
        spBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spBuilder.setSpan(new AbsoluteSizeSpan(16, true), 11, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spBuilder.setSpan(new StyleSpan(Typeface.BOLD), 11, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(spBuilder);
        // A null or empty type leaves the badges, date and button label unchanged.
        if (type != null && !type.equals("")) {
            //对于已开通的会员
            if (type.equals("1") || type.equals("3")) {
                memberTypeName = memberGradedata.getMemberTypeName();
                // The expiry text is stored in preferences and in the endDate field, which the
                // vip_in handler passes on.
                endDate = memberGradedata.getEndDate() + "到期";
                edit.putString("endDate", endDate);
                edit.apply();
                vip_in.setText("查看会员权益");
                mMy_vipDate.setText(endDate);
                // Only the exact names "VIP" and "SVIP" change the badges; any other name leaves
                // both badges as they were.
                if (memberTypeName.equals("VIP")) {
                    mMy_vip.setVisibility(View.VISIBLE);
                    mMy_vip.setEnabled(true);
                    mMy_Svip.setVisibility(View.GONE);
                }
                //SVIP会员
                else if (memberTypeName.equals("SVIP")) {
                    mMy_Svip.setVisibility(View.VISIBLE);
                    mMy_vip.setVisibility(View.GONE);
                    mMy_Svip.setEnabled(true);
                }
            }
            //对于已开通未续费的会员
            else if (type.equals("2") || type.equals("4")) {
                mMy_vipDate.setText("已过期");
                memberTypeName = memberGradedata.getMemberTypeName();
                if (memberTypeName.equals("VIP")) {
                    mMy_vip.setVisibility(View.VISIBLE);
                    // Expired members still see their badge, but it is disabled, while the active
                    // branch enables it.
                    mMy_vip.setEnabled(false);
                    mMy_Svip.setVisibility(View.GONE);
                }
                //SVIP会员
                else if (memberTypeName.equals("SVIP")) {
                    mMy_Svip.setVisibility(View.VISIBLE);
                    mMy_vip.setVisibility(View.GONE);
                    mMy_Svip.setEnabled(false);
                }
                // The button label changes to renew only in this expired branch.
                vip_in.setText("续费");

            }
            //对于未开通的普通用户
            else if (type.equals("0")) {
                //判断是否有token
                //没有token 则清空时间
                String token = user.getString("token", "");
                // A non-member with no token gets an empty date line, while a logged-in non-member
                // gets the not-a-member text.
                if (TextUtils.isEmpty(token)) {
                    mMy_vipDate.setText("");
                }
                //非会员 但已登录
                else {
                    mMy_vipDate.setText("您未开通会员");

                }
            }
        }
    }

    @Override
    public void redPointSuccess(RedpointBean red) {

        // State 0 shows the red dot and any other state hides it.
        int state = red.getData().getState();
        Log.i("statestate", state + "");
        if (state == 0) {
            coin_alarm.setVisibility(View.VISIBLE);
        } else {
            coin_alarm.setVisibility(View.GONE);
        }
    }


    /**
     * Uses only the first two banner entries; fewer than two entries makes get throw, more than
     * two are ignored.
     */
    private void initBanner(final List<My_Pop_Bean.DataBean> gifList) {
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(gifList.get(0).getImg_url());
        imageUrls.add(gifList.get(1).getImg_url());
        //设置图片集合
        bannerTop.setImages(imageUrls);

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
        //设置点击事件
        bannerTop.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position 0 opens the friend-invite screen with extras read from preferences at
                // tap time, and any other position opens the VIP course screen; each tap logs its
                // own analytics event.
                if (gifList.size() > 0) {
                    if (position == 0) {
                        String name = user.getString("name", null);
                        String mobile = user.getString("mobile", null);
                        String avatar = user.getString("avatar", null);
                        String my_invite_code = user.getString("my_invite_code", null);
                        Bundle bundle7 = new Bundle();
                        bundle7.putString("name", name);
                        bundle7.putString("mobile", mobile);
                        bundle7.putString("avatar", avatar);
                        bundle7.putString("my_invite_code", my_invite_code);
                        IntentUtils.getIntents().Intent(getActivity(), MyFriendActivity.class, bundle7);
                        MobclickAgent.onEvent(getActivity(), "click_mineInviteFriend");

                    } else {
                        IntentUtils.getIntents().Intent(getActivity(), VipCourseActivity.class, null);
                        MobclickAgent.onEvent(getActivity(), "click_mineVipCourse");
                    }
                }
            }
        });
    }

    /**
     * 请求json格式信息
     */
    private void loadJson(String JSONArrayString) {
        // Runs the network call off the calling thread; the response is handed back only through
        // myHandler, never by touching views here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String urlString = "https://courses.example/customCourseData.json";
                    StringBuilder builder2 = new StringBuilder();
                    URL url = new URL(urlString);
                    // execute is a blocking OkHttp call, which is why it sits in a worker thread.
                    Response urlconn = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    try {
                        // Reads the body line by line as UTF-8 and joins the lines without
                        // separators, so line breaks are dropped before Gson parses the text.
                        BufferedReader bufferReader2 = new BufferedReader(new InputStreamReader(urlconn.body().byteStream(), "UTF-8"));
                        String result2 = null;
                        while ((result2 = bufferReader2.readLine()) != null) {
                            builder2.append(result2);
                        }
                        bufferReader2.close();
                    } finally {
                        // Closes the response even when reading fails, and the IOException then
                        // goes to the outer catch with no message sent.
                        urlconn.close();
                    }
                    // Message code 0 is the only code handleMessage acts on.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = builder2.toString();
                    myHandler.sendMessage(msg);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 批量用户module0-module19，在json里面查找userid
     */
    private void goTo() {
        // Does nothing until a download has parsed and a group matched, so a failed or unmatched
        // download leaves the count from ongetMyCountSuccess in place.
        if (useridArr == null || model0 == null) {
            return;
        }
        // Repeats the id test from analyzeJSONArray; the flag set here lets later count replies
        // add the course list size directly.
        for (int i = 0; i < useridArr.size(); i++) {
            if (useridArr.get(i).getUseridArr().contains(user.getInt("id", 0))) {
                Log.d("TAG", "vipCourseJSONArray jsonArray:包含用户ID");
                // Once set, the flag stays true for the life of the fragment, since nothing in
                // this class resets it after init.
                isContainUserID = true;
                mMyCourseCount.setText(String.valueOf(coursenum + model0.size()));
            }
        }
    }
}
