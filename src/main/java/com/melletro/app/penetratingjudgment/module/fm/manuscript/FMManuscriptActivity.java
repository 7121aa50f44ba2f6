/*
 * Shows one audio class page. initView creates the presenter from the "classId" and "audioType"
 * intent extras and starts it, and the presenter returns the class through setData. setData turns
 * the play checkbox, buy button and scrolling on or off by getCheckBuy, fills the text and cover,
 * and loads the introduction page into the WebView. The fmClass field is set only in setData and
 * is shared by the play, buy and share handlers. Playback goes through the AudioPlayerManager
 * singleton: checkCurrent matches its current item against fmClass, and AudioPlayerReceiver keeps
 * the checkbox in step through local broadcasts.
 */
package com.melletro.app.penetratingjudgment.module.fm.manuscript;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.activity.ViewPhotoActivity;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayService;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.ShareUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class FMManuscriptActivity extends BaseActivity implements FMManuscriptContract.FMManuscriptView {

    private static final String TAG = "FMManuscriptActivity";
    @BindView(R.id.pb_fm_manuscript)
    ProgressBar pbFmManuscript;
    @BindView(R.id.tv_fm_manuscript_title)
    TextView tvFmManuscriptTitle;
    @BindView(R.id.tv_fm_manuscript_class_title)
    TextView tvFmManuscriptClassTitle;
    @BindView(R.id.cb_fm_manuscript_play)
    CheckBox cbFmManuscriptPlay;
    @BindView(R.id.wb_fm_manuscript_content)
    WebView wbFmManuscriptContent;
    @BindView(R.id.tv_fm_manuscript_author)
    TextView tvFmManuscriptAuthor;
    @BindView(R.id.sc_fm_manuscript)
    FlingNestedScrollView scFmManuscript;
    @BindView(R.id.btn_fm_class_buy)
    Button btnFmClassBuy;
    @BindView(R.id.iv_fm_manuscript_class_cover)
    ImageView ivFmManuscriptClassCover;
    /**
     * Assigned only through setPresenter, so the presenter constructor in initView must call
     * setPresenter before mPresenter.setUid runs on the next lines.
     */
    private FMManuscriptContract.FMManuscriptPresenter mPresenter;
    private AudioPlayerReceiver mReceiver;
    private SharerPanel mSharerPanel;
    /**
     * Null until the presenter delivers data; onPlayClick, checkCurrent and the share listener
     * return early while it is null.
     */
    private FMClassData fmClass;
    /**
     * Replaced on every imgClick call; it only carries the extras for the photo viewer.
     */
    private Bundle bundle;


    /**
     * The order matters: the WebView is configured before the presenter starts, because setData
     * loads a URL into it, and the receiver is created before initReceiver registers it.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        mSharerPanel = new SharerPanel(this, null);
        mSharerPanel.setShowSaveBtn(false);
        mSharerPanel.setCopyLinkVisibility(View.VISIBLE);
        // Scrolling stays off until setData finds the class has been bought.
        scFmManuscript.setScrollEnable(false);
        Toolbar mToolbar = findViewById(R.id.toolbar_fm_manuscript);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
        }

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initWebConfig();
        new FMManuscriptPresenter(this, getIntent().getStringExtra("classId"), getIntent().getStringExtra("audioType"));
        mReceiver = new AudioPlayerReceiver();
        // The audio service is initialised before getCurrentState is read below and before any
        // prepare call from onPlayClick.
        AudioPlayerManager.getAudioManager().initService();
        mPresenter.setUid(LoginUtil.getInstance().getUserId(this));
        mPresenter.start();
        initReceiver(LocalBroadcastManager.getInstance(this));
        // checkCurrent is false while fmClass is still null, so this takes effect only if start()
        // delivered data synchronously; setData repeats the same check for the usual case.
        if (AudioPlayerManager.getAudioManager().getCurrentState() == 2 &&
                checkCurrent()) {
            cbFmManuscriptPlay.setChecked(true);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebConfig() {
        // JS交互，点击看图
        wbFmManuscriptContent.addJavascriptInterface(this, "zzzj");
        WebSettings settings = wbFmManuscriptContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        // The alert override only defers to the default handling, so page alerts behave as with a
        // plain WebChromeClient.
        wbFmManuscriptContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    //获取Js点击过来的图片列表
    @JavascriptInterface
    @RequiresApi(api = 21)
    public void imgClick(int location, String[] imgArray) {
        // Called by page script with the tapped image's position and all image URLs, and it runs
        // on the WebView's JavaScript thread rather than the UI thread. For example, a tap on the
        // second of four images passes location 1, which goes into the bundle unchanged as
        // "index".
        bundle = new Bundle();
        bundle.putInt("index", location);

        //创建字符串数组，并把JS传过来的数组遍历，然后放到里面
        List<String> list = new ArrayList<>();
        // The array is copied into an ArrayList because putStringArrayList takes only an
        // ArrayList; a null imgArray would throw here.
        for (int i = 0; i < imgArray.length; i++) {
            list.add(imgArray[i]);
        }

        //存放图片数组
        bundle.putStringArrayList("imgArray", (ArrayList<String>) list);
        //准备跳转并传值
        Intent intent = new Intent(this, ViewPhotoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        //添加动画
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Listens for the four player actions; the same mReceiver is unregistered in onDestroy.
     */
    private void initReceiver(LocalBroadcastManager localBroadcastManager) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_play");
        filter.addAction("action_pause");
        filter.addAction("action_release");
        filter.addAction("action_reset");
        localBroadcastManager.registerReceiver(mReceiver, filter);
    }

    @OnClick(R.id.cb_fm_manuscript_play)
    public void onPlayClick() {
        // Playback is allowed only once class data exists and getCheckBuy is true; otherwise the
        // click does nothing here.
        if (fmClass == null || !fmClass.getCheckBuy()) {
            return;
        }

        // If this class is already the player's current item, states 3, 1 and 5 send a start
        // intent and state 2 sends a pause intent; any other state does nothing. Otherwise the
        // player list is replaced by this single class and item 0 is prepared. The checkbox is
        // then set by the broadcasts handled in AudioPlayerReceiver.
        if (checkCurrent()) {
            if (AudioPlayerManager.getAudioManager().getCurrentState() == 3 ||
                    AudioPlayerManager.getAudioManager().getCurrentState() == 1 ||
                    AudioPlayerManager.getAudioManager().getCurrentState() == 5) {
                AudioPlayService.intentToStart(this);
            } else if (AudioPlayerManager.getAudioManager().getCurrentState() == 2) {
                AudioPlayService.intentToPause(this);
            }
        } else {
            List<FMClassData> fmClassDataList = new ArrayList<>();
            fmClassDataList.add(fmClass);
            AudioPlayerManager.getAudioManager().setPlayList(fmClassDataList);
            AudioPlayerManager.getAudioManager().setPlayListIndex(0);
            AudioPlayerManager.getAudioManager().prepare(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sharer_toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled. A logged-in user gets the listener attached and the
        // panel shown, and the activity finishes when the login check fails.
        if (item.getItemId() == R.id.menu_item_sharer) {
            if (LoginUtil.getInstance().checkLoginStatus(this)) {
                initSharerPanel();
                mSharerPanel.showPanel();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPresenter(FMManuscriptContract.FMManuscriptPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setData(FMClassData fmClass) {
        // A bought class hides the buy button and enables play and scroll; an unbought one does
        // the reverse, so the content stays locked behind the button.
        if (fmClass.getCheckBuy()) {
            btnFmClassBuy.setVisibility(View.GONE);
            cbFmManuscriptPlay.setEnabled(true);
            scFmManuscript.setScrollEnable(true);
        } else {
            cbFmManuscriptPlay.setEnabled(false);
            btnFmClassBuy.setVisibility(View.VISIBLE);
            scFmManuscript.setScrollEnable(false);
        }
        GlideApp.with(this).asDrawable()
                .placeholder(R.drawable.square_place_holder)
                .thumbnail(0.5f)
                .error(R.drawable.square_place_holder)
                .load(fmClass.getFangtuImg())
                .into(ivFmManuscriptClassCover);
        tvFmManuscriptTitle.setText(fmClass.getCourseName());
        tvFmManuscriptClassTitle.setText(fmClass.getName());
        tvFmManuscriptAuthor.setText(fmClass.getLecturer());
        // The page address comes from the intent extras, not from fmClass; a missing extra is
        // concatenated as the text "null".
        wbFmManuscriptContent.loadUrl("https://sharer.example/"
                + "introduction?ctype=2&atype=" + getIntent().getStringExtra("audioType") + "&c3=" + getIntent().getStringExtra("classId"));
        Log.d(TAG, "setPromotionCenterData: " + wbFmManuscriptContent.getUrl());
        // fmClass must be stored before the check below, because checkCurrent returns false while
        // it is null.
        this.fmClass = fmClass;
        if (AudioPlayerManager.getAudioManager().getCurrentState() == 2 &&
                checkCurrent()) {
            cbFmManuscriptPlay.setChecked(true);
        }
    }

    @OnClick(R.id.btn_fm_class_buy)
    public void classBuy() {
        // Returns silently when the login check fails. The order screen receives the class fields
        // under fixed keys, with "courseid" and "yearpayid" empty and "moduletype" set to "3".
        if (!LoginUtil.getInstance().checkLoginStatus(this)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("courseid", "");
        bundle.putString("avatar", fmClass.getCoverImg());
        bundle.putString("name", fmClass.getName());
        bundle.putString("lecturer", fmClass.getLecturer());
        bundle.putString("position", fmClass.getPosition());
        bundle.putString("price", fmClass.getSalePrice());
        bundle.putString("yearpayid", "");
        bundle.putString("classid", fmClass.getUuid());
        bundle.putString("moduletype", "3");
        IntentUtils.getIntents().Intent(this, ConfirmOrderActivity.class, bundle);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showLoading() {
        pbFmManuscript.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbFmManuscript.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_manuscript;
    }

    /**
     * True only when fmClass exists, the player list is non-empty and the player's current item
     * has the same uuid as fmClass. For example, a list whose current item has uuid "a" on a page
     * showing class "a" gives true, and an empty list gives false before any uuid is read.
     */
    private boolean checkCurrent() {
        if (fmClass == null || AudioPlayerManager.getAudioManager().getPlayList() == null ||
                AudioPlayerManager.getAudioManager().getPlayList().size() <= 0) {
            return false;
        }
        return AudioPlayerManager.getAudioManager().getCurrentFMData().getUuid().equals(fmClass.getUuid());
    }

    private void initSharerPanel() {
        // A new listener is attached on each menu tap, replacing the old one. It checks
        // permissions first and, when they are missing, shows a toast, opens the settings flow and
        // stops. Any click that passes the checks pauses playback, including the copy link button.
        mSharerPanel.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View view) {
                if (fmClass == null) {
                    return;
                }
                if (!EasyPermissions.hasPermissions(FMManuscriptActivity.this, PermissionsUtils.permissions)) {
                    ToastUtil.showShort(FMManuscriptActivity.this, "权限获取失败");
                    PermissionsUtils.SettingPermissions(FMManuscriptActivity.this, Arrays.asList(PermissionsUtils.permissions));
                    return;
                }
                AudioPlayerManager.getAudioManager().pausePlay();
                switch (view.getId()) {
                    case R.id.btn_sharer_wx:
                        // The panel is dismissed after each share call, even when the call
                        // returned early because the target app is missing.
                        callWxLinkShare();
                        mSharerPanel.dismiss();
                        break;
                    case R.id.btn_sharer_moments:
                        callWxLinkShareCircle();
                        mSharerPanel.dismiss();
                        break;
                    case R.id.btn_sharer_qq:
                        callSharerQQ();
                        mSharerPanel.dismiss();
                        break;
                    case R.id.btn_sharer_weibo:
                        callSharerWeibo();
                        mSharerPanel.dismiss();
                        break;

                    case R.id.btn_sharer_copy_link:
                        // The copied link is the same address that getUMSharerWeb builds for web
                        // shares.
                        mSharerPanel.copyShareLink(getUMSharerWeb().toUrl());
                        mSharerPanel.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shares to the WEIXIN target: music media when the audio type equals AUDIO_TYPE_FM and
     * getType is 0, otherwise a web link. mSharerPanel receives the share callbacks.
     */
    private void callWxLinkShare() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(FMManuscriptActivity.this, "未安装微信");
            return;
        }
        if (FMClassData.AUDIO_TYPE_FM.equals(fmClass.getAudioType()) && fmClass.getType() == 0) {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN).setCallback(mSharerPanel).withMedia(getUMSharerMediaMusic()).share();
        } else {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN).setCallback(mSharerPanel).withMedia(getUMSharerWeb()).share();
        }
    }

    /**
     * Same choice between music and link media as callWxLinkShare, but sent to WEIXIN_CIRCLE.
     */
    private void callWxLinkShareCircle() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(FMManuscriptActivity.this, "未安装微信");
            return;
        }
        if (FMClassData.AUDIO_TYPE_FM.equals(fmClass.getAudioType()) && fmClass.getType() == 0) {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(getUMSharerMediaMusic()).setCallback(mSharerPanel).share();
        } else {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(getUMSharerWeb()).setCallback(mSharerPanel).share();
        }
    }

    /**
     * QQ accepts only the web link media; the share stops with a toast when the app is not
     * installed.
     */
    private void callSharerQQ() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtil.showShort(FMManuscriptActivity.this, "未安装QQ");
            return;
        }
        ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.QQ).withMedia(getUMSharerWeb()).setCallback(mSharerPanel).share();
    }

    /**
     * SINA accepts only the web link media; the share stops with a toast when the app is not
     * installed.
     */
    private void callSharerWeibo() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
            ToastUtil.showShort(FMManuscriptActivity.this, "未安装微博");
            return;
        }
        ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.SINA).withMedia(getUMSharerWeb()).setCallback(mSharerPanel).share();
    }

    @NonNull
    private UMWeb getUMSharerWeb() {
        UMImage umImage = new UMImage(this, fmClass.getFangtuImg());
        UMWeb umWeb = new UMWeb("https://sharer.example/"
                + "aplayer?classid=" + fmClass.getId()
                + "&audiotype=" + fmClass.getAudioType()
                + "&iv=" + LoginUtil.getInstance().getInviteCode(this));
        umWeb.setTitle(fmClass.getName());
        umWeb.setThumb(umImage);
        umWeb.setDescription("我在示例课堂跟随大咖学金融，赶紧一起加入吧！");
        return umWeb;
    }

    /**
     * The music media plays getSoundUrl and links to the same address that getUMSharerWeb builds,
     * so both share forms lead to one page.
     */
    private UMusic getUMSharerMediaMusic() {
        UMusic music = new UMusic(fmClass.getSoundUrl());
        UMImage imageurl = new UMImage(this, fmClass.getFangtuImg());
        music.setTitle(fmClass.getName());
        music.setThumb(imageurl);
        music.setDescription("我在示例课堂跟随大咖学金融，赶紧一起加入吧！");
        music.setmTargetUrl("https://sharer.example/"
                + "aplayer?classid=" + fmClass.getId()
                + "&audiotype=" + fmClass.getAudioType()
                + "&iv=" + LoginUtil.getInstance().getInviteCode(this));
        return music;
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Results are forwarded to UMShareAPI so that share flows which went through another app
        // can complete their callbacks.
        UMShareAPI.get(FMManuscriptActivity.this).onActivityResult(requestCode, responseCode, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(FMManuscriptActivity.this).release();
        // Unregisters the receiver that initView registered, so broadcasts no longer touch views
        // of a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    class AudioPlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action is ignored, because switching on a null String would throw.
            if (intent.getAction() == null) return;
            switch (intent.getAction()) {
                case "action_play":
                    // Play and pause events change the checkbox only when this page's class is the
                    // current track; reset and release always uncheck it.
                    if (checkCurrent()) {
                        cbFmManuscriptPlay.setChecked(true);
                    }
                    break;
                case "action_pause":
                    if (checkCurrent()) {
                        cbFmManuscriptPlay.setChecked(false);
                    }
                    break;
                case "action_reset":
                    cbFmManuscriptPlay.setChecked(false);
                    break;
                case "action_release":
                    cbFmManuscriptPlay.setChecked(false);
                    break;
            }
        }
    }
}
