/*
 * Shows one audio book item (cover, lecturer, an HTML introduction in a WebView and a
 * MediaPlayer-backed player) and decides which purchase or membership options to offer. Intent
 * extras and stored user preferences feed a contract presenter, which answers through setData,
 * visitorMod or normalMod. setData then fills the screen and builds a fresh player. The right to
 * play rests on the shared flag check and on usertype, which memberGradeView and priceByUserIdView
 * refine after their asynchronous requests return. Payment results arrive as EventBus events, and
 * onResume reloads the item or hides the buy widgets when the user comes back from login or
 * ordering.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mmkv.MMKV;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.MemberGradeView;
import com.melletro.app.penetratingjudgment.api.iview.PriceByUserIdView;
import com.melletro.app.penetratingjudgment.api.presenter.MemberGradePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.PriceByUserIdPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.BookReaderBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;
import com.melletro.app.penetratingjudgment.model.entity.PriceByUserIdBean;
import com.melletro.app.penetratingjudgment.models.activity.ViewPhotoActivity;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayService;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycenter.MemberCenterActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three view interfaces, so the presenters created in initView call back into setData,
 * memberGradeView and priceByUserIdView on this same instance.
 */
public class BookReaderDetailActivity extends BaseActivity implements BookReaderDetailContract.view, PriceByUserIdView, MemberGradeView {

    private static final String TAG = "BookReaderDetailActivit";
    @BindView(R.id.ibtn_book_reader_Play)
    ImageButton ibtnBookReaderPlay;
    @BindView(R.id.tv_book_reader_detail_time_start)
    TextView tvBookReaderDetailTimeStart;
    @BindView(R.id.tv_book_reader_detail_time_end)
    TextView getTvBookReaderDetailTimeEnd;
    @BindView(R.id.sb_book_reader_detail_progress)
    SeekBar sbBookReaderDetailSeekBar;
    @BindView(R.id.iv_book_reader_item_cover)
    ImageView ivBookReaderDetailCover;
    @BindView(R.id.tv_book_reader_detail_reader)
    TextView tvBookReaderDetailReader;
    @BindView(R.id.webView)
    WebView wvBookReaderContent;
    @BindView(R.id.tv_book_reader_detail_tip)
    TextView tvBookReaderDetailTip;
    @BindView(R.id.btn_book_reader_detail_buy)
    Button btnBookReaderDetailBuy;
    @BindView(R.id.pb_book_reader_detail_loading)
    ProgressBar pbBookReaderDetailLoading;
    @BindView(R.id.sv_book_reader_detail)
    FlingNestedScrollView svBookReaderDetail;
    @BindView(R.id.vip_discount)
    Button mVipdiscount;
    @BindView(R.id.unvip_buy)
    Button mUnvipbuy;
    @BindView(R.id.no_vip_discount)
    LinearLayout mNo_vip_discount;
    @BindView(R.id.vip_no_user)
    Button mVipNouser;
    @BindView(R.id.tv_vip_discount)
    TextView tv_vip_discount;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.ll_vip_discount)
    LinearLayout mll_vip_discount;
    /**
     * True only from onPrepared until completion, an error, or a player rebuilt in setData.
     * startPlayer uses it to choose between prepareAsync and a plain start.
     */
    private boolean mIsPrepared; // 是否已经缓冲完毕
    private MediaPlayer mMediaPlayer;
    /**
     * Whole seconds, derived from the duration in milliseconds. Used for the end label and
     * compared with mCurrentTime in runnable.
     */
    private int mTotalTime; // 总时间
    private int mCurrentTime; // 播放时间
    private MyHandler mHandler;
    /**
     * From the intent, defaulting to 1. In onResume, 1 asks the presenter to check the purchase of
     * uuid, 0 loads data and opens free mode, and any other value does neither.
     */
    private int type;
    private String uuid;
    private String price;
    private String audioUrl;
    private BookReaderBean.Data mBookReaderDetailData;
    private BookReaderDetailContract.presenter mPresenter;
    /**
     * Set true by the completion and error listeners and cleared in onPrepared. While it is true,
     * dragging the seek bar does not seek.
     */
    private boolean mIsFinish;
    /**
     * Holds "buy" after a buycourse event. onResume then hides the purchase panels instead of
     * building a new presenter.
     */
    private String buycourse;
    private SharedPreferences userInfo;
    private String token;
    private String name;
    private String mobile;
    /**
     * From the intent, defaulting to 0. For 1, usertype "1" and "2" play free. For 2, only "2"
     * plays free. For 3, "1" and "2" are shown a discounted price. For 0, there is only a plain
     * paid button.
     */
    private int classtype;
    private int userid;
    /**
     * Kept as a string. startPlayer lets "1" and "2" play without a purchase; any other value
     * needs check.
     */
    private String usertype;
    private String useravatar;
    private String state;
    /**
     * Member price text from the price service. It keeps the last successful reply's value when a
     * later reply fails.
     */
    private String discounted;
    private MemberGradePresenter memberGradePresenter;
    private PriceByUserIdPresenter priceByUserIdPresenter;
    private MemberTypeByUidBean.DataBean memberGradedata;
    private String parent_id;
    /**
     * Set true by normalMod and false by visitorMod. It lets non-members play and makes
     * priceByUserIdView skip rebuilding the purchase widgets.
     */
    private boolean check;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_reader_detail;
    }

    @Override
    protected void initView() {
        // Created first because reStartClass and paysuccess, which run from later callbacks, call
        // it.
        priceByUserIdPresenter = new PriceByUserIdPresenter(this);
        // Paired with the unregister in onDestroy; paysuccess receives the events.
        EventBus.getDefault().register(this);
        String title = getIntent().getStringExtra("title");
        MMKV.initialize(App.appContext);

        new TitleXML(this, title, true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // The presenter object is not kept here. mPresenter is filled only through setPresenter,
        // and onResume calls through that field.
        new BookReaderDetailPresenter(this, getIntent().getStringExtra("id"));
        type = getIntent().getIntExtra("type", 1);
        uuid = getIntent().getStringExtra("uuid");
        price = getIntent().getStringExtra("price");
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Null when nothing is stored. reStartClass treats null and empty alike as logged out.
        token = userInfo.getString("token", null);
        name = userInfo.getString("name", null);
        mobile = userInfo.getString("mobile", null);
        useravatar = userInfo.getString("avatar", null);

        // The stored id is parsed as a number. A value of 0 makes startPlayer send the user to
        // login.
        userid = Integer.valueOf(LoginUtil.getInstance().getUserId(this));

        memberGradePresenter = new MemberGradePresenter(this);
        // memberGradeView replaces usertype when this grade reply is delivered, so the stored
        // value read below serves only until then.
        memberGradePresenter.getMemberGradePresenter(userid);

        usertype = userInfo.getString("usertype", "");
        // A missing or empty stored type is treated as "0", an ordinary user.
        if (usertype.equals("")) {
            usertype = "0";
        }
        classtype = getIntent().getExtras().getInt("classtype", 0);
        Log.i("usertype", usertype + "--classtype---" + classtype);

        // Registers the JavaScript bridge and settings before initContent loads a page from
        // setData.
        initWebConfig();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Otherwise a new presenter is built, so the item and access are fetched again, for
        // example after the user logs in elsewhere.
        if (buycourse != null && buycourse.equals("buy")) {
            mUnvipbuy.setVisibility(View.GONE);
            mNo_vip_discount.setVisibility(View.GONE);
            mll_vip_discount.setVisibility(View.GONE);
        } else {
            new BookReaderDetailPresenter(this, getIntent().getStringExtra("id"));
        }
        // Type 1 asks whether this user bought uuid. Type 0 loads the data and unlocks the item
        // through normalMod without any purchase check.
        if (1 == type) {
            mPresenter.checkBuy(uuid, LoginUtil.getInstance().getUserId(this));
        } else if (0 == type) {
            mPresenter.getBookReaderData();
            normalMod();
        }
        Log.i("wwww", "onResume");
        // Re-read so a login done in another screen is picked up. The default here is "", while
        // initView uses null; both count as logged out.
        token = userInfo.getString("token", "");
        userid = Integer.valueOf(LoginUtil.getInstance().getUserId(this));

    }

    /**
     * Runs from setData each time data arrives. A logged-in user gets the non-member panel hidden
     * and a price request, whose reply builds the buttons in priceByUserIdView. A logged-out user
     * gets buttons that lead to login or to the member center.
     */
    private void reStartClass() {
        Log.i("wwww", "token---" + token + "usertype---" + usertype + "classtype---"
                + classtype + "price---" + price + "check---" + check);
        if (token != null && !token.equals("")) {//登录
            mNo_vip_discount.setVisibility(View.GONE);
            priceByUserIdPresenter.getPriceByUserIdPresenter(userid, classtype, price);
        } else {//未登录
            // Plain paid item. The button shows the member price when one is known, otherwise the
            // list price; for example a discounted value of "30" shows 30 with the coin suffix.
            // Any tap goes to login.
            if (classtype == 0) {
                mUnvipbuy.setVisibility(View.VISIBLE);
                if (discounted != null && !discounted.equals("")) {
                    mUnvipbuy.setText(discounted + "真知币");
                } else {
                    mUnvipbuy.setText(price + "真知币");
                }
                mUnvipbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showShort(BookReaderDetailActivity.this, "请先登录");
                        IntentUtils.getIntents().Intent(BookReaderDetailActivity.this, LoginActivity.class, null);

                    }
                });
            } else if (classtype == 1) {
                // For logged-out users, usertype still comes from preferences or the grade reply,
                // and only "0" is offered membership here.
                if (usertype.equals("0")) {
                    mVipdiscount.setText("开通vip免费看");
                    onViporSvipClickPay();
                }
            } else if (classtype == 2) {
                if (usertype.equals("0")) {
                    mVipdiscount.setText("开通svip免费看");
                    onViporSvipClickPay();
                }
            } else if (classtype == 3) {
                if (usertype.equals("0")) {
                    mVipdiscount.setText("开通会员享折扣");
                    onViporSvipClickPay();
                }
            }
            // When access was already granted, freeOrbuy hides every widget shown above.
            if (check == true) {
                freeOrbuy();
            }
        }
    }

    /**
     * Runs on each tap that finds the player unprepared, so every run installs a new MyHandler and
     * new listeners. It needs the player that setData created. The partial wake lock keeps the CPU
     * running while audio plays.
     */
    private void initPlayer() {
        mHandler = new MyHandler(this);
        mMediaPlayer.setLooping(false);
        mMediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        sbBookReaderDetailSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek, and only on a prepared, unfinished player. The
                // setProgress calls made by runnable pass fromUser false, so they never loop back
                // into seekTo.
                if (fromUser && !mIsFinish && mIsPrepared) {
                    mMediaPlayer.seekTo(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb anywhere except the very end of an unfinished track shows a
                // buffering toast.
                if (!mIsFinish && seekBar.getProgress() != seekBar.getMax()) {
                    ToastUtil.showShort(BookReaderDetailActivity.this, "正在缓冲");
                }
            }
        });

        mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Polling stops before the widgets are reset. After stop the player must be
                // prepared again, so mIsPrepared becomes false and the next tap goes through
                // initPlayer and prepareAsync.
                mHandler.removeCallbacks(runnable);
                sbBookReaderDetailSeekBar.setProgress(0);
                tvBookReaderDetailTimeStart.setText("00:00");
                ibtnBookReaderPlay.setImageResource(R.mipmap.fm_stop);
                mMediaPlayer.stop();
                mIsPrepared = false;
                mIsFinish = true;
            }
        });

        mMediaPlayer.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mIsFinish = false;
                // Duration is in milliseconds.
                int duration = mp.getDuration();
                hideLoading();
                mp.start();
                mIsPrepared = true;
                // Progress polling begins 100 ms after playback starts.
                mHandler.postDelayed(runnable, 100);
                // The seek bar max is in milliseconds, so progress can be set straight from
                // getCurrentPosition.
                sbBookReaderDetailSeekBar.setMax(mp.getDuration());
                // Integer division gives whole seconds; for example 125400 ms gives 125, which
                // formats as "02:05".
                mTotalTime = Math.round(duration / 1000);
                String time = String.format("%02d:%02d", mTotalTime / 60,
                        mTotalTime % 60);
                getTvBookReaderDetailTimeEnd.setText(time);
                ibtnBookReaderPlay.setImageResource(R.mipmap.fmstart);
            }
        });

        // 获取当前的播放时间
        mMediaPlayer.setOnSeekCompleteListener(new OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                // For example, a position of 61500 ms gives 61 s and "01:01". This keeps the label
                // in step after a drag even while paused.
                mCurrentTime = Math.round(mMediaPlayer.getCurrentPosition() / 1000);

                String time = String.format("%s%02d:%02d", "", mCurrentTime / 60,
                        mCurrentTime % 60);

                tvBookReaderDetailTimeStart.setText(time);
                sbBookReaderDetailSeekBar.setProgress(mp.getCurrentPosition());
            }

        });
        // 播放失败回调
        mMediaPlayer.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true keeps MediaPlayer from calling the completion listener, so the
                // seek bar, icon and flags are reset here and the source is set again.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mp.reset();
                mHandler.removeCallbacks(runnable);
                sbBookReaderDetailSeekBar.setProgress(0);
                tvBookReaderDetailTimeStart.setText("00:00");
                ibtnBookReaderPlay.setImageResource(R.mipmap.fm_stop);
                mIsPrepared = false;
                mIsFinish = true;
                try {
                    // After reset, setting the source again returns the player to the initialized
                    // state, which is what prepareAsync in startPlayer expects.
                    mp.setDataSource(audioUrl);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                hideLoading();
                showToast("播放失败");
                return true;
            }
        });
    }

    @Override
    public void visitorMod() {
        // The presenter reports no access. The tip and page stop taking input, scrolling is
        // locked, and check is cleared so startPlayer refuses non-members.
        tvBookReaderDetailTip.setClickable(false);
        tvBookReaderDetailTip.setFocusable(false);
        wvBookReaderContent.setFocusable(false);
        wvBookReaderContent.setClickable(false);
        wvBookReaderContent.setEnabled(false);
        svBookReaderDetail.setScrollEnable(false);
        Log.i("visitorMod", "不免费试听");
        check = false;
    }

    @Override
    public void normalMod() {
        // Access was granted: check lets any user play, and freeOrbuy removes the purchase
        // widgets.
        check = true;
        freeOrbuy();
        Log.i("visitorMod", "免费试听");
    }

    private void freeOrbuy() {
        // Unlocks play and scrolling and hides the tip, buy buttons and non-member panel. Members
        // and users with granted access both pass through here.
        ibtnBookReaderPlay.setEnabled(true);
        tvBookReaderDetailTip.setVisibility(View.GONE);
        btnBookReaderDetailBuy.setVisibility(View.GONE);
        mVipdiscount.setVisibility(View.GONE);
        mNo_vip_discount.setVisibility(View.GONE);
        mUnvipbuy.setVisibility(View.GONE);
        svBookReaderDetail.setScrollEnable(true);

    }

    @Override
    public void setData(BookReaderBean.Data data) {
        // Stored for confirmBuy and mVipNouserOnClick, which build the order bundle from it.
        mBookReaderDetailData = data;
        tvBookReaderDetailReader.setText(data.getLecturer());
        // skipMemoryCache makes Glide load the cover again rather than reuse a bitmap held in
        // memory.
        GlideApp //显示封面
                .with(this)
                .asDrawable()
                .load(data.getCoverImg())
                .error(R.drawable.bg_book_place_holder)
                .skipMemoryCache(true)
                .into(ivBookReaderDetailCover);

        // Runs before audioUrl is assigned; it depends only on login state and prices.
        reStartClass();
        audioUrl = data.getSoundUrl();
        initContent(data);
        // With no sound URL the existing player is left as it is, and startPlayer ignores taps
        // because audioUrl is empty.
        if (!TextUtils.isEmpty(data.getSoundUrl())) {   //音频声音文件
            // setData can run again because onResume builds new presenters. The old player and its
            // pending progress callbacks are dropped first, and the icon returns to the paused
            // image.
            if (mMediaPlayer != null) {
                if (mHandler != null) mHandler.removeCallbacks(runnable);
                mMediaPlayer.release();
                mIsPrepared = false;
                ibtnBookReaderPlay.setImageResource(R.mipmap.fm_stop);
            }
            // The new player gets only its source here. Its listeners are attached by initPlayer
            // on the first tap.
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(audioUrl);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载内容页面到 WebView
     *
     * @param data 内容
     */
    private void initContent(BookReaderBean.Data data) {
        // The query carries the item's uuid and id; for example uuid "ab" and id 7 give
        // c1=ab&c3=7.
        String contentUrl = "introduction?ctype=2&atype=ds&c1=" + data.getUuid() + "&c3=" + data.getId();
        wvBookReaderContent.loadUrl("https://sharer.example/".concat(contentUrl));
        wvBookReaderContent.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        wvBookReaderContent.getSettings().setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题


        WebSettings webSettings = wvBookReaderContent.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        wvBookReaderContent.setHorizontalScrollBarEnabled(false); // 禁用水平滚动条
        wvBookReaderContent.setVerticalScrollBarEnabled(false); // 禁用垂直滚动条
        // 允许加载网络图片
        wvBookReaderContent.getSettings().setBlockNetworkImage(false);
        // On API 21 and above, compatibility mode lets the page load some http content under the
        // platform's mixed-content rules.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * 定时更新播放进度
     */
    Runnable runnable = new Runnable() {
        // It reposts itself before checking playback, so polling continues every 100 ms while a
        // player exists, even when paused. It stops only when callbacks are removed on completion,
        // error or destroy.
        public void run() {
            if (mMediaPlayer != null) {
                mHandler.postDelayed(this, 100);
                if (mMediaPlayer.isPlaying()) {
                    mCurrentTime = Math.round(mMediaPlayer.getCurrentPosition() / 1000);

                    String time = String.format("%s%02d:%02d", "", mCurrentTime / 60,
                            mCurrentTime % 60);

                    // Once the whole-second position equals the total, the label and bar are left
                    // as they are until the completion listener resets them.
                    if (mCurrentTime != mTotalTime) {
                        tvBookReaderDetailTimeStart.setText(time);
                        sbBookReaderDetailSeekBar.setProgress(mMediaPlayer.getCurrentPosition());
                    }
                }
            }
        }
    };

    @OnClick(R.id.ibtn_book_reader_Play)
    public void startPlayer() {
        // A user id of 0 means no login: show a toast and open LoginActivity.
        if (userid == 0) {
            ToastUtil.showShort(BookReaderDetailActivity.this, "请先登录");
            IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
            return;
        }
        // Members "1" and "2" play without buying. Anyone else needs check set by normalMod.
        if (!usertype.equals("1") && !usertype.equals("2")) {
            if (!check) {
                ToastUtil.showLong(this, "暂未购买");
                return;
            }

        }
        try {
            // Pauses the app's separate audio service so its playback and this player do not
            // overlap.
            AudioPlayService.intentToPause(this);
            if (!TextUtils.isEmpty(audioUrl)) {
                if (mMediaPlayer.isPlaying())//正在播放
                {
                    mMediaPlayer.pause();
                    ibtnBookReaderPlay.setImageResource(R.mipmap.fm_stop);
                } else {
                    // Reached on the first tap and after completion or an error. The loading bar
                    // stays until onPrepared hides it.
                    if (!mIsPrepared)//没播放过音频
                    {
                        showLoading();
                        initPlayer();
                        mMediaPlayer.prepareAsync();
                    } else {
                        // A prepared but finished player restarts playback and polling directly.
                        if (mIsFinish)//播放完毕
                        {
                            mHandler.postDelayed(runnable, 100);
                            mMediaPlayer.start();
                            mIsFinish = false;
                            showLoading();
                        } else {
                            mMediaPlayer.start();
                        }
                    }
                    // The play icon is shown at once, even while prepareAsync may still be
                    // running.
                    ibtnBookReaderPlay.setImageResource(R.mipmap.fmstart);
                }
            }

        } catch (Exception e) {
            hideLoading();
            ibtnBookReaderPlay.setImageResource(R.mipmap.fm_stop);
            showToast("网络状态不佳(e1)");
        }
    }

    @OnClick(R.id.btn_book_reader_detail_buy)
    public void confirmBuy() {
        // Returns early when checkLoginStatus reports no login. The rest relies on setData having
        // stored mBookReaderDetailData.
        if (!LoginUtil.getInstance().checkLoginStatus(this)) return;

        Bundle mBundle = new Bundle();
        mBundle.putString("name", mBookReaderDetailData.getName());
        mBundle.putString("lecturer", mBookReaderDetailData.getLecturer());
        mBundle.putString("position", mBookReaderDetailData.getPosition());
        mBundle.putString("avatar", mBookReaderDetailData.getAvatar());
        mBundle.putString("moduletype", "4");
        mBundle.putString("yearpayid", "");
        mBundle.putString("courseid", "");
        // String.valueOf turns a missing uuid extra into the text "null".
        mBundle.putString("classid", String.valueOf((getIntent().getStringExtra("uuid"))));
        // The order price here is the item's sale price from the data, not the price extra.
        mBundle.putString("price", mBookReaderDetailData.getSalePrice());
        mBundle.putString("coursename", mBookReaderDetailData.getName());
        IntentUtils.getIntents().Intent(this, ConfirmOrderActivity.class, mBundle);
    }

    @Override
    public void setPresenter(BookReaderDetailContract.presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showToast(String str) {
        ToastUtil.showShort(this, str);
    }


    @Override
    public void showLoading() {
        pbBookReaderDetailLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbBookReaderDetailLoading.setVisibility(View.GONE);
    }

    /**
     * Keeps the activity only through a weak reference. Here it is used as a plain Handler for
     * posting runnable.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<BookReaderDetailActivity> weakReference;

        MyHandler(BookReaderDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // 支付结果与购买课程的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paysuccess(MessageEvent event) {
        // Events with no message are ignored. "aliWxpay" asks for the user's price again so the
        // buttons are rebuilt; "buycourse" only marks the state for the next onResume.
        if (event.getMessage() != null) {
            if (event.getMessage().equals("aliWxpay")) {

                priceByUserIdPresenter.getPriceByUserIdPresenter(userid, classtype, price);

            } else if (event.getMessage().equals("buycourse")) {
                buycourse = "buy";
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initView, so no events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // A null token removes every pending callback and message, including runnable.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            runnable = null;
        }
        if (mMediaPlayer != null) {
            // The player is stopped only if it is playing, because stop is not valid in every
            // state. It is then reset and released, and the field is cleared.
            if (mMediaPlayer.isPlaying()) mMediaPlayer.stop();
            mMediaPlayer.reset();//重置音乐
            mMediaPlayer.release();
            mMediaPlayer = null;//销毁播放器
        }
        super.onDestroy();
    }

    @Override
    public void memberGradeView(MemberGradeBean memberGradeBean) {
        memberGradedata = memberGradeBean.getData();

        Log.i("memberGradeBean", memberGradeBean.toString());
        // This local type hides the field of the same name. Server type "1" maps to "1", "3" maps
        // to "2", and anything else maps to "0".
        String type = memberGradedata.getType();
        if (type.equals("1")) {//vip
            usertype = "1";

        } else if (type.equals("3")) {//svip
            usertype = "2";

        } else {//普通用户userType=0
            usertype = "0";
        }
        Log.i("wwww", "---usertype---" + usertype);

    }


    @Override
    public void priceByUserIdView(PriceByUserIdBean priceByUserIdBean) {
        Log.i("priceByUserIdView", priceByUserIdBean.toString() + "-------" + price + "---classtype---"
                + classtype + "---usertype---" + usertype);
        // Access is already granted, so the purchase widgets are not rebuilt.
        if (check == true) {
            return;
        }

        Log.i("priceByUserIdView", "check-------" + check);
        tvBookReaderDetailTip.setVisibility(View.VISIBLE);

        // On a failed reply, the earlier discounted and state values are kept.
        if (priceByUserIdBean.isSuccess()) {
            discounted = priceByUserIdBean.getData().getDiscounted();
            state = priceByUserIdBean.getData().getState();
        }

        // Unlike the logged-out branch in reStartClass, this button always shows the list price
        // and leads to the order screen.
        if (classtype == 0) {
            mUnvipbuy.setVisibility(View.VISIBLE);
            mUnvipbuy.setText(price + "真知币");
            mUnvipbuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVipNouserOnClick(price);

                }
            });
        } else if (classtype == 1) {
            // classtype 1: members "1" and "2" play free; "0" and "3" get the membership offer.
            if (usertype.equals("0")) {
                mVipdiscount.setText("开通vip免费看");
                onViporSvipClickPay();
            } else if (usertype.equals("1")) {
                //vip直接到页面播放
                freeOrbuy();
            } else if (usertype.equals("2")) {
                //svip到页面播放
                freeOrbuy();
            } else if (usertype.equals("3")) {
                mVipdiscount.setText("开通vip免费看");
                onViporSvipClickPay();
            }


        } else if (classtype == 2) {
            // classtype 2: only "2" plays free; "0", "1" and "3" get the membership offer.
            if (usertype.equals("0")) {
                mVipdiscount.setText("开通svip免费看");
                onViporSvipClickPay();
            } else if (usertype.equals("1")) {
                mVipdiscount.setText("开通svip免费看");
                onViporSvipClickPay();
            } else if (usertype.equals("2")) {
                //svip到页面播放
                freeOrbuy();
            } else if (usertype.equals("3")) {
                mVipdiscount.setText("开通svip免费看");
                onViporSvipClickPay();
            }

        } else if (classtype == 3) {
            // classtype 3: "1" and "2" see the original price struck through next to the discount;
            // "0" and "3" get the membership offer.
            if (usertype.equals("0")) {
                mVipdiscount.setText("开通会员享折扣");
                onViporSvipClickPay();
            } else if (usertype.equals("1")) {
                mNodisVipOrSvipPay();
            } else if (usertype.equals("2")) {
                mNodisVipOrSvipPay();
            } else if (usertype.equals("3")) {
                mVipdiscount.setText("开通会员享折扣");
                onViporSvipClickPay();
            }


        }
        if (check == true) {
            freeOrbuy();
        }

    }


    /**
     * pricee is the amount passed to the order screen. It is the list price from the plain and
     * membership buttons and the discounted value from the discount button. If data has not
     * arrived yet, a toast asks the user to retry.
     */
    private void mVipNouserOnClick(String pricee) {
        if (!LoginUtil.getInstance().checkLoginStatus(this)) return;
        if (mBookReaderDetailData != null) {
            Bundle mBundle = new Bundle();
            mBundle.putString("name", mBookReaderDetailData.getName());
            mBundle.putString("lecturer", mBookReaderDetailData.getLecturer());
            mBundle.putString("position", mBookReaderDetailData.getPosition());
            mBundle.putString("avatar", mBookReaderDetailData.getAvatar());
            mBundle.putString("moduletype", "4");
            mBundle.putString("yearpayid", "");
            mBundle.putString("courseid", "");
            mBundle.putString("classid", String.valueOf((getIntent().getStringExtra("uuid"))));
            mBundle.putString("price", pricee);
            mBundle.putString("coursename", mBookReaderDetailData.getName());
            IntentUtils.getIntents().Intent(this, ConfirmOrderActivity.class, mBundle);
        } else {
            ToastUtil.showLong(this, "您的操作过快,请等数据加载出来重试");
        }
    }


    /**
     * Shows both choices: pay the list price, or open the member center. Each call replaces the
     * earlier click listeners.
     */
    private void onViporSvipClickPay() {

        mNo_vip_discount.setVisibility(View.VISIBLE);

        mVipNouser.setText(price + "真知币");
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

    /**
     * Passes the name, avatar and mobile read in initView; they are not re-read after a later
     * login.
     */
    private void mStartMemberCenter() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("avatar", useravatar);
        bundle.putString("mobile", mobile);
        IntentUtils.getIntents().Intent(this, MemberCenterActivity.class, bundle);

    }

    private void mNodisVipOrSvipPay() {

        mll_vip_discount.setVisibility(View.VISIBLE);
        tv_vip_discount.setText(price + "真知币");
        // OR-ing in STRIKE_THRU_TEXT_FLAG strikes through the original price while keeping the
        // paint's other flags.
        tv_vip_discount.getPaint().setFlags(tv_vip_discount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_discount.setText("会员折扣" + discounted);
        // Tapping the discount orders the item at the discounted price.
        tv_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mVipNouserOnClick(discounted);

            }
        });


    }


    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebConfig() {
        // Exposes this activity to page script under the name zzzj. On API 17 and above, only
        // methods marked @JavascriptInterface, here imgClick, can be called.
        wvBookReaderContent.addJavascriptInterface(this, "zzzj");
        WebSettings setting = wvBookReaderContent.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setLoadWithOverviewMode(true);
        setting.setAppCacheEnabled(true);//这个H5应用缓存
        setting.setDatabaseEnabled(true);//支持数据库
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setDomStorageEnabled(true);
        // The override only defers to the default handling, so page alerts behave as standard.
        wvBookReaderContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * H5调用本地方法
     *
     * @param position 点击的图片索引
     * @param path     图片路径集合
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @JavascriptInterface
    public void imgClick(int position, String[] path) {
        // Called by page script on the WebView's JavaScript thread. position indexes into path,
        // and the array is copied into an ArrayList because putStringArrayList needs one.
        Bundle mBundle = new Bundle();
        mBundle.putInt("index", position);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < path.length; i++) {
            list.add(path[i]);
        }
        mBundle.putStringArrayList("imgArray", (ArrayList<String>) list);
        Intent intent = new Intent(this, ViewPhotoActivity.class);
        intent.putExtras(mBundle);
        startActivity(intent);
        // 进入时动画
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }
}
