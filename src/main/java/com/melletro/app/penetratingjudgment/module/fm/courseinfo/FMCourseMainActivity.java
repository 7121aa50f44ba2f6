/*
 * Shows one audio course's detail screen: a presenter fetches the course, and the first returned
 * entry fills the header, tabs and cover images and decides which purchase row appears. That
 * choice depends on the course's classtype and on the user's membership type. With a login token,
 * the choice waits for a per-user price reply that also carries the member discount; without one,
 * it is made locally and the buy button leads to login. Fields such as price, classtype,
 * discounted and mFmCourseData are set in setData and read later by the click, share and favourite
 * handlers, so those handlers expect setData to have run. EventBus messages and a local broadcast
 * keep the purchase rows and the playlist state current while the screen is open.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.PriceByUserIdView;
import com.melletro.app.penetratingjudgment.api.presenter.PriceByUserIdPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CancelCourseOrdersBean;
import com.melletro.app.penetratingjudgment.model.entity.PriceByUserIdBean;
import com.melletro.app.penetratingjudgment.model.entity.RegistrationBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.fm.adapter.FMCourseMainPagerAdapter;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseData;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycenter.MemberCenterActivity;
import com.melletro.app.penetratingjudgment.module.postsharer.SharerPosterActivity;
import com.melletro.app.penetratingjudgment.utils.AppBarStateChangeListener;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.ShareUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the view for two presenters: course data arrives through setData, and the per-user
 * price reply arrives through priceByUserIdView.
 */
public class FMCourseMainActivity extends BaseActivity implements FMCourseMainContract.FMCourseMainView , PriceByUserIdView {

    @BindView(R.id.toolbar_fm_course_main)
    Toolbar toolbar;
    @BindView(R.id.iv_fm_course_main_top)
    ImageView ivFMCourseMainTop;
    @BindView(R.id.iv_fm_course_main_author)
    ImageView ivFMCourseMainAuthor;
    @BindView(R.id.tv_fm_course_main_play_count)
    TextView tvFmCourseMainPlayCount;
    @BindView(R.id.tv_fm_course_main_title)
    TextView tvFmCourseMainTitle;
    @BindView(R.id.tv_fm_course_main_course_title)
    TextView tvFmCourseTitle;
    @BindView(R.id.tv_fm_course_main_course_author)
    TextView tvFmCourseMainAuthor;
    @BindView(R.id.tl_fm_course_main)
    TabLayout tlFMCourseMain;
    @BindView(R.id.vp_fm_course_fragment_container)
    ViewPager vpFragmentContainer;
    @BindView(R.id.btn_fm_class_buy)
    Button btnFmClassBuy;
    @BindView(R.id.btn_fm_class_buy_price)
    TextView btnFmClassBuyPrice;
    @BindView(R.id.pg_fm_loading)
    ProgressBar pg_fm_loading;

    @BindView(R.id.tv_home_cert_price)
    TextView mTvHomeCertPrice;
    @BindView(R.id.tv_home_cert_apply)
    TextView mTvHomeCertApply;
    @BindView(R.id.ll_fmcourse)
    LinearLayout ll_fmcourse;
    @BindView(R.id.unvip_buy)
    Button mUnvipbuy;

    @BindView(R.id.no_vip_discount)
    LinearLayout mNo_vip_discount;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.vip_no_user)
    Button mVipNouser;
    @BindView(R.id.vip_discount)
    Button mVipdiscount;
    @BindView(R.id.ll_vip_discount)
    LinearLayout mll_vip_discount;
    @BindView(R.id.tv_vip_discount)
    TextView tv_vip_discount;


    private FMCourseMainContract.FMCourseMainPresenter mPresenter;
    private FMCourseMainPagerAdapter mPagerAdapter;
    private FMCourseMainAudioPlayerReceiver mReceiver;

    /**
     * True only while the app bar is fully collapsed. It picks the dark or light icon variants in
     * onPrepareOptionsMenu and changeMenuIcon.
     */
    private boolean isCollapsed;

    /**
     * Holds the first entry of the last non-empty course reply. It stays null until then, and
     * buyCourse, the share handlers and isCollection all dereference it.
     */
    private FMCourseData mFmCourseData;
    private SharerPanel pw;

    /**
     * Holds the favourite state taken from the course entry: 1 means collected and 0 means not
     * collected. For any other value, changeMenuIcon and isCollection do nothing.
     */
    private int isCollect;

    private String parent_id;

    private SharedPreferences userInfo;

    /**
     * Holds the sale price as text, which is shown with the coin suffix appended. It starts empty
     * rather than null, so concatenating it before setData yields just the suffix.
     */
    private String price="";
    /**
     * Holds the member discount price from the per-user price reply. Until that reply arrives it
     * is null, and the logged-out path in reStartClass then falls back to price.
     */
    private String discounted;
    /**
     * Holds the value of getVip_type. 0 sells the course directly, while 1, 2 and 3 each lead to a
     * different membership offer in reStartClass and priceByUserIdView.
     */
    private int classtype;
    /**
     * Holds the level label derived from certlisttype in initView. It stays null for any value
     * outside 1 to 4.
     */
    private String certtype;
    /**
     * Holds the certificate fee taken from the launching intent. When it is non-empty,
     * priceByUserIdView shows the certificate row instead of any course offer.
     */
    private String certpostfee;
    /**
     * A null or empty token sends reStartClass down the logged-out path, and isCollection refuses
     * to add a favourite.
     */
    private String token;
    private String mobile;
    private String name;
    /**
     * Holds the numeric user id, sent with every per-user price request. It is refreshed in
     * onResume.
     */
    private int userid;
    /**
     * Holds the membership type, which is compared with "0" to "3" when choosing an offer. It
     * defaults to empty when the preference is missing, and an empty value matches no branch.
     */
    private String usertype;
    /**
     * Holds the certificate list type from the intent extras. It selects the level label, and
     * adding four to it gives the order module type.
     */
    private int certlisttype;
    private String state;
    /**
     * Set to "buy" by a purchase event. From then on, onResume keeps every purchase row hidden
     * instead of refreshing the login state.
     */
    private String  buycourse;

    private PriceByUserIdPresenter priceByUserIdPresenter;
    private String useravatar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_course_main;
    }

    @Override
    protected void initView() {
        // The spinner stays up until setData or priceByUserIdView hides it.
        pg_fm_loading.setVisibility(View.VISIBLE);
        priceByUserIdPresenter = new PriceByUserIdPresenter(this);


        // Pairs with the unregister in onDestroy, so paysuccess receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
        // From Lollipop on, the status bar becomes transparent and the layout extends beneath it.
        // On KitKat the translucent-status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = findViewById(R.id.include_fm_course_container);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        setSupportActionBar(toolbar);
        // Padding by the status bar height keeps the toolbar content clear of the bar, because the
        // layout now draws under it.
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        ((AppBarLayout) findViewById(R.id.appbar_fm_course_main)).addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                // Only the fully collapsed and fully expanded states change the colours and icons.
                // Intermediate states keep the previous look, but the menu is still invalidated.
                if (state == State.COLLAPSED) {
                    isCollapsed = true;
                    tvFmCourseMainTitle.setTextColor(getResources().getColor(R.color.gray_c));
                    toolbar.setOverflowIcon(ContextCompat.getDrawable(FMCourseMainActivity.this, R.drawable.ic_overflow_black));
                    toolbar.setNavigationIcon(R.drawable.ic_back);
                } else if (state == State.EXPANDED) {
                    isCollapsed = false;
                    tvFmCourseMainTitle.setTextColor(getResources().getColor(android.R.color.transparent));
                    toolbar.setOverflowIcon(ContextCompat.getDrawable(FMCourseMainActivity.this, R.drawable.ic_overflow_white));
                    toolbar.setNavigationIcon(R.drawable.ic_back_white);
                }
                // Invalidating the menu reruns onPrepareOptionsMenu, which swaps the share icon
                // and calls changeMenuIcon with the new isCollapsed value.
                invalidateOptionsMenu();
            }
        });

        pw = new SharerPanel(this, "生成海报");
        pw.setCopyLinkVisibility(View.VISIBLE);

        // The presenter instance is not kept here; mPresenter is set only through setPresenter.
        // Because onStart dereferences mPresenter, setPresenter must have been called by then.
        new FMCourseMainPresenter(this, getIntent().getStringExtra("audiotype"))
                .setIdData(getIntent().getStringExtra("courseId"), LoginUtil.getInstance().getUserId(this));
        // The adapter is attached to the pager only in setData, once the course uuid and class
        // count are known.
        mPagerAdapter = new FMCourseMainPagerAdapter(getSupportFragmentManager());

        mReceiver = new FMCourseMainAudioPlayerReceiver();

        // These user fields are read once. onResume later re-reads only the token and the user id.
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = userInfo.getString("token", null);
        name  = userInfo.getString("name", null);
        mobile  = userInfo.getString("mobile", null);
         useravatar  = userInfo.getString("avatar", null);


        // Registers the receiver for "action_play" only. The same manager unregisters it in
        // onDestroy.
        initReceiver(LocalBroadcastManager.getInstance(this));

        // Integer.valueOf throws NumberFormatException if the stored id is not a decimal integer,
        // so this step needs a numeric id.
        userid = Integer.valueOf(LoginUtil.getInstance().getUserId(this));
        usertype = userInfo.getString("usertype", "");
        // getExtras() is used without a null check, so the launching intent must carry extras. A
        // missing certposttype reads as 0 and leaves certtype null.
        certlisttype = getIntent().getExtras().getInt("certposttype");
        // Values 1 and 3 share one level label and values 2 and 4 share the other; for example, 3
        // yields the same label as 1.
        if (certlisttype == 1 || certlisttype == 3) {
            certtype = "初级";
        } else if (certlisttype == 2 || certlisttype == 4) {
            certtype = "中级";
        }
        // The empty default means priceByUserIdView takes the course-offer branch.
        certpostfee = getIntent().getExtras().getString("certpostfee", "");
        Log.i("usertype",usertype+"--certpostfee---"+certpostfee);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the login or order screen refetches the course
        // and rebuilds the purchase rows through setData.
        mPresenter.setIdData(getIntent().getStringExtra("courseId"), LoginUtil.getInstance().getUserId(this));
        mPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a purchase event the rows stay hidden. Otherwise the token and user id are
        // re-read, so a login completed on another screen is seen by the next reStartClass call.
        if (buycourse!=null && buycourse.equals("buy")){
            mUnvipbuy.setVisibility(View.GONE);
            mNo_vip_discount.setVisibility(View.GONE);
            mll_vip_discount.setVisibility(View.GONE);
        }else {
            token = userInfo.getString("token", "");
            userid = Integer.valueOf(LoginUtil.getInstance().getUserId(this));
        }



    }

    /**
     * Picks the purchase row from the login state and classtype. Logged-in users wait for the
     * per-user price reply, while logged-out users get a local decision.
     */
    private void reStartClass() {
        Log.i("wwww","userid---"+userid+"classtype---"+classtype+"price---"+price);

        // For a logged-in user, the discount row is hidden until priceByUserIdView chooses an
        // offer.
        if (token !=null && !token.equals("")) {
            mNo_vip_discount.setVisibility(View.GONE);
            priceByUserIdPresenter.getPriceByUserIdPresenter(userid, classtype, price);
        } else {
            // When logged out and classtype is 0, the button shows discounted if it is known,
            // otherwise price. Tapping it only opens the login screen.
            if (classtype == 0) {
                mUnvipbuy.setVisibility(View.VISIBLE);
                if (discounted!=null && !discounted.equals("")) {
                    mUnvipbuy.setText(discounted + "真知币");
                }else {
                    mUnvipbuy.setText(price + "真知币");
                }
                mUnvipbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showShort(FMCourseMainActivity.this, "请先登录");
                        IntentUtils.getIntents().Intent(FMCourseMainActivity.this, LoginActivity.class, null);
                    }
                });


            } else if (classtype == 1 && usertype.equals("0")) {
                // When logged out, classtype 1 to 3 with usertype "0" get the two-button offer.
                // Any other usertype, including empty, shows no offer here.
                mVipdiscount.setText("开通VIP免费看");
                onViporSvipClickPay();
            } else if (classtype == 2 && usertype.equals("0")) {
                mVipdiscount.setText("开通SVIP免费看");
                onViporSvipClickPay();
            } else if (classtype == 3 && usertype.equals("0")) {
                mVipdiscount.setText("开通会员享折扣");
                onViporSvipClickPay();
            }

        }
    }

    private void initReceiver(LocalBroadcastManager manager) {
        // Only the "action_play" action reaches FMCourseMainAudioPlayerReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_play");
        manager.registerReceiver(mReceiver, filter);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Index 0 is used as the share item and index 1 as the collection item, which relies on
        // the order inflated from the menu resource.
        if (isCollapsed) {
            menu.getItem(0).setIcon(R.drawable.ic_fm_share_black);
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_fm_share);
        }
        changeMenuIcon();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fm_course_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_collection:
                // If the login check fails, the screen closes instead of acting.
                if (LoginUtil.getInstance().checkLoginStatus(this)) {
                    // A null audiotype disables favouriting, which also keeps isCollection from
                    // calling equals on a null extra.
                    if (getIntent().getStringExtra("audiotype") != null) {
                        isCollection();
                        invalidateOptionsMenu();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.menu_item_sharer:
                if (LoginUtil.getInstance().checkLoginStatus(this)) {
                    initSharerPanel();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }

        // Returning true marks every item, including unmatched ones, as handled.
        return true;
    }

    private int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's status_bar_height dimension by name. If it is absent,
        // getIdentifier returns 0 and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Left empty; the progress bar is driven directly by initView, setData and priceByUserIdView.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void setData(FMCourseBean fmCourseBean) {
        // The spinner is hidden before the empty check, so an empty reply does not leave it
        // running. Everything else, including mFmCourseData, stays as it was.
        pg_fm_loading.setVisibility(View.GONE);
        if (fmCourseBean.getData() == null || fmCourseBean.getData().isEmpty()) {
            return;
        }
        // Purchase rows are updated only for the FM audio type. Other types fill the header and
        // tabs and leave the rows unchanged.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("audiotype"))){
            if (FMClassData.AUDIO_TYPE_FM.equals(getIntent().getStringExtra("audiotype"))) {
                // Only the first entry of data is read. When getCheckbuy is true, every purchase
                // row is hidden.
                if (fmCourseBean.getData().get(0).getCheckbuy()) {
                    btnFmClassBuy.setVisibility(View.GONE);
                    btnFmClassBuyPrice.setVisibility(View.GONE);
                    mUnvipbuy.setVisibility(View.GONE);
                    mNo_vip_discount.setVisibility(View.GONE);
                    mll_vip_discount.setVisibility(View.GONE);
                } else {
                    SpannableString spannableString = new SpannableString(fmCourseBean.getData().get(0).getSalePrice().concat("真知币"));
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.3f);
                    spannableString.setSpan(relativeSizeSpan, 0, spannableString.toString().indexOf("真"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // price and classtype must be assigned before reStartClass, because it reads
                    // both.
                    price = fmCourseBean.getData().get(0).getSalePrice();
                    classtype = fmCourseBean.getData().get(0).getVip_type();
                    Log.i("newcousrsean1",classtype+"---price---"+price);
                    reStartClass();
                }
            }
        }

        tvFmCourseMainTitle.setText(fmCourseBean.getData().get(0).getName());
        tvFmCourseTitle.setText(fmCourseBean.getData().get(0).getName());
        tvFmCourseMainAuthor.setText(fmCourseBean.getData().get(0).getLecturer());
        tvFmCourseMainPlayCount.setText(fmCourseBean.getData().get(0).getViewedNum().concat("次播放"));

        // The adapter receives the course uuid, class count, course id and audio type before it is
        // attached. Binding the tabs afterwards makes them take their titles from the adapter.
        mPagerAdapter.setData(fmCourseBean.getData().get(0).getUuid(), fmCourseBean.getData().get(0).getClassnum(), getIntent().getStringExtra("courseId"), getIntent().getStringExtra("audiotype"));

        vpFragmentContainer.setAdapter(mPagerAdapter);
        tlFMCourseMain.setupWithViewPager(vpFragmentContainer);
        // The same cover image is loaded twice: blurred for the header background and plain for
        // the author image. thumbnail(0.5f) first shows a half-resolution version while the full
        // image loads.
        GlideApp.with(this)
                .asDrawable()
                .load(fmCourseBean.getData().get(0).getCoverImg())
                .apply(new RequestOptions().optionalTransform(new BlurTransformation(260, 2)))
                .thumbnail(0.5f)
                .into(ivFMCourseMainTop);
        GlideApp.with(this)
                .asDrawable()
                .load(fmCourseBean.getData().get(0).getCoverImg())
                .thumbnail(0.5f)
                .into(ivFMCourseMainAuthor);

        // Stored only after the views are filled. Any handler that runs before the first non-empty
        // reply sees null here.
        mFmCourseData = fmCourseBean.getData().get(0);

        // Seeds the favourite state from the server, and the icon is updated right away to match.
        isCollect = mFmCourseData.getIscollect();
        //初始化收藏状态
        changeMenuIcon();


    }

    @OnClick(R.id.btn_fm_class_buy)
    public void buyCourse() {
        // Unlike mVipNouserOnClick, this always sends the full sale price from mFmCourseData.
        if (LoginUtil.getInstance().checkLoginStatus(this)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", mFmCourseData.getName());
            bundle.putString("position", mFmCourseData.getPosition());
            bundle.putString("price", mFmCourseData.getSalePrice());
            bundle.putString("lecturer", mFmCourseData.getLecturer());
            bundle.putString("courseid", mFmCourseData.getUuid());
            bundle.putString("avatar", mFmCourseData.getAvatar());
            bundle.putString("classid", "");
            bundle.putString("moduletype", "3");//音频课程购买
            bundle.putString("yearpayid", "");
            bundle.putString("id", "1");
            IntentUtils.getIntents().Intent(this, ConfirmOrderActivity.class, bundle);
        }
    }

    @Override
    public void setPresenter(FMCourseMainContract.FMCourseMainPresenter presenter) {
        mPresenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paysuccess(MessageEvent event) {
        if (event.getMessage() != null)
            if (event.getMessage().equals("aliWxpay")) {
                priceByUserIdPresenter.getPriceByUserIdPresenter(userid, classtype, price);
            }else if (event.getMessage().equals("buycourse")){
                buycourse="buy";
                mUnvipbuy.setVisibility(View.GONE);
            mNo_vip_discount.setVisibility(View.GONE);
            mll_vip_discount.setVisibility(View.GONE);
            }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes each registration made in initView, so no event or broadcast reaches the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);

        UMShareAPI.get(this).release();
    }

    class FMCourseMainAudioPlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                switch (action) {
                    case "action_play":
                        // Both adapter lookups must return non-null before the class list fragment
                        // is asked to refresh its play state.
                        if (mPagerAdapter.getItem(0) != null) {
                            if (mPagerAdapter.getFmClassListFragment() != null) {
                                mPagerAdapter.getFmClassListFragment().updateListPlayState();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void initSharerPanel() {
        // The listener is installed each time the panel opens. On every click, the permissions
        // listed in PermissionsUtils are checked first. If any is missing, a toast is shown and
        // the permission settings open instead of sharing.
        pw.showPanel();
        pw.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View v) {
                if (!EasyPermissions.hasPermissions(FMCourseMainActivity.this, PermissionsUtils.permissions)) {
                    ToastUtil.showShort(FMCourseMainActivity.this, "权限获取失败");
                    PermissionsUtils.SettingPermissions(FMCourseMainActivity.this, Arrays.asList(PermissionsUtils.permissions));
                } else {
                    // Every handled button dismisses the panel after starting its action, while
                    // unknown ids leave it open.
                    switch (v.getId()) {
                        case R.id.btn_sharer_wx:
                            callWxLinkShare();
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_moments:
                            callWxLinkShareCircle();
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_weibo:
                            callSharerWeibo();
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_qq:
                            callSharerQQ();
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_copy_link:
                            // The copied link is the same URL that the share targets send.
                            pw.copyShareLink(getUMSharerMedia().toUrl());
                            pw.dismiss();
                            break;
                        case R.id.btn_sharer_save:
                            // The poster screen receives the course uuid, the numeric id as a
                            // string, the user name, the invite code and the audio type.
                            Intent intent = new Intent(FMCourseMainActivity.this, SharerPosterActivity.class);

                            intent.putExtra("cuuid", mFmCourseData.getUuid());
                            intent.putExtra("cid", String.valueOf(mFmCourseData.getId()));
                            intent.putExtra("uname", userInfo.getString("name", ""));
                            intent.putExtra("invitecode", userInfo.getString("my_invite_code", ""));
                            intent.putExtra("extra", "");
                            intent.putExtra("audioType", mFmCourseData.getAudioType());

                            startActivity(intent);
                            pw.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void callWxLinkShare() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
        } else {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN)
                    .setCallback(pw).withMedia(getUMSharerMedia()).share();
        }
    }

    private void callWxLinkShareCircle() {
        // The Moments target is checked against the WeChat install, because Moments is posted
        // through that app.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
        } else {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(pw).withMedia(getUMSharerMedia()).share();
        }
    }

    private void callSharerQQ() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtil.showShort(this, "未安装QQ");
        } else {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.QQ)
                    .setCallback(pw).withMedia(getUMSharerMedia()).share();
        }
    }

    private void callSharerWeibo() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
            ToastUtil.showShort(this, "未安装微博");
        } else {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.SINA)
                    .setCallback(pw).withMedia(getUMSharerMedia()).share();
        }
    }

    @NonNull
    private UMWeb getUMSharerMedia() {
        // The link carries the audio type, course uuid, numeric course id and the saved invite
        // code as query values. With no saved code, the iv value is empty. getFangtuImg supplies
        // the thumbnail.
        UMImage thumb = new UMImage(this, mFmCourseData.getFangtuImg());
        UMWeb web = new UMWeb("https://sharer.course.example/demoone?"
                + "audiotype=" + mFmCourseData.getAudioType()
                + "&c1=" + mFmCourseData.getUuid()
                + "&c2=" + String.valueOf(mFmCourseData.getId())
                + "&iv=" + userInfo.getString("my_invite_code", ""));

        web.setTitle(mFmCourseData.getName());
        web.setThumb(thumb);
        web.setDescription("我在真知灼见跟随大咖学金融，赶紧一起加入吧！");

        return web;
    }

    private void changeMenuIcon() {
        // Reads item 1 of the toolbar menu directly, so the menu must already be inflated. A value
        // of 0 picks the collection drawable and 1 the collected drawable, each in a black variant
        // while collapsed.
        switch (isCollect) {
            case 0:
                if (isCollapsed) {
                    toolbar.getMenu().getItem(1).setIcon(R.drawable.ic_fm_collection_black);
                } else {
                    toolbar.getMenu().getItem(1).setIcon(R.drawable.ic_fm_collection);
                }
                break;
            case 1:
                if (isCollapsed) {
                    toolbar.getMenu().getItem(1).setIcon(R.drawable.ic_fm_collected_black);
                } else {
                    toolbar.getMenu().getItem(1).setIcon(R.drawable.ic_fm_collected);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 收藏
     */
    public void isCollection() {
        // When isCollect is 1 this sends a cancel request, and when it is 0 it sends a collect
        // request. The local state and icon change only inside the success callbacks.
        switch (isCollect) {
            case 1:
                // The TreeMap sends the parameters sorted by key. The user id comes from the "id"
                // preference with a default of 0, not from the userid field.
                Map<String, String> map_dels = new TreeMap<>();
                map_dels.put("type", "1");
                map_dels.put("user_id", String.valueOf(userInfo.getInt("id", 0)));
                map_dels.put("sub_category_id", "1");
                map_dels.put("course_id", String.valueOf(mFmCourseData.getId()));
                // The FM type maps to parent category "3" and the express type to "4". Any other
                // type keeps the parent_id left by an earlier call, or null on the first call.
                if (getIntent().getStringExtra("audiotype").equals(FMClassData.AUDIO_TYPE_FM)) {
                    parent_id = "3";
                } else if (getIntent().getStringExtra("audiotype").equals(FMClassData.AUDIO_TYPE_EXPRESS)) {
                    parent_id = "4";
                }
                map_dels.put("parent_category_id", parent_id);
                OkHttpUtils.getInstance().post("https://api.course.example//api/v2/ClassCancelCollection", map_dels, new HttpCallback<CancelCourseOrdersBean>() {
                    @Override
                    public void onSuccess(CancelCourseOrdersBean bean) {
                        // Only a reply whose success flag is set clears the state. A failed cancel
                        // leaves the icon as collected.
                        if (bean.isSuccess()) {
                            isCollect = 0;
                            ToastUtil.showShort(App.appContext, "取消收藏");
                            changeMenuIcon();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtil.showShort(App.appContext, msg);
                    }
                });
                break;
            case 0:
                // Adding a favourite requires a token, while the cancel branch above sends its
                // request without checking one.
                if (!TextUtils.isEmpty(token)){
                Map<String, String> map_collection = new TreeMap<>();
                map_collection.put("type", "1");
                map_collection.put("user_id", String.valueOf(userInfo.getInt("id", 0)));
                map_collection.put("sub_category_id", "1");
                map_collection.put("course_id", String.valueOf(mFmCourseData.getId()));
                if (getIntent().getStringExtra("audiotype").equals(FMClassData.AUDIO_TYPE_FM)) {
                    parent_id = "3";
                } else if (getIntent().getStringExtra("audiotype").equals(FMClassData.AUDIO_TYPE_EXPRESS)) {
                    parent_id = "4";
                }
                map_collection.put("parent_category_id", parent_id);
                OkHttpUtils.getInstance().post("https://api.course.example//api/v2/ClassCollection", map_collection, new HttpCallback<RegistrationBean>() {
                    @Override
                    public void onSuccess(RegistrationBean bean) {
                        // Any successful response marks the course as collected; no flag in the
                        // body is checked.
                        isCollect = 1;
                        ToastUtil.showShort(App.appContext, "收藏成功");
                        changeMenuIcon();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtil.showShort(App.appContext, msg);
                    }
                });}else {
                    ToastUtil.showShort(App.appContext,"请先登录");
                    // Opens login through the application context rather than this activity.
                    IntentUtils.getIntents().Intent(App.appContext, LoginActivity.class,null);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives results returned by the share target apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void priceByUserIdView(PriceByUserIdBean priceByUserIdBean) {
        // Hides the spinner, then shows either the certificate row or a course offer, never both.
        pg_fm_loading.setVisibility(View.GONE);
        Log.i("priceByUssserIdView",priceByUserIdBean.toString()+"-------"+price+"---classtype---"+classtype+"---usertype---"+usertype+"-certpostfee--"+certpostfee);

       if(certpostfee!=null && !certpostfee.equals("")){
           ll_fmcourse.setVisibility(View.VISIBLE);
           mTvHomeCertPrice.setText(certpostfee.concat("真知币/").concat(certtype));
           mTvHomeCertApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtil.getInstance().checkLoginStatus(FMCourseMainActivity.this)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", getIntent().getExtras().getString("certlistname"));
                    bundle.putString("price", certpostfee);
                    bundle.putString("avatar", getIntent().getExtras().getString("avatar"));
                    // Example: certlisttype 2 gives module type "6", and 3 gives "7".
                    bundle.putString("moduletype", String.valueOf(certlisttype + 4));//购买
                    IntentUtils.getIntents().Intent(FMCourseMainActivity.this, ConfirmOrderActivity.class, bundle);

                }

            }
        });}else {

           Log.i("priceByUssserIdView12","---usertype---"+usertype);
           // discounted is stored here so that mNodisVipOrSvipPay can show and charge it.
           discounted = priceByUserIdBean.getData().getDiscounted();
           state = priceByUserIdBean.getData().getState();
           // For classtype 0 the full price is sold. Classtype 1 offers the VIP upgrade to
           // usertype 0 and 3 and shows nothing to 1 and 2. Classtype 2 offers SVIP to usertype 0,
           // 1 and 3 and shows nothing to 2. Classtype 3 offers membership to usertype 0 and 3 and
           // shows the discounted row to 1 and 2.
           if (classtype == 0) {
               mUnvipbuy.setVisibility(View.VISIBLE);
               mUnvipbuy.setText(price + "真知币");
               mUnvipbuy.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       mVipNouserOnClick(price);
                   }
               });
           } else if (classtype == 1 && usertype.equals("0")) {
               mVipdiscount.setText("开通VIP免费看");
               onViporSvipClickPay();
           } else if (classtype == 1 && usertype.equals("1") || classtype == 1 && usertype.equals("2")) {
           } else if (classtype == 1 && usertype.equals("3")) {
               mVipdiscount.setText("开通VIP免费看");
               onViporSvipClickPay();

           } else if (classtype == 2 && usertype.equals("0")) {
               mVipdiscount.setText("开通SVIP免费看");
               onViporSvipClickPay();
           } else if (classtype == 2 && usertype.equals("1")) {
               // A type 1 member on a classtype 2 course still sees the SVIP upgrade offer.
               mVipdiscount.setText("开通SVIP免费看");
               onViporSvipClickPay();
           } else if (classtype == 2 && usertype.equals("2")) {
           } else if (classtype == 2 && usertype.equals("3")) {
               mVipdiscount.setText("开通SVIP免费看");
               onViporSvipClickPay();
           } else if (classtype == 3 && usertype.equals("0")) {
               mVipdiscount.setText("开通会员享折扣");
               onViporSvipClickPay();
           }else if (classtype == 3 && usertype.equals("1")) {
            // For members of type 1 or 2 on a classtype 3 course, the full price is shown struck
            // through and the discounted price is charged.
            mNodisVipOrSvipPay();
           } else if (classtype == 3 && usertype.equals("2")) {
            mNodisVipOrSvipPay();
           } else if (classtype == 3 && usertype.equals("3")) {
               mVipdiscount.setText("开通会员享折扣");
               onViporSvipClickPay();
           }

       }
    }

    private void mVipNouserOnClick(String price) {

        // Builds the same order bundle as buyCourse, except that the amount comes from the caller:
        // price for the full cost or discounted for the member price.
        if (LoginUtil.getInstance().checkLoginStatus(this)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", mFmCourseData.getName());
            bundle.putString("position", mFmCourseData.getPosition());
            bundle.putString("price", price);
            bundle.putString("lecturer", mFmCourseData.getLecturer());
            bundle.putString("courseid", mFmCourseData.getUuid());
            bundle.putString("avatar", mFmCourseData.getAvatar());
            bundle.putString("classid", "");
            bundle.putString("moduletype", "3");//音频课程购买
            bundle.putString("yearpayid", "");
            bundle.putString("id", "1");
            IntentUtils.getIntents().Intent(this, ConfirmOrderActivity.class, bundle);
        }
    }

    private void onViporSvipClickPay() {
        // The caller sets the upgrade button's text beforehand. This method shows the row, wires
        // the left button to pay the full price and the right button to open the member center.
        mNo_vip_discount.setVisibility(View.VISIBLE);
        mVipNouser.setText(price + "真知币");
        // The listener reads the price field at click time, so a later setData picks up the new
        // price without re-registering.
        mVipNouser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    private void mStartMemberCenter() {
        // Passes the name, avatar and mobile read in initView, each null if that preference was
        // missing.
        Bundle bundle = new Bundle();
        bundle.putString("name",name);
        bundle.putString("avatar",useravatar);
        bundle.putString("mobile",mobile);
        IntentUtils.getIntents().Intent(this, MemberCenterActivity.class, bundle);
    }

    private void mNodisVipOrSvipPay() {
        // OR-ing in the strike flag keeps the paint's existing flags while crossing out the full
        // price.
        mll_vip_discount.setVisibility(View.VISIBLE);
        tv_vip_discount.setText(price + "真知币");
        tv_vip_discount.getPaint().setFlags(tv_vip_discount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_discount.setText("会员折扣" + discounted);
        tv_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the discount label orders at the discounted price, not the
                // struck-through one.
                mVipNouserOnClick(discounted);
            }
        });
    }
}
