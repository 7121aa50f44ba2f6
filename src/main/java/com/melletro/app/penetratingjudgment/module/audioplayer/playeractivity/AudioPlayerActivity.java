/*
 * Runs the audio player screen. It mirrors the shared AudioPlayerManager singleton and sends
 * playback commands through AudioPlayService static helpers. Playback changes arrive as local
 * broadcasts handled by the inner receiver, which sets the play box, starts or pauses the disk and
 * cover rotations, swings the stylus arm, and updates the seek bar and track info. initView builds
 * the views, animators, receiver and panels. onStart registers the receiver, redraws the current
 * track and reads the manager's state, then starts the service unless that state is 2. Collection
 * status goes through the presenter, and the share panel builds its media from the current track.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.playeractivity;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayService;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.audioplayer.view.AudioPlayListPanel;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.manuscript.FMManuscriptActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.ShareUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.Arrays;

import jp.wasabeef.glide.transformations.BlurTransformation;

import pub.devrel.easypermissions.EasyPermissions;

public class AudioPlayerActivity extends BaseActivity implements AudioPlayerActivityContract.AudioPlayerActivityView {

    private static final String TAG = "AudioPlayerActivity";

    /**
     * Set only through setPresenter and null until then; initInfo dereferences it, so setPresenter
     * must run before any track info is drawn.
     */
    private AudioPlayerActivityContract.AudioPlayerActivityPresenter mPresenter;

    /**
     * Tells setPlay whether to resume the paused rotations or restart them from the beginning.
     * Only action_pause sets it true and only action_play clears it, so a release or reset leaves
     * it unchanged.
     */
    private boolean isPaused = false;

    /**
     * False while the user drags the seek bar, so position broadcasts do not pull the thumb away
     * from the finger.
     */
    private boolean isReceiveProgress = true;

    /**
     * Stylus arm animations: the in animation runs on play and the out animation runs on stop or
     * reset.
     */
    private Animation animationIn;
    private Animation animationOut;

    /**
     * Both load the same animator resource. An ObjectAnimator drives one target, so the disk and
     * the cover each need their own instance.
     */
    private ObjectAnimator rotateAnimation;
    private ObjectAnimator rotateAnimation2;

    private SharerPanel mSharerPanel;
    private AudioPlayListPanel mAudioPlayListPanel;

    @BindView(R.id.toolbar_audio_player)
    Toolbar toolbar;

    @BindView(R.id.iv_audio_player_disk)
    ImageView ivAudioPlayerDisk;

    @BindView(R.id.iv_audio_player_cover)
    ImageView ivAudioPlayerCover;
    @BindView(R.id.iv_audio_player_background)
    ImageView ivAudioPlayerBackground;

    @BindView(R.id.iv_audio_player_stylus_arm)
    ImageView ivAudioPlayerStylusArm;

    @BindView(R.id.tv_audio_player_title)
    TextView tvAudioPlayerTitle;

    @BindView(R.id.tv_audio_player_author)
    TextView tvAudioPlayerAuthor;
    @BindView(R.id.sb_audio_player_progress)
    SeekBar sbAudioPlayerProgress;

    @BindView(R.id.tv_audio_player_current_time)
    TextView tvAudioPlayerCurrentTime;
    @BindView(R.id.tv_audio_player_total_time)
    TextView tvAudioPlayerTotalTime;

    @BindView(R.id.btn_audio_player_collection)
    ToggleButton btnAudioPlayerCollection;
    @BindView(R.id.btn_audio_player_play_list)
    Button btnAudioPlayerPlayList;

    @BindView(R.id.btn_audio_player_next)
    Button btnAudioPlayerNext;
    @BindView(R.id.btn_audio_player_play)
    CheckBox cbAudioPlayerPlay;

    /**
     * Created in initView and registered in onStart, so every broadcast before onStart is missed.
     */
    private AudioPlayerReceiver mReceiver;

    /**
     * Maps each playback broadcast to a UI change. Actions are compared as plain strings, so a
     * sender must use exactly these names.
     */
    public class AudioPlayerReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {

            // An intent without an action cannot match any case, and switching on a null String
            // would throw, so it is dropped here.
            if (intent.getAction() == null)
                return;

            switch (intent.getAction()){
                case "action_play":
                    setPlay();
                    // The long duration is narrowed with intValue, which keeps the low 32 bits. A
                    // missing extra gives 0, leaving the bar with a max of 0 and the total time
                    // formatted from 0.
                    sbAudioPlayerProgress.setMax(Long.valueOf(intent.getLongExtra("progress_duration", 0L)).intValue());
                    tvAudioPlayerTotalTime.setText(TimeUtils.formatterTime(Long.valueOf(intent.getLongExtra("progress_duration", 0L)).intValue()));
                    initInfo(AudioPlayerManager.getAudioManager().getCurrentFMData());
                    isPaused = false;
                    break;

                case "action_pause":
                    isPaused = true;
                    setStop();
                    break;
                case "action_reset":
                    setReset();
                    // Only reset rewinds the bar. Pause and release keep the last position
                    // visible.
                    sbAudioPlayerProgress.setProgress(0);
                    break;

                case "action_buffer_update":
                    // The buffer value is used as is against the same max as the progress, so the
                    // sender must use the duration's units.
                    sbAudioPlayerProgress.setSecondaryProgress(intent.getIntExtra("buffer_progress", 0));
                    break;

                case "action_release":
                    setStop();
                    break;

                case "action_last_one":

                    break;

                case "action_next_one":
                    initInfo(AudioPlayerManager.getAudioManager().getCurrentFMData());
                    break;

                case "action_change_data":
                    initInfo(AudioPlayerManager.getAudioManager().getCurrentFMData());
                    break;

                case "action_position_update":

                    // Skipped while the user is dragging. Otherwise each update would overwrite
                    // the thumb and the time label that onProgressChanged is showing.
                    if (isReceiveProgress)
                        sbAudioPlayerProgress.setProgress(Long.valueOf(intent.getLongExtra("current_position", 0L)).intValue());

                    break;

                default:
                    break;
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_player;
    }

    @Override
    protected void initView() {

        // From Lollipop on, the translucent flags are cleared and the layout extends under a
        // transparent status bar, so the blurred background fills the top of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        }

        // setSystemUiVisibility replaces the whole flag set, so on API 23 and up only
        // LAYOUT_FULLSCREEN is left of the flags set above.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow moves the task to the back without finishing the activity, so the receiver
        // and animators stay alive. The back key does the same in onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveTaskToBack(false);
                overridePendingTransition(R.anim.slide_in_form_left, R.anim.slide_out_to_right);
            }
        });

        ivAudioPlayerStylusArm.getDrawable().setLevel(1);

        initAnimation();

        sbAudioPlayerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both user drags and programmatic setProgress calls, so the current time
                // label follows position broadcasts as well as touches.
                tvAudioPlayerCurrentTime.setText(TimeUtils.formatterTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isReceiveProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isReceiveProgress = true;
                showToast("正在缓冲");
                // The seek is sent only when the finger lifts, with the final bar value. The toast
                // appears on every release, even if the position did not change.
                AudioPlayerManager.getAudioManager().seekTo(seekBar.getProgress());
            }
        });


        // Built before initSharerPanel and before any onStart, so initReceiver always has a
        // non-null receiver to unregister and register.
        mReceiver = new AudioPlayerReceiver();
        mAudioPlayListPanel = new AudioPlayListPanel(this);
        new AudioPlayerActivityPresenter(this);

        initSharerPanel();
    }

    /**
     * Every button that passes the permission check pauses playback before its case runs,
     * including unmatched ids. Each known button dismisses the panel after handing off its share
     * or copy.
     */
    private void initSharerPanel() {
        // 初始化分享面板，以及分享回调
        mSharerPanel = new SharerPanel(this, null);
        mSharerPanel.setShowSaveBtn(false);
        mSharerPanel.setCopyLinkVisibility(View.VISIBLE);
        mSharerPanel.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View view) {

                // 点击时进行权限检测
                if (!EasyPermissions.hasPermissions(AudioPlayerActivity.this, PermissionsUtils.permissions)) {
                    // Without the permissions nothing is shared and playback keeps going. The user
                    // is sent to the permission settings instead.
                    ToastUtil.showShort(AudioPlayerActivity.this, "权限获取失败");
                    PermissionsUtils.SettingPermissions(AudioPlayerActivity.this, Arrays.asList(PermissionsUtils.permissions));
                    return;
                }

                AudioPlayerManager.getAudioManager().pausePlay();

                switch (view.getId()) {
                    case R.id.btn_sharer_wx:
                        callWxLinkShare();
                        mSharerPanel.dismiss();
                        break;
                    case R.id.btn_sharer_weibo:
                        callSharerWeibo();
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
                    case R.id.btn_sharer_copy_link:
                        // Copies the same URL the web share would send, built fresh from the
                        // current track.
                        mSharerPanel.copyShareLink(getUMSharerMediaWeb().toUrl());
                        mSharerPanel.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A null track returns before anything is touched, so the title, author, images and collection
     * state keep their earlier values.
     */
    private void initInfo(FMClassData FMClassData) {

        if (FMClassData == null)
            return;

        // Both parameter sets must be filled before checkCollect. The presenter's result comes
        // back through setCollectState.
        mPresenter.setCollectionParams(LoginUtil.getInstance().getUserId(this), String.valueOf(FMClassData.getId()), FMClassData.getAudioType());
        mPresenter.setCheckParams(LoginUtil.getInstance().getUserId(this), String.valueOf(FMClassData.getId()), FMClassData.getAudioType());

        mPresenter.checkCollect();
        // Shows a one-based position over the list size. For example, index 0 in a list of 5 gives
        // "1/5", and an empty list with index 0 gives "1/0".
        btnAudioPlayerPlayList.setText(String.valueOf(AudioPlayerManager.getAudioManager().getPlayListIndex() + 1)
                .concat("/")
                .concat(String.valueOf(AudioPlayerManager.getAudioManager().getPlayList().size())));

        tvAudioPlayerTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvAudioPlayerTitle.setSingleLine(true);
        // A marquee only scrolls while the TextView is selected or focused, so setSelected(true)
        // is what starts the title scrolling.
        tvAudioPlayerTitle.setSelected(true);
        tvAudioPlayerTitle.setFocusable(true);
        tvAudioPlayerTitle.setFocusableInTouchMode(true);

        tvAudioPlayerTitle.setText(FMClassData.getName());
        tvAudioPlayerAuthor.setText(FMClassData.getLecturer());

        // The same cover image is loaded twice: once blurred for the background and once plain for
        // the cover. thumbnail(0.5f) first shows a half-size load while the full image arrives.
        GlideApp.with(this).asDrawable()
                .load(FMClassData.getFangtuImg())
                .apply(new RequestOptions().optionalTransform(new BlurTransformation(260,2)))
                .thumbnail(0.5f)
                .into(ivAudioPlayerBackground);

        GlideApp.with(this).asDrawable()
                .load(FMClassData.getFangtuImg())
                .thumbnail(0.5f)
                .into(ivAudioPlayerCover);

    }

    private void initAnimation() {

        animationIn = AnimationUtils.loadAnimation(this, R.anim.rotate_in_player_stylus_arm);
        animationOut = AnimationUtils.loadAnimation(this, R.anim.rotate_out_player_stylus_arm);

        rotateAnimation = (ObjectAnimator) AnimatorInflater.loadAnimator(this, R.animator.rotate_infinite_player_disk);
        // The disk and the cover rotate with the same animator settings, so they stay in step as
        // long as they are started, paused and resumed together.
        rotateAnimation.setTarget(ivAudioPlayerDisk);

        rotateAnimation2 = (ObjectAnimator) AnimatorInflater.loadAnimator(this, R.animator.rotate_infinite_player_disk);
        rotateAnimation2.setTarget(ivAudioPlayerCover);
    }

    /**
     * Every action here needs a matching case in AudioPlayerReceiver, and a case without an action
     * here is never reached. Registration happens in onStart and replaces any earlier one; the
     * final unregistration happens in onDestroy.
     */
    private void initReceiver(LocalBroadcastManager instance) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_play");
        intentFilter.addAction("action_pause");
        intentFilter.addAction("action_release");
        intentFilter.addAction("action_buffer_update");
        intentFilter.addAction("action_reset");
        intentFilter.addAction("action_position_update");
        intentFilter.addAction("action_next_one");
        intentFilter.addAction("action_last_one");
        intentFilter.addAction("action_change_data");
        // Unregistering first keeps repeated onStart calls from stacking registrations of the same
        // receiver.
        instance.unregisterReceiver(mReceiver);
        instance.registerReceiver(mReceiver, intentFilter);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Applies the enter transition each time the screen comes back to the front, matching the
        // exit transition used when it moves to the back.
        overridePendingTransition(R.anim.slide_in_form_right, R.anim.slide_out_to_right);

        initReceiver(LocalBroadcastManager.getInstance(this));

        // The track is redrawn on every start because tracks may change while the screen is in the
        // background.
        initInfo(AudioPlayerManager.getAudioManager().getCurrentFMData());

        // In state 2 the UI is switched to playing and the method returns, so the service is not
        // started again. State 3 sets the duration and falls through to the service start. Any
        // other state goes straight to it.
        if (AudioPlayerManager.getAudioManager().getCurrentState() == 2){

            setPlay();

            // Narrowed to int like the broadcast duration, so the bar and the total label use the
            // same value.
            sbAudioPlayerProgress.setMax(Long.valueOf(AudioPlayerManager.getAudioManager().getDuration()).intValue());
            tvAudioPlayerTotalTime.setText(TimeUtils.formatterTime(Long.valueOf(AudioPlayerManager.getAudioManager().getDuration()).intValue()));
            return;

        } else if (AudioPlayerManager.getAudioManager().getCurrentState() == 3){
            sbAudioPlayerProgress.setMax(Long.valueOf(AudioPlayerManager.getAudioManager().getDuration()).intValue());
            tvAudioPlayerTotalTime.setText(TimeUtils.formatterTime(Long.valueOf(AudioPlayerManager.getAudioManager().getDuration()).intValue()));
        }

        // From Android O on, startForegroundService is used; earlier versions use plain
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, AudioPlayService.class));
        } else {
            startService(new Intent(this, AudioPlayService.class));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling that would finish the
        // activity never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            moveTaskToBack(false);
            overridePendingTransition(R.anim.slide_in_form_left, R.anim.slide_out_to_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sharer_toolbar, menu);
        // The icon is set after inflation, so this screen's toolbar shows the white share icon.
        menu.findItem(R.id.menu_item_sharer).setIcon(R.drawable.ic_sharer_white);
        return true;
    }

    @OnClick({R.id.btn_audio_player_play})
    public void playClick(){
        // States 3, 1 and 5 send a start command and state 2 sends a pause. In any other state
        // nothing is sent. The checked mark is later set by setPlay and setStop, not by this
        // click.
        if (AudioPlayerManager.getAudioManager().getCurrentState() == 3
                || AudioPlayerManager.getAudioManager().getCurrentState() == 1
                || AudioPlayerManager.getAudioManager().getCurrentState() == 5){
            AudioPlayService.intentToStart(this);
        } else if (AudioPlayerManager.getAudioManager().getCurrentState() == 2){
            AudioPlayService.intentToPause(this);
        }
    }

    @OnClick({R.id.btn_audio_player_back15, R.id.btn_audio_player_collection, R.id.btn_audio_player_forward15, R.id.btn_audio_player_last, R.id.btn_audio_player_manuscript, R.id.btn_audio_player_next, R.id.btn_audio_player_play_list})
    public void onPlayerActionClick(View view){
        switch (view.getId()){
            case R.id.btn_audio_player_back15:
                // 后退15秒
                AudioPlayService.intentToBackward(this);
                break;
            case R.id.btn_audio_player_collection:
                if (LoginUtil.getInstance().checkLoginStatus(this)) {
                    // The ToggleButton has already flipped by the time the click arrives, so
                    // isChecked is the state the user asked for. Without a login no request is
                    // sent and the button is flipped back.
                    if (btnAudioPlayerCollection.isChecked()) {
                        mPresenter.addCollect();
                    } else {
                        mPresenter.cancelCollect();
                    }
                } else {
                    btnAudioPlayerCollection.setChecked(!btnAudioPlayerCollection.isChecked());
                }
                break;
            case R.id.btn_audio_player_forward15:
                // 前进15秒
                AudioPlayService.intentToForward(this);
                break;
            case R.id.btn_audio_player_last:
                // 播放上一个
                AudioPlayService.intentToPlayLast(this);
                break;
            case R.id.btn_audio_player_manuscript:
                // 查看文稿
                Intent mIntent = new Intent(this, FMManuscriptActivity.class);
                // The manuscript screen gets the class id as a String and the audio type of the
                // track playing when the button is pressed.
                mIntent.putExtra("classId", String.valueOf(AudioPlayerManager.getAudioManager().getCurrentFMData().getId()));
                mIntent.putExtra("audioType", AudioPlayerManager.getAudioManager().getCurrentFMData().getAudioType());
                startActivity(mIntent);
                break;
            case R.id.btn_audio_player_next:
                // 播放下一个
                AudioPlayService.intentToPlayNext(this);
                break;
            case R.id.btn_audio_player_play_list:
                mAudioPlayListPanel.showPanel();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The share panel opens only when the login check passes. True is returned for every item,
        // so the menu click always counts as handled.
        if (item.getItemId() == R.id.menu_item_sharer) {
            if (LoginUtil.getInstance().checkLoginStatus(this)) mSharerPanel.showPanel();
        }
        return true;
    }

    /**
     * The rotations and the stylus arm always move together here, so play and stop keep the disk,
     * cover and arm in step.
     */
    private void setPlay(){
        if (isPaused) {
            rotateAnimation2.resume();
            rotateAnimation.resume();
        } else {
            rotateAnimation.start();
            rotateAnimation2.start();
        }
        cbAudioPlayerPlay.setChecked(true);
        ivAudioPlayerStylusArm.startAnimation(animationIn);
    }

    /**
     * pause keeps each animator's angle, so a later resume continues from where the disk stopped.
     */
    private void setStop(){
        rotateAnimation.pause();
        rotateAnimation2.pause();
        cbAudioPlayerPlay.setChecked(false);
        ivAudioPlayerStylusArm.startAnimation(animationOut);
    }

    /**
     * Does the same as setStop. The rewind to zero is done by the receiver right after this call.
     */
    private void setReset(){
        rotateAnimation.pause();
        rotateAnimation2.pause();
        cbAudioPlayerPlay.setChecked(false);
        ivAudioPlayerStylusArm.startAnimation(animationOut);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Final unregistration. onStart registers on each return to the front, but nothing
        // unregisters in between.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so share flows started from this screen can
        // receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showToast(String content) {
        ToastUtil.showShort(this, content);
    }

    @Override
    public void setCollectState(boolean isCollected) {
        // Writes only when the state differs, so a button that already matches the server answer
        // is left alone.
        if (!(btnAudioPlayerCollection.isChecked() == isCollected)) {
            btnAudioPlayerCollection.setChecked(isCollected);
        }
    }

    @Override
    public void setPresenter(AudioPlayerActivityContract.AudioPlayerActivityPresenter presenter) {
        this.mPresenter = presenter;
    }

    private void callWxLinkShare() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }
        // 音频单独分享
        if (AudioPlayerManager.getAudioManager().getCurrentFMData().getAudioType().equals("fm") && AudioPlayerManager.getAudioManager().getCurrentFMData().getType() == 0) {

                ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN)
                        .withMedia(getUMSharerMediaMusic())
                        .setCallback(mSharerPanel)
                        .share();

        } else {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN)
                    .withMedia(getUMSharerMediaWeb())
                    .setCallback(mSharerPanel)
                    .share();
        }
    }

    /**
     * Uses the same install check and music-or-web rule as callWxLinkShare, but targets
     * SHARE_MEDIA.WEIXIN_CIRCLE.
     */
    private void callWxLinkShareCircle() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }

        if (AudioPlayerManager.getAudioManager().getCurrentFMData().getAudioType().equals("fm") && AudioPlayerManager.getAudioManager().getCurrentFMData().getType() == 0) {

            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(getUMSharerMediaMusic())
                    .setCallback(mSharerPanel)
                    .share();
        } else {
            ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(getUMSharerMediaWeb())
                    .setCallback(mSharerPanel)
                    .share();
        }
    }

    /**
     * QQ and SINA always receive the web link, never music, whatever the track type.
     */
    private void callSharerQQ() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtil.showShort(this, "未安装QQ");
            return;
        }
        ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.QQ)
                .withMedia(getUMSharerMediaWeb())
                .setCallback(mSharerPanel)
                .share();
    }

    private void callSharerWeibo() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
            ToastUtil.showShort(this, "未安装微博");
            return;
        }
        ShareUtil.getShareUtilInstance().initSharerAction(this, SHARE_MEDIA.SINA)
                .withMedia(getUMSharerMediaWeb())
                .setCallback(mSharerPanel)
                .share();
    }

    @NonNull
    private UMWeb getUMSharerMediaWeb() {
        // 推文分享
        UMImage image = new UMImage(this, AudioPlayerManager.getAudioManager().getCurrentFMData().getFangtuImg());
        // The link carries the class id, audio type and the user's invite code as query
        // parameters. For example, id 42, type "fm" and code "AB" give the query
        // "classid=42&audiotype=fm&iv=AB".
        UMWeb web = new UMWeb("https://sharer.example/aplayer?classid=" + AudioPlayerManager.getAudioManager().getCurrentFMData().getId() + "&audiotype=" + AudioPlayerManager.getAudioManager().getCurrentFMData().getAudioType()+ "&iv=" + LoginUtil.getInstance().getInviteCode(this));
        web.setTitle(AudioPlayerManager.getAudioManager().getCurrentFMData().getName());
        web.setThumb(image);
        web.setDescription("我在示例学堂跟随大咖学金融，赶紧一起加入吧！");

        return web;
    }

    /**
     * The music's source is the track's sound URL, and its target URL is built with the same query
     * as getUMSharerMediaWeb, so both share kinds open the same page.
     */
    private UMusic getUMSharerMediaMusic() {
        // 音乐分享
        UMusic music = new UMusic(AudioPlayerManager.getAudioManager().getCurrentFMData().getSoundUrl());
        UMImage image = new UMImage(this, AudioPlayerManager.getAudioManager().getCurrentFMData().getFangtuImg());
        music.setTitle(AudioPlayerManager.getAudioManager().getCurrentFMData().getName());
        music.setThumb(image);
        music.setDescription("我在示例学堂跟随大咖学金融，赶紧一起加入吧！");

        // This string repeats the one in getUMSharerMediaWeb, so a change to either must be made
        // in both.
        String targetUrl = "https://sharer.example/aplayer?classid=" + AudioPlayerManager.getAudioManager().getCurrentFMData().getId() + "&audiotype=" + AudioPlayerManager.getAudioManager().getCurrentFMData().getAudioType()+ "&iv=" + LoginUtil.getInstance().getInviteCode(this);

        music.setmTargetUrl(targetUrl);

        return music;
    }

}
