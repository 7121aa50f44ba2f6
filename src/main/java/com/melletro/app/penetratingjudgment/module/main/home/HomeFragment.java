/*
 * Builds the home screen: it reads the stored profile from the "user" preferences, binds the views
 * and click handlers, then asks presenters for home content, the member grade and a version check.
 * Presenter callbacks fill the banner and lists, write the member type back to preferences, hand
 * play lists to the shared AudioPlayerManager and open follow-up screens. EventBus messages re-run
 * the member-grade or home request, and a local "action_play" broadcast redraws the today list.
 * Fields such as userid, index, jrsddata and the certification details copied on a card tap are
 * shared between callbacks, so success() reads whatever the last certification tap stored.
 * EventBus is registered in init and the receiver in onStart; onDestroy unregisters both.
 */
package com.melletro.app.penetratingjudgment.module.main.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.activity.FMActivity;
import com.melletro.app.penetratingjudgment.activity.HomeBannerWebviewActivity;
import com.melletro.app.penetratingjudgment.activity.NewActivityMoreActivity;
import com.melletro.app.penetratingjudgment.activity.ReadingMoreActivity;
import com.melletro.app.penetratingjudgment.activity.TjCoursesActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornstActivity;
import com.melletro.app.penetratingjudgment.activity.VipCourseActivity;
import com.melletro.app.penetratingjudgment.activity.homesearch.HomeSearchActivity;
import com.melletro.app.penetratingjudgment.activity.unicornvideosave.SpConfigManager;
import com.melletro.app.penetratingjudgment.activity.unicornvideosave.VideoClass;
import com.melletro.app.penetratingjudgment.adapter.HomeRvAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HomeBookAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HomeCertAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HomeHotCourseAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HomeLikeCourseAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HomeLikeRandCourseAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HomeTodayAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HomenewActivityAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HomenewCourseAdapter;
import com.melletro.app.penetratingjudgment.api.iview.HomeJrsdBfListView;
import com.melletro.app.penetratingjudgment.api.iview.HomeView;
import com.melletro.app.penetratingjudgment.api.iview.JrsdClassByCourseidView;
import com.melletro.app.penetratingjudgment.api.iview.MemberGradeView;
import com.melletro.app.penetratingjudgment.api.iview.RandCourseView;
import com.melletro.app.penetratingjudgment.api.presenter.HomeJrsdBfListPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.HomePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.JrsdClassByCourseidPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.MemberGradePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.RandCoursePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.UpdateVersionPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.model.entity.JrsdBoFangListBean;
import com.melletro.app.penetratingjudgment.model.entity.JrsdByCourseidBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;
import com.melletro.app.penetratingjudgment.model.entity.RandCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.UpdateVersionBean;
import com.melletro.app.penetratingjudgment.models.activity.EMBA_Activity;
import com.melletro.app.penetratingjudgment.models.bean.CheckCertificationBuy_Bean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.audioplayer.view.AudioPlayPanel;
import com.melletro.app.penetratingjudgment.module.certification.CertCourseListActivity;
import com.melletro.app.penetratingjudgment.module.certification.certpost.CertPosterActivity;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.channelinfo.LectureHallChannelInfoActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.main.LectureHallMainActivity;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycenter.MemberCenterActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.melletro.app.penetratingjudgment.utils.means.GlideImageLoader;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：首页
 **/

public class HomeFragment extends BaseFragment implements HomeView, JrsdClassByCourseidView, RandCourseView, HomeJrsdBfListView, MemberGradeView, Contract.View {

    /**
     * Tag used by error() when it logs a presenter failure.
     */
    private static final String TAG = "HomeFragment";

    /**
     * Created in init and reused for every home response, because both the "action_play" receiver
     * and homeSuccess call into this same instance.
     */
    private HomeTodayAdapter homeTodayAdapter;
    private android.widget.TextView allPlay;
    private android.widget.EditText homeEv;
    private com.youth.banner.Banner mBanner1id;
    private android.widget.RelativeLayout mRtvid;
    private android.support.v7.widget.RecyclerView mIndexItem;
    private android.widget.TextView mHomeLlDjt;
    private android.widget.TextView mHomeLlDjs;
    private android.widget.TextView mHomeLlFm;
    private android.widget.TextView mHomeTodayTitle;
    private android.widget.TextView mHomeTodayUpdatesize;
    private android.support.v7.widget.RecyclerView mHomeTodayRv;
    private android.widget.TextView mHomeNewcourseTitle;
    private android.support.v7.widget.RecyclerView mHomeNewcourseRv;
    private android.widget.TextView mTj;
    private android.widget.TextView tjmore;
    private android.widget.TextView mHomeMore;
    private android.support.v7.widget.RecyclerView mHomeBookRv;
    private android.widget.TextView mHomeBookTitle;
    private android.widget.TextView mHomeNewactivityTitle;
    private android.widget.TextView mHomeNewactivityMore;
    private android.support.v7.widget.RecyclerView mHomeNewactivityRv;
    private android.widget.TextView mHomeHavelikeTitle;
    private android.widget.TextView mHomeHavelikeMore;
    private android.support.v7.widget.RecyclerView mHomeHavelikeRv;
    private FlingNestedScrollView mHomeSsv;
    private SwipeRefreshLayout mSrv;
    private GridLayoutManager manager;
    private HomePresenter homePresenter;
    /**
     * Declared here and not read by any code shown.
     */
    boolean isSlidingToLast = false;
    private HomeBean.DataBean data;
    private List<String> images = new ArrayList<>();
    boolean b = true;
    private Timer timer;
    private android.widget.ImageView kf;
    private boolean hadDestroy = false;
    /**
     * Handler that holds this fragment only through a WeakReference.
     */
    private MyHandler mHandler = new MyHandler(this);
    private HomeRvAdapter adapter;
    /**
     * Position in the today play list that homeJrsdBfList passes to prepare(); it is set by a tap
     * on a today row and otherwise stays 0.
     */
    private int index = 0;
    private HomeHotCourseAdapter index_adapter;
    private android.widget.ImageView mMyrnimg;
    private String avatar_user;
    /**
     * The "user" preferences; loginsuccess reloads them before reading the id again after a login
     * event.
     */
    private android.content.SharedPreferences user;
    /**
     * Logged-in user id, or 0 when the preferences hold no "id"; every home, member-grade and
     * random-course request sends this value.
     */
    private int userid;
    private android.content.Context context;
    private android.view.View view;
    private JrsdClassByCourseidPresenter jrsdClassByCourseidPresenter;
    private android.media.MediaPlayer mp;
    private java.util.List<java.lang.Integer> images1;
    /**
     * Data from the latest member-grade response; memberGradeView reads type, member type name and
     * end date from it.
     */
    private com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean.DataBean memberGradedata;
    private com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean.DataBean mMemberTypeByUiddata;
    /**
     * Member type code from the server; memberGradeView maps it to the stored "usertype" string.
     */
    private java.lang.String type;
    private MemberGradePresenter memberGradePresenter;
    private java.lang.String memberTypeName;
    private android.widget.TextView mMyopen;
    /**
     * Membership end date, set only when the member type is "1" or "3"; onViewClicked forwards it
     * to the VIP course screen and it stays null until then.
     */
    private java.lang.String endDate;
    private android.widget.ImageView mMyhomeSvip;
    /**
     * Only checked against null in the touch listener; the panel that is actually shown or hidden
     * comes from AudioPlayerManager.
     */
    private AudioPlayPanel audioPlayPanel;

    /**
     * Touch coordinates: x1/y1 are recorded on finger down and x2/y2 on each move, for the swipe
     * test in the touch listener.
     */
    private float x1, x2, y1, y2;
    private HomeCertAdapter homeCertAdapter;
    private android.support.v7.widget.RecyclerView homecertRv;
    /**
     * The "ad_config" preferences; only the "atoken" entry is read, and it is forwarded to the
     * banner web view.
     */
    private android.content.SharedPreferences ad_config;
    /**
     * Invite code read in init with an empty-string default; it goes only to the certification
     * poster screen.
     */
    private java.lang.String my_invite_code;
    private java.lang.String name;
    private java.lang.String mobile;
    private java.lang.String avatar;
    private java.lang.String sign;
    private java.lang.String trim;
    private Unbinder unbinder;

    /**
     * Generic presenter used for the certification purchase check; its reply comes back through
     * success().
     */
    private com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl presenter;
    /**
     * Header map for the purchase check; each certification tap builds a new, empty one.
     */
    private java.util.Map<java.lang.String, java.lang.Object> headmap;


    /**
     * Maps the member-grade reply to the stored "usertype": type "0" stores "0"; types "1" or "3"
     * store "1" for a "VIP" name or "2" for "SVIP" and also save the end date as "pastTime"; types
     * "2" or "4" store "3"; a null or empty type stores "0". For example, type "3" with name
     * "SVIP" stores "2" and shows the SVIP badge. For type "1"/"3" with any other name no
     * "usertype" is written, so the earlier value stays.
     */
    @Override
    public void memberGradeView(MemberGradeBean memberGradeBean) {
        Log.i("memberGradeBean1", memberGradeBean.toString());
        memberGradedata = memberGradeBean.getData();
        // Loads the avatar read from preferences into the round image, with the default heading
        // drawable shown if the load fails.
        GlideApp.with(App.appContext)
                .load(avatar_user)
                .error(R.drawable.personal_heading)//error图
                .into(mMyrnimg);
        type = memberGradedata.getType();
        //如果登录了才往下进行
        SharedPreferences.Editor editor = user.edit();
        if (type != null && !type.equals("")) {
            // Hides the SVIP badge first, so that only the SVIP branch below makes it visible
            // again.
            everyGone();
            if (type.equals("0")) {
                editor.putString("usertype", "0");
                mMyopen.setSelected(true);
                // Selected state and white text mark the open button as active for type "0"; types
                // "2" and "4" below switch it to unselected with grey text.
                mMyopen.setTextColor(getResources().getColor(R.color.white));
            } else if (type.equals("1") || type.equals("3")) {
                memberTypeName = memberGradedata.getMemberTypeName();
                editor.putString("pastTime", memberGradedata.getEndDate());
                mMyopen.setSelected(true);
                endDate = memberGradedata.getEndDate();
                if (memberTypeName != null && !type.equals("")) {

                    if (memberTypeName.equals("VIP")) {
                        editor.putString("usertype", "1");
                        mMyhomeSvip.setVisibility(View.GONE);
                    } else if (memberTypeName.equals("SVIP")) {
                        editor.putString("usertype", "2");
                        mMyhomeSvip.setVisibility(View.VISIBLE);
                        mMyhomeSvip.setEnabled(true);
                    } else if (memberTypeName.equals("2")) {

                    }

                }
            } else if (type.equals("2") || type.equals("4")) {
                // Types "2" and "4" share stored type "3", and the open button loses its selected
                // look.
                editor.putString("usertype", "3");
                mMyopen.setSelected(false);
                mMyopen.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            }
        } else {
            editor.putString("usertype", "0");
        }
        // commit() writes all values collected since the editor was created synchronously, so code
        // that reads "usertype" afterwards sees the new value.
        editor.commit();
    }

    /**
     * Hides the SVIP badge; memberGradeView calls it before deciding whether the badge should
     * show.
     */
    private void everyGone() {
        mMyhomeSvip.setVisibility(View.GONE);
    }

    /**
     * The reply to the per-course request made from the today list is not used here; the tap that
     * sent it has already opened the course screen.
     */
    @Override
    public void onJrsdClassByCourseidSuccess(JrsdByCourseidBean jrsdByCourseidBean) {

    }

    /**
     * 自定义接受数据
     *
     * @param messageEvent 自定义数据类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginsuccess(MessageEvent messageEvent) {
        // EventBus delivers this on the main thread. The preferences and userid are reloaded
        // before the branch, so the requests below use the id saved by the login. "loginsuccess"
        // reloads the avatar and re-requests the member grade; "aliWxpay" re-requests the home
        // data. Any other message only refreshes userid.
        if (messageEvent.getMessage() != null) {
            user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
            userid = user.getInt("id", 0);
            if (messageEvent.getMessage().equals("loginsuccess")) {
                avatar_user = user.getString("avatar", null);
                memberGradePresenter = new MemberGradePresenter(this);
                memberGradePresenter.getMemberGradePresenter(userid);
            } else if (messageEvent.getMessage().equals("aliWxpay")) {
                homePresenter = new HomePresenter(this);
                homePresenter.getHomePresenter(userid);
            }
        }
        // Logs the user id and avatar in use after any event, including one with a null message.
        Log.i("wwww", "userid---" + userid + "---avatar_user---" + avatar_user);
    }

    /**
     * Registers the "action_play" receiver through the local broadcast manager each time the
     * fragment starts; mReceiver has to be created in init before this runs.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i("wwww", "onStart");
        initReceiver(LocalBroadcastManager.getInstance(getActivity()));
    }

    /**
     * Sets the fragment up on its inflated root view. EventBus registration comes first, so login
     * or payment events can arrive as soon as the requests are sent. The profile is read from
     * preferences before any presenter is called, because the home and member-grade requests take
     * userid. It also wires every click handler, starts the version check and installs the swipe
     * listener on the host activity.
     */
    @Override
    protected void init(View view) {
        //注册事件总线
        EventBus.getDefault().register(this);
        presenter = new PresenterImpl(this);
        audioPlayPanel = new AudioPlayPanel();
        memberGradePresenter = new MemberGradePresenter(this);
        mMyrnimg = view.findViewById(R.id.my_course_rn_img);
        mMyhomeSvip = view.findViewById(R.id.my_fragment_svip);
        mMyopen = view.findViewById(R.id.my_home_open);
        homeEv = (android.widget.EditText) view.findViewById(R.id.home_ev);
        mBanner1id = (com.youth.banner.Banner) view.findViewById(R.id.banner1id);
        mHomeLlDjt = (android.widget.TextView) view.findViewById(R.id.home_image_a_text);
        mHomeLlDjs = (android.widget.TextView) view.findViewById(R.id.home_image_b_text);
        mHomeLlFm = (android.widget.TextView) view.findViewById(R.id.home_image_c_text);
        mHomeTodayTitle = (android.widget.TextView) view.findViewById(R.id.home_today_title);
        mHomeTodayUpdatesize = (android.widget.TextView) view.findViewById(R.id.home_today_updatesize);
        mHomeTodayRv = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.home_today_rv);
        mHomeNewcourseTitle = (android.widget.TextView) view.findViewById(R.id.home_newcourse_title);
        mHomeNewcourseRv = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.home_newcourse_rv);
        mTj = (android.widget.TextView) view.findViewById(R.id.tj);
        tjmore = (android.widget.TextView) view.findViewById(R.id.tj_more);
        mRtvid = (android.widget.RelativeLayout) view.findViewById(R.id.rtvid);
        mIndexItem = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.index_item);
        mHomeBookTitle = (android.widget.TextView) view.findViewById(R.id.home_book_title);
        mHomeMore = (android.widget.TextView) view.findViewById(R.id.home_more);
        mHomeBookRv = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.home_book_rv);
        mHomeNewactivityTitle = (android.widget.TextView) view.findViewById(R.id.home_newactivity_title);
        mHomeNewactivityMore = (android.widget.TextView) view.findViewById(R.id.home_newactivity_more);
        mHomeNewactivityRv = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.home_newactivity_rv);
        mHomeHavelikeTitle = (android.widget.TextView) view.findViewById(R.id.home_havelike_title);
        mHomeHavelikeMore = (android.widget.TextView) view.findViewById(R.id.home_havelike_more);
        mHomeHavelikeRv = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.home_havelike_rv);
        mHomeSsv = view.findViewById(R.id.home_ssv);
        mSrv = view.findViewById(R.id.home_srv);
        kf = view.findViewById(R.id.tv_kf);
        allPlay = (android.widget.TextView) view.findViewById(R.id.home_today_allPlay);
        homecertRv = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.home_cert);
        // Created here so onStart's initReceiver has an instance to register.
        mReceiver = new FMCourseMainAudioPlayerReceiver();
        // The open button starts selected until memberGradeView decides from the member type.
        mMyopen.setSelected(true);
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);

        ad_config = App.appContext.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        //邀请码
        my_invite_code = user.getString("my_invite_code", "");
        name = user.getString("name", null);
        mobile = user.getString("mobile", null);
        avatar = user.getString("avatar", null);
        userid = user.getInt("id", 0);

        avatar_user = user.getString("avatar", null);
        // With no stored id, "usertype" is set to "0" right away, since memberGradeView writes it
        // only after a reply arrives.
        if (userid == 0) {
            SharedPreferences.Editor editor = user.edit();
            editor.putString("usertype", "0");
            editor.commit();
        }
        Log.i("userid-----", userid + "");
        homePresenter = new HomePresenter(this);
        // Both requests answer asynchronously, through homeSuccess and memberGradeView.
        homePresenter.getHomePresenter(userid);
        memberGradePresenter.getMemberGradePresenter(userid);
        jrsdClassByCourseidPresenter =
                new JrsdClassByCourseidPresenter(this);
        // Must exist before homeSuccess and before any "action_play" broadcast, since both use it
        // without a null check.
        homeTodayAdapter = new HomeTodayAdapter(getActivity());

        homeEv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getIntents().Intent(getActivity(), HomeSearchActivity.class, null);
            }
        });

        //设置布局样式
        setlinearLayoutManager(mIndexItem);
        setlinearLayoutManager(mHomeTodayRv);
        mIndexItem.addItemDecoration(new MItemDecoration(view.getContext(), LinearLayoutManager.VERTICAL));

        setlinearLayoutManager(mHomeHavelikeRv);
        mHomeHavelikeRv.addItemDecoration(new MItemDecoration(view.getContext(), LinearLayoutManager.VERTICAL));

        // Two-column grid for the new-course list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mHomeNewcourseRv.setLayoutManager(manager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mHomeBookRv.setLayoutManager(linearLayoutManager);    //横向排列
        // The orientation is set after the manager is attached; it applies on the next layout
        // pass, so the book list scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        mHomeNewactivityRv.setLayoutManager(linearLayoutManager1);    //横向排列
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        homecertRv.setLayoutManager(linearLayoutManager2);    //横向排列
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);


        // "More" on the you-may-like section requests random courses; onRandCourseSuccess then
        // swaps this list's adapter for the new data.
        mHomeHavelikeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RandCoursePresenter randCoursePresenter = new RandCoursePresenter(HomeFragment.this);
                randCoursePresenter.getRandCoursePresenter(userid);
            }
        });


        // Opens the service dialog. The custom layout is set on the window after show(), once the
        // dialog window exists, and the call button inside dismisses the dialog after opening the
        // dialer.
        kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.custom_dialog);
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_kf_layout, null);
                AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(inflate);
                dialog.getWindow().setGravity(Gravity.CENTER);
                TextView callid = inflate.findViewById(R.id.callid);
                callid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call("10000000000");
                        dialog.dismiss();
                    }
                });
            }
        });

        tjmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntents().Intent(getActivity(), TjCoursesActivity.class, null);
            }
        });

        mHomeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntents().Intent(getActivity(), ReadingMoreActivity.class, null);

            }
        });
        mHomeNewactivityMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntents().Intent(getActivity(), NewActivityMoreActivity.class, null);
            }
        });

        // If the today play list has not been fetched, it is requested and homeJrsdBfList starts
        // playback at the index last stored by a row tap, which is 0 if none was tapped. If it is
        // already loaded, play starts from position 0 at once.
        allPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jrsddata == null) {
                    new HomeJrsdBfListPresenter(HomeFragment.this).getHomeJrsdBfListPresenter();
                } else {
                    AudioPlayerManager.getAudioManager().setPlayList(jrsddata);
                    AudioPlayerManager.getAudioManager().prepare(0);
                }
            }
        });

        //检查版本号
        new UpdateVersionPresenter(this).getUpdateVersionPresenter(getVersionCode());

        //滑动屏幕
        AllActivity.MyTouchListener myTouchListener = new AllActivity.MyTouchListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                // Finger down records the start point that every later move is measured against.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = event.getX();
                    y1 = event.getY();

                }
                // Example: down at y1 = 800 and a move to y2 = 740 gives 800 - 740 = 60, which is
                // above 50, so the panel hides; a move to y2 = 830 gives y2 - y1 = 30, which is
                // below 50, so nothing happens.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    x2 = event.getX();
                    y2 = event.getY();
                    // A finger that moves more than 50 pixels up from where it went down calls
                    // hideOnScroll on the play panel. More than 50 pixels down calls showOnScroll.
                    // Smaller moves do nothing, and every ACTION_MOVE past the threshold calls again.
                    if (y1 - y2 > 50) {
                        //如果滚动距离超出阀值则触发相关逻辑
                        if (audioPlayPanel == null) return;
                        AudioPlayerManager.getAudioManager().getAudioPlayPanel().hideOnScroll(getActivity());
                    } else if (y2 - y1 > 50) {
                        if (audioPlayPanel == null) return;
                        AudioPlayerManager.getAudioManager().getAudioPlayPanel().showOnScroll(getActivity());
                    }
                }

            }
        };
        //将MyTouchListener注册到AllActivity中
        ((AllActivity) getActivity()).registerMyTouchListener(myTouchListener);

    }

    /**
     * Listens for the single action "action_play" on the app-local broadcast manager, so only
     * broadcasts sent inside this process reach the receiver.
     */
    private void initReceiver(LocalBroadcastManager instance) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_play");
        instance.registerReceiver(mReceiver, filter);
    }

    private FMCourseMainAudioPlayerReceiver mReceiver;

    /**
     * Receiver that redraws every row of the today list when an "action_play" broadcast arrives,
     * so the rows can rebind their play state.
     */
    class FMCourseMainAudioPlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an action returns early, because a switch on a null String
            // throws NullPointerException.
            if (intent.getAction() == null) return;
            switch (intent.getAction()) {
                case "action_play":
                    homeTodayAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Routes the open button and the four shortcut labels. The open button passes name, avatar and
     * mobile read in init, plus the endDate set by memberGradeView, to the VIP course screen. The
     * two VIP entry points log different analytics event ids, so their click counts stay separate.
     */
    @OnClick({R.id.my_home_open, R.id.home_image_a_text, R.id.home_image_b_text, R.id.home_image_c_text, R.id.home_image_d_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_home_open:
                Log.i("name", name + "avatar" + avatar + "endDate" + endDate + "mobile" + mobile);
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("avatar", avatar);
                bundle.putString("endDate", endDate);
                bundle.putString("mobile", mobile);
                IntentUtils.getIntents().Intent(getActivity(), VipCourseActivity.class, bundle);
                MobclickAgent.onEvent(getActivity(), "click_home_vipImage");
                break;
            case R.id.home_image_a_text: //讲堂
                IntentUtils.getIntents().Intent(getActivity(), LectureHallMainActivity.class, null);
                break;
            case R.id.home_image_b_text:  //独角兽
                IntentUtils.getIntents().Intent(getActivity(), UnicornActivity.class, null);
                break;
            case R.id.home_image_c_text:  //fm
                IntentUtils.getIntents().Intent(getActivity(), FMActivity.class, null);
                break;
            case R.id.home_image_d_text:  //vip
                //首页下方btn点击量-click_home_vipBtn
                MobclickAgent.onEvent(getActivity(), "click_home_vipBtn");
                IntentUtils.getIntents().Intent(getActivity(), VipCourseActivity.class, null);
                break;
        }
    }


    /**
     * Layout that the base fragment inflates and passes to init.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Left empty; loading starts in init instead.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Applies one home response. The refresh listener is installed again on each response, and a
     * pull re-requests the data and hides the spinner at once instead of waiting for the reply.
     * The lists are copied into fields first, because the banner click listener and the
     * certification tap read those fields later. New adapters are built for every section on each
     * response.
     */
    @Override
    public void homeSuccess(HomeBean homeBean) {

        Log.i("HomeFragment", "000");
        mSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                homePresenter.getHomePresenter(userid);
                mSrv.setRefreshing(false);
            }
        });

        data = homeBean.getData();

        //首页视图轮播
        banner = data.getBanner();
        //今日更新
        jrsd = data.getJrsd();
        //最新精品课程
        newcourse = data.getNewcourse();
        //热门课程
        hotcourse = data.getHotcourse();
        //最新活动
        activity = data.getActivity();
        //精选书目
        reading = data.getReading();
        //你可能喜欢
        youlike = data.getYoulike();
        //统一培训认证
        certification = data.getCertification();

        // Clearing first keeps a refresh from adding a second copy of the banner images.
        images.clear();
        for (HomeBean.DataBean.BannerBean banner : banner) {
            images.add(banner.getPic_url());
        }
        /******************************轮播图******************************/
        mBanner1id.setImageLoader(new GlideImageLoader());
        mBanner1id.setImages(images);
        mBanner1id.isAutoPlay(true);
        // Each slide stays 3500 ms before the banner advances.
        mBanner1id.setDelayTime(3500);
        mBanner1id.setIndicatorGravity(6);
        mBanner1id.setBannerStyle(1);
        mBanner1id.start();
        mBanner1id.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Reads the banner field, not the loop variable, so a click maps to the newest
                // response; the position matches because images were built from the same list in
                // the same order.
                HomeBean.DataBean.BannerBean bannerBean = banner.get(position);
                int type = bannerBean.getType();
                Log.i("bannerBeantype", type + "bannerBean---" + bannerBean.toString() + "----" + bannerBean.getVip_type());
                // Banner type picks the target: 1 opens a course, 2 an activity registration, 3 a
                // channel or web page, 4 the unicorn plan page, 5 the EMBA page, 6 the member
                // center. Any other type does nothing.
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("cid", bannerBean.getCourse_id());
                    // Parents 1 and 2 open the course information screen, and parent 3 opens the
                    // FM course screen; a course with any other parent id does nothing.
                    if (bannerBean.getParent_id() == 1 || bannerBean.getParent_id() == 2) {
                        // Example: parent id 2 sends sign "1", and parent id 1 sends sign "2".
                        String sign = bannerBean.getParent_id() == 2 ? "1" : "2";
                        bundle.putString("sign", sign);
                        bundle.putInt("classtype", bannerBean.getVip_type());
                        bundle.putString("price", bannerBean.getSale_price());
                        IntentUtils.getIntents().Intent(HomeFragment.this.getActivity(), UnicornCourseInformationActivity.class, bundle);
                        Log.i("pripriceice3", bannerBean.getSale_price() + "");
                    } else if (bannerBean.getParent_id() == 3) {
                        Intent intent = new Intent(HomeFragment.this.getActivity(), FMCourseMainActivity.class);
                        intent.putExtra("courseId", String.valueOf(bannerBean.getCourse_id()));
                        intent.putExtra("classtype", bannerBean.getVip_type());
                        intent.putExtra("audiotype", FMClassData.AUDIO_TYPE_FM);
                        getActivity().startActivity(intent);
                    }
                } else if (type == 2) {
                    Bundle bundle = new Bundle();
                    // The activity id goes in under the key "cityId", which is the key the
                    // registration screen is handed.
                    bundle.putInt("cityId", bannerBean.getActivity_id());
                    IntentUtils.getIntents().Intent(HomeFragment.this.getContext(), ActivityRegistrationActivity.class, bundle);
                } else if (type == 3) {
                    //判断是否是沙丘大学频道
                    if (bannerBean.getTo_id().equals("\u6c99\u4e18\u5927\u5b66\u9891\u9053")) {
                        // When to_id equals the fixed string tested above, the channel screen
                        // opens with category "13"; any other to_id opens link_url in the web view
                        // together with the stored atoken.
                        Bundle bundle = new Bundle();
                        bundle.putString("category_id", "13");
                        IntentUtils.getIntents().Intent(HomeFragment.this.getActivity(), LectureHallChannelInfoActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("link_url", bannerBean.getLink_url());
                        bundle.putString("atoken", ad_config.getString("atoken", ""));
                        bundle.putString("share_main_title", bannerBean.getShare_main_title());
                        bundle.putString("share_sub_title", bannerBean.getShare_sub_title());
                        bundle.putString("share_img", bannerBean.getShare_img());
                        IntentUtils.getIntents().Intent(HomeFragment.this.getActivity(), HomeBannerWebviewActivity.class, bundle);
                    }

                    //独角兽课程
                } else if (type == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("yeadprice", bannerBean.getYearfee());
                    bundle.putInt("unicornst", 1);
                    IntentUtils.getIntents().Intent(getActivity(), UnicornstActivity.class, bundle);
                    //EMBA
                } else if (type == 5) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("userid", userid);
                    bundle.putString("to_id", bannerBean.getTo_id());
                    bundle.putString("yeadprice", bannerBean.getYearfee());
                    bundle.putInt("id", bannerBean.getId());
                    bundle.putString("share_img", bannerBean.getShare_img());
                    bundle.putString("share_main_title", bannerBean.getShare_main_title());
                    bundle.putString("share_sub_title", bannerBean.getShare_sub_title());
                    bundle.putString("link_url", bannerBean.getLink_url());
                    bundle.putString("order_img", bannerBean.getOrder_img());
                    bundle.putString("ori_price", bannerBean.getOri_price());
                    bundle.putString("sale_price", bannerBean.getSale_price());
                    bundle.putInt("course_id", bannerBean.getCourse_id());
                    bundle.putString("pic_url", bannerBean.getPic_url());
                    IntentUtils.getIntents().Intent(getActivity(), EMBA_Activity.class, bundle);

                } else if (type == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("userid", userid);
                    IntentUtils.getIntents().Intent(getActivity(), MemberCenterActivity.class, bundle);
                }
            }
        });
        /******************************今日更新******************************/
        homeTodayAdapter.setHasStableIds(true);
        homeTodayAdapter.setjrsdList(jrsd);
        mHomeTodayRv.setAdapter(homeTodayAdapter);
        // The count shown is the total of classlist sizes across all today groups, for example
        // groups with 3 and 4 classes show 7. The branches for zero, one and two groups give the
        // same total as the loop used for more than two.
        if (jrsd.size() == 0) {
            mHomeTodayUpdatesize.setText("\u66f4\u65b00\u6761");
        }
        if (jrsd.size() == 1) {
            List<HomeBean.DataBean.JrsdBean.ClasslistBean> classlist = jrsd.get(0).getClasslist();
            mHomeTodayUpdatesize.setText("\u66f4\u65b0" + classlist.size() + "\u6761");
        }
        if (jrsd.size() == 2) {
            List<HomeBean.DataBean.JrsdBean.ClasslistBean> classlist1 = jrsd.get(0).getClasslist();
            List<HomeBean.DataBean.JrsdBean.ClasslistBean> classlist2 = jrsd.get(1).getClasslist();
            mHomeTodayUpdatesize.setText("\u66f4\u65b0" + (classlist1.size() + classlist2.size()) + "\u6761");
        }
        if (jrsd.size() > 2) {
            int count = 0;
            for (HomeBean.DataBean.JrsdBean jrsdBean : jrsd) {
                count += jrsdBean.getClasslist().size();
            }
            mHomeTodayUpdatesize.setText("\u66f4\u65b0" + count + "\u6761");
        }

        // A course tap in the today list fires the per-course request and opens the FM course
        // screen in express mode straight away, without waiting for that reply.
        homeTodayAdapter.setOnJrsdByCourseidListener(new HomeTodayAdapter.onJrsdByCourseidListener() {
            @Override
            public void onJrsdByCourseidSuccess(int position, int courseid) {
                jrsdClassByCourseidPresenter.getJrsdClassByCourseidPresenter(courseid);
                Intent intent = new Intent(getActivity(), FMCourseMainActivity.class);
                intent.putExtra("courseId", String.valueOf(courseid));
                intent.putExtra("audiotype", FMClassData.AUDIO_TYPE_EXPRESS);
                startActivity(intent);
            }
        });
        // jrsddata can still be null here, because the play list is fetched only on the first play
        // request.
        homeTodayAdapter.setDataList(jrsddata);
        // A row tap stores its position in index. If the list is not loaded yet, homeJrsdBfList
        // later prepares that same position.
        homeTodayAdapter.setOnJrsdLessPositionListener(new HomeTodayAdapter.onJrsdLessPositionListener() {
            @Override
            public void onJrsdLessPositionSuccess(View view, int position) {
                index = position;
                if (jrsddata == null) {
                    new HomeJrsdBfListPresenter(HomeFragment.this).getHomeJrsdBfListPresenter();
                } else {
                    AudioPlayerManager.getAudioManager().setPlayList(jrsddata);
                    AudioPlayerManager.getAudioManager().prepare(index);
                }
            }
        });


        HomenewCourseAdapter homenewCourseAdapter = new HomenewCourseAdapter(getActivity(), newcourse);
        mHomeNewcourseRv.setAdapter(homenewCourseAdapter);


        index_adapter = new HomeHotCourseAdapter(getActivity(), hotcourse);
        mIndexItem.setAdapter(index_adapter);
        HomeBookAdapter homeBookAdapter = new HomeBookAdapter(getActivity(), reading);
        mHomeBookRv.setAdapter(homeBookAdapter);
        HomenewActivityAdapter homenewActivityAdapter = new HomenewActivityAdapter(getActivity(), activity);
        mHomeNewactivityRv.setAdapter(homenewActivityAdapter);
        HomeLikeCourseAdapter homeLikeCourseAdapter = new HomeLikeCourseAdapter(getActivity(), youlike);
        mHomeHavelikeRv.setAdapter(homeLikeCourseAdapter);
        homeCertAdapter = new HomeCertAdapter(getActivity(), certification);
        homecertRv.setAdapter(homeCertAdapter);

        homecertRv.setNestedScrollingEnabled(true);
        // A certification card tap copies the tapped item's details into fields, then asks the
        // server whether the user has bought that certification type; success() reads the copied
        // fields when the reply comes. The fee is the listed fee times 0.6, truncated: "199" gives
        // 119.4, shown as "119". A fee that is not a number throws NumberFormatException.
        homeCertAdapter.onHomeCertListener(new HomeCertAdapter.onHomeCertListener() {
            @Override
            public void onHotCourseSuccess(int position) {
                certification_type = certification.get(position).getCertification_type();
                subject = certification.get(position).getSubject();
                fee = ((int) (Double.parseDouble(certification.get(position).getFee()) * 0.6) + "");
                certification_type = certification.get(position).getCertification_type();
                img = certification.get(position).getOrder_img();
                poster_url = certification.get(position).getPoster_url();
                share_main_title = certification.get(position).getShare_main_title();
                share_imga = certification.get(position).getShare_img();
                share_sub_title = certification.get(position).getShare_sub_title();
                poster_url_h5 = certification.get(position).getPoster_url_h5();
                order_img = certification.get(position).getOrder_img();
                // The request sends no headers and two parameters, userid and certype.
                headmap = new HashMap<String, Object>();
                map = new HashMap<>();
                map.put("userid", userid);
                map.put("certype", certification_type);
                presenter.get("/api/v2/checkCertificationBuy", headmap, map, CheckCertificationBuy_Bean.class);


            }
        });


        // Builds a DataBean from the current lists; the method ends without passing it on.
        HomeBean.DataBean dataBean = new HomeBean.DataBean();
        dataBean.setBanner(banner);
        dataBean.setActivity(activity);
        dataBean.setHotcourse(hotcourse);
        dataBean.setJrsd(jrsd);
        dataBean.setNewcourse(newcourse);
        dataBean.setYoulike(youlike);
        dataBean.setReading(reading);


    }

    /**
     * Section lists from the latest home response; homeSuccess replaces them all, and the banner
     * click and certification tap handlers read them afterwards.
     */
    private List<HomeBean.DataBean.BannerBean> banner;
    private List<HomeBean.DataBean.JrsdBean> jrsd;
    //新课程
    private List<HomeBean.DataBean.NewcourseBean> newcourse;
    //热门课程
    private List<HomeBean.DataBean.HotcourseBean> hotcourse;
    //最新活动
    private List<HomeBean.DataBean.ActivityBean> activity;
    //精选书目
    private List<HomeBean.DataBean.ReadingBean> reading;
    //你可能喜欢
    private List<HomeBean.DataBean.YoulikeBean> youlike;
    //统一培训认证
    private List<HomeBean.DataBean.CertificationBean> certification;

    /**
     * Shared failure callback for the presenter views; it only logs, and does so only for a
     * non-empty message, so nothing on screen changes.
     */
    @Override
    public void error(String error) {
        if (!TextUtils.isEmpty(error))
            Log.d(TAG, "error: " + error);
    }

    /**
     * Order image of the tapped certification; success() forwards it under the key "avatar".
     */
    private String order_img;

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user, so
     * no call permission is needed.
     */
    private void call(String number
    ) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + number));//这里的parse()方法是直接从String中创建URI对象
        startActivity(dialIntent);
    }

    /****
     * 设置宽度多少
     * @param dialog
     * @param activity
     */
    private void setWindowSize(Dialog dialog, Activity activity) {
        // Sizes the dialog window to 200 dp high by 410 dp wide, converted to pixels, and removes
        // its background drawable; at density 2 that is 400 by 820 pixels.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = dp2px(activity, 200);
        lp.width = dp2px(activity, 410);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(null);
    }

    /**
     * 密度转换
     */
    public int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1 dp at density 2.625 gives
        // 2.625 + 0.5 = 3.125, which becomes 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Gives a list a vertical manager whose canScrollVertically returns false and turns nested
     * scrolling off, so only the outer scroll view scrolls. Fixed size lets RecyclerView skip
     * re-measuring itself when items change.
     */
    public void setlinearLayoutManager(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }


    /**
     * Releases what init and onStart registered. EventBus and the local receiver are both
     * unregistered here, and the timer is cancelled only if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        data = null;
        images = null;
        adapter = null;
        index_adapter  = null;

        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
    }

    /**
     * Reads versionCode of this app's own package from the package manager; the update check sends
     * this value.
     */
    private int getVersionCode() {
        PackageManager packageManager = getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionCode;
    }

    /**
     * Replaces the you-may-like list's adapter with the random courses, so the old items are
     * swapped out and the new ones are not appended.
     */
    @Override
    public void onRandCourseSuccess(RandCourseBean randCourseBean) {
        List<RandCourseBean.DataBean> data = randCourseBean.getData();
        //你可能喜欢更多
        HomeLikeRandCourseAdapter homeLikeCourseAdapter = new HomeLikeRandCourseAdapter(getActivity(), data);
        mHomeHavelikeRv.setAdapter(homeLikeCourseAdapter);
    }

    //首页播放列表集合
    private java.util.List<com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData> jrsddata;

    /**
     * 当前正在播放的集合
     *
     * @param jrsdBoFangListBean
     */
    @Override
    public void homeJrsdBfList(JrsdBoFangListBean jrsdBoFangListBean) {
        // An empty list is ignored, since saved progress is looked up by the first item's uuid.
        // When a saved entry exists, its class index becomes the player's list index before the
        // list is set.
        List<FMClassData> data = jrsdBoFangListBean.getData();
        if (data.isEmpty()) return;
        // Saved progress is looked up by the uuid of the first item, and stored as JSON that Gson
        // parses into a VideoClass.
        String videoBean = SpConfigManager.getVideoBean(data.get(0).getUuid());
        if (!TextUtils.isEmpty(videoBean)) {
            int classindex;
            VideoClass vc = new Gson().fromJson(videoBean, VideoClass.class);
            vc.getClassPosition();
            classindex = vc.getClassIndex();
            AudioPlayerManager.getAudioManager().setPlayListIndex(classindex);
        }
        // The list is kept in jrsddata so later play taps reuse it instead of requesting it again.
        jrsddata = jrsdBoFangListBean.getData();
        // Items without a play-list index get their own position as text, so the third item (i =
        // 2) becomes "2"; indexes that are already set are kept.
        for (int i = 0; i < jrsddata.size(); i++) {
            if (TextUtils.isEmpty(jrsddata.get(i).getPlayListIndex())) {
                jrsddata.get(i).setPlayListIndex(i + "");
            }
        }
        AudioPlayerManager.getAudioManager().setPlayList(jrsddata);
        // Playback starts at index, the row last tapped, or 0 when play all triggered the fetch.
        AudioPlayerManager.getAudioManager().prepare(index);
    }

    /**
     * 检查版本更新
     *
     * @param updateVersionBean
     */
    @Override
    public void updateVersionSuccess(UpdateVersionBean updateVersionBean) {
        // A false data flag means the sent version code needs updating, and only then does the
        // dialog appear.
        if (!updateVersionBean.getData()){
            showDialogUpdate();
        }
    }

    /**
     * Shows the update dialog, whose content is set on the window after show() in the same way as
     * the service dialog. The close icon only dismisses it, and the update button tries the stores
     * and then dismisses it.
     */
    private void showDialogUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.custom_dialog);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.update_app_layout, null);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER);
        ImageView update_app_close = inflate.findViewById(R.id.update_app_close);
        update_app_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        View update_app_update = inflate.findViewById(R.id.update_app_update);
        update_app_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The general store opens when one handles the market link; otherwise the vendor
                // store is tried. A missing handler is caught and logged, so the dialog still closes.
                if (!goToMarket(getContext(), "com.melletro.app.penetratingjudgment")) {
                    goToSamsungappsMarket(getContext(), "com.melletro.app.penetratingjudgment");
                }
                dialog.dismiss();
            }
        });
        TextView update_app_version = inflate.findViewById(R.id.update_app_version);
        // The version label is fixed text and is not read from the package.
        update_app_version.setText("v2.5.3");

    }

    /**
     * 跳转到三星应用商店
     */
    public static void goToSamsungappsMarket(Context context, String packageName) {
        // Targets the vendor store's main screen by explicit component with the app's detail
        // query. If that store is not installed, ActivityNotFoundException is caught and logged,
        // and the caller is told nothing.
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + packageName);
        Intent intent = new Intent();
        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

        }
    }

    /**
     * 跳转到应用市场
     */
    public static boolean goToMarket(Context context, String packageName) {
        // The market scheme opens whichever store app handles it. With none installed, the
        // exception is caught and logged, and false is returned.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        // ACTION_VIEW on the market URI lets the system pick any store that handles the scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Parameters of the last purchase check, userid and certype.
     */
    private Map<String, Object> map;
    /**
     * Certification type of the last tapped card; it is sent as certype and forwarded as
     * "certposttype".
     */
    private int certification_type;
    private java.lang.String subject;
    /**
     * Fee text already cut to 60 percent and truncated by the tap handler.
     */
    private java.lang.String fee;
    private java.lang.String img;
    private java.lang.String poster_url;
    private java.lang.String share_main_title;
    private java.lang.String share_imga;
    private java.lang.String share_sub_title;
    private java.lang.String poster_url_h5;
    /**
     * Purchase flag from the last check reply; 1 opens the course list.
     */
    private int checkbuy;

    /**
     * Handles the generic presenter's replies, and acts only on the certification purchase check.
     * A checkbuy of 1 opens the certification course list with str "2" and the flag; any other
     * value opens the poster page, which also gets the invite code. Both screens get the details
     * copied on the last certification tap.
     */
    @Override
    public void success(Object object) {
        if (object instanceof CheckCertificationBuy_Bean) {
            checkbuy = ((CheckCertificationBuy_Bean) object).getData().getCheckbuy();
            if (checkbuy == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("str", "2");
                bundle.putInt("checkbuy", checkbuy);
                bundle.putString("certpostname", subject);
                bundle.putInt("certposttype", certification_type);
                bundle.putString("certpostfee", fee);
                bundle.putString("avatar", order_img);
                bundle.putString("share_main_title", share_main_title);
                bundle.putString("share_sub_title", share_sub_title);
                bundle.putString("share_img", share_imga);
                bundle.putString("url", poster_url);
                bundle.putString("poster_url_h5", poster_url_h5);
                IntentUtils.getIntents().Intent(getActivity(), CertCourseListActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("certpostname", subject);
                bundle.putInt("certposttype", certification_type);
                bundle.putString("my_invite_code", my_invite_code);
                bundle.putString("certpostfee", fee);
                bundle.putString("avatar", order_img);
                bundle.putString("share_main_title", share_main_title);
                bundle.putString("share_sub_title", share_sub_title);
                bundle.putString("share_img", share_imga);
                bundle.putString("url", poster_url);
                bundle.putString("poster_url_h5", poster_url_h5);
                //去统一培训认证海报页面
                IntentUtils.getIntents().Intent(getActivity(), CertPosterActivity.class, bundle);

            }
        }
    }

    /**
     * Keeps the fragment only through a WeakReference, which does not stop the fragment from being
     * garbage collected. Without a handleMessage override, any message it receives is handled as
     * in a plain Handler.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<HomeFragment> weakReference;

        public MyHandler(HomeFragment mactivity) {
            weakReference = new WeakReference<>(mactivity);
        }
    }


}
