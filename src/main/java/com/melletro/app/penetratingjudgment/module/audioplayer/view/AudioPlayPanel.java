/*
 * Keeps one floating mini-player view (cover, title, play toggle, close button) and moves it
 * between activities by adding it straight into each activity's android.R.id.content FrameLayout
 * rather than showing it as a popup window. initPanel must run first, because it inflates the view
 * and finds the widgets that the other methods use. onAttach, onDetach, showOnScroll and
 * hideOnScroll re-home the view for a given activity, and mContainer records the FrameLayout it
 * belongs to. Whether the view is added depends on AudioPlayerManager's current state, the isClose
 * flag and the activity's class. Play and close taps are sent to AudioPlayService, and startPlay
 * and stopPlay update the toggle and the close button.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.activity.HomeBannerWebviewActivity;
import com.melletro.app.penetratingjudgment.activity.MyFriendActivity;
import com.melletro.app.penetratingjudgment.activity.RegistrationFormActivity;
import com.melletro.app.penetratingjudgment.activity.SetActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.activity.homesearch.HomeSearchActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.models.activity.ViewPhotoActivity;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayService;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.IAudioPlayer;
import com.melletro.app.penetratingjudgment.module.audioplayer.playeractivity.AudioPlayerActivity;
import com.melletro.app.penetratingjudgment.module.certification.certpost.CertPosterActivity;
import com.melletro.app.penetratingjudgment.module.certification.exam.CertExamActivity;
import com.melletro.app.penetratingjudgment.module.fm.manuscript.FMManuscriptActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.main.LectureHallMainActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.profoundsharer.LectureHallProfoundSharerActivity;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

/**
 * 独立mAudioPlayPanel 可以展示在任意activity上，处于最顶层
 * 悬浮窗的代码
 */

public class AudioPlayPanel extends PopupWindow implements View.OnClickListener, IAudioPlayer.IPlayPanel {

    private static final String TAG = "AudioPlayPanel";
    //播放面板
    private View mPopupView;
    private ImageButton btnAudioPlayPanelClose;
    private CheckBox cbAudioPlayPanelPlay;
    private TextView tvAudioPlayPanelTitle;
    private ImageView ivCurrentCover;
    //悬浮窗的父容器
    private FrameLayout mContainer;
    //手动关闭悬浮窗状态标志
    private boolean isClose = true;
    /**
     * One params object is reused for every addView, so the panel always sits bottom-centred with
     * the same margin in each activity.
     */
    private FrameLayout.LayoutParams params;

    /**
     * Only the application context is stored here; nothing is inflated until initPanel runs.
     */
    public AudioPlayPanel() {
        super(App.appContext);
    }

    @Override
    public void initPanel(){

        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        // setMargins takes pixels, so the 160 bottom margin is not scaled by screen density.
        params.setMargins(0,0,0,160);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mPopupView = LayoutInflater.from(App.appContext).inflate(R.layout.content_audio_play_panel,null);
        setContentView(mPopupView);
        mPopupView.setLayoutParams(params);

        btnAudioPlayPanelClose = mPopupView.findViewById(R.id.btn_audio_play_panel_close);
        btnAudioPlayPanelClose.setOnClickListener(this);
        cbAudioPlayPanelPlay = mPopupView.findViewById(R.id.cb_audio_play_panel_play);
        cbAudioPlayPanelPlay.setOnClickListener(this);
        tvAudioPlayPanelTitle = mPopupView.findViewById(R.id.tv_audio_play_panel_title);
        tvAudioPlayPanelTitle.setOnClickListener(this);
        ivCurrentCover = mPopupView.findViewById(R.id.iv_audio_play_panel_current_cover);
    }

    @Override
    public void updateCurrentInfo(String title,String bgUrl){
        // Glide first shows a half-size thumbnail, then the full image, and uses the same
        // placeholder while loading and on failure.
        tvAudioPlayPanelTitle.setText(title);
        GlideApp.with(mPopupView)
                .asDrawable()
                .load(bgUrl)
                .thumbnail(0.5f)
                .placeholder(R.drawable.square_place_holder)
                .error(R.drawable.square_place_holder)
                .into(ivCurrentCover);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_audio_play_panel_play:
                onClickPlayBtn();
                break;
            case R.id.btn_audio_play_panel_close:
                // Closing removes the view on a later main-thread pass and also asks the service
                // to pause playback.
                dismissPanel();
                AudioPlayService.intentToPause(mPopupView.getContext());
                break;
            case R.id.tv_audio_play_panel_title:
                // Tapping the title opens the full player screen.
                IntentUtils.getIntents().Intent(App.context, AudioPlayerActivity.class, null);
                break;
        }
    }

    private void onClickPlayBtn(){
        // State 2 sends a pause request; any other state sends a start request, so the one
        // checkbox acts as a play/pause toggle.
        if (AudioPlayerManager.getAudioManager().getCurrentState() == 2){
            AudioPlayService.intentToPause(App.appContext);
        } else {
            AudioPlayService.intentToStart(App.appContext);
        }
    }

    @Override
    public void dismissPanel(){
        // Posted to the main looper so it may be called from any thread. isClose becomes true only
        // when the posted task runs and the view is attached with a known container.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mPopupView == null){
                    return;
                }
                if (ViewCompat.isAttachedToWindow(mPopupView)){
                    if (mContainer != null) {
                        mContainer.removeView(mPopupView);
                        isClose = true;
                    }
                }
            }
        });
    }

    @Override
    public void startPlay() {
        // The close button is hidden whenever playback starts, but the toggle is checked only if
        // the state is already 2.
        btnAudioPlayPanelClose.setVisibility(View.GONE);
        if (AudioPlayerManager.getAudioManager().getCurrentState() == 2)cbAudioPlayPanelPlay.setChecked(true);
    }

    @Override
    public void stopPlay() {
        // Only states 3, 1 and 5 uncheck the toggle and bring back the close button; in other
        // states the widgets are left as they are.
        if (AudioPlayerManager.getAudioManager().getCurrentState() == 3
                || AudioPlayerManager.getAudioManager().getCurrentState() == 1
                || AudioPlayerManager.getAudioManager().getCurrentState() == 5){
            cbAudioPlayPanelPlay.setChecked(false);
            btnAudioPlayPanelClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPanel(){
        // The attachment check stops the same view from being added twice. Clearing isClose lets
        // later re-homing calls add it to other activities.
        if (mContainer != null && !ViewCompat.isAttachedToWindow(mPopupView)){
            mContainer.addView(mPopupView,params);
            isClose = false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // With a container already known, the view is moved from its old activity. Otherwise this
        // is the first attach and the second path below runs.
        if (mContainer != null && mPopupView != null) {
            //如果依附的activity未变化，直接返回
            if (mPopupView.getParent() == getContentView(activity)) {
                return;
            }
            //如果被其他页面依附，从之前的上移除
            if (mContainer != null) {
                if (mPopupView.getParent() == mContainer) {
                    mContainer.removeView(mPopupView);
                }
            }
            // mContainer moves to the new activity even when the view is not added, so onDetach
            // for that activity still clears it.
            mContainer = getContentView(activity);
            //只有播放中/缓冲/暂停 页面可以依附，并且没有手动关闭浮层，才会被其他页面依附
            if (AudioPlayerManager.getAudioManager().getCurrentState() == 2 ||
                    AudioPlayerManager.getAudioManager().getCurrentState() == 3 ||
                    AudioPlayerManager.getAudioManager().getCurrentState() == 1) {
                // For these activity classes the view is kept off the screen, even while playback
                // is in one of the listed states.
                if (activity instanceof AudioPlayerActivity
                        || activity instanceof UnicornCourseInformationActivity
                        || activity instanceof LoginActivity
                        || activity instanceof HomeBannerWebviewActivity
                        || activity instanceof ActivityRegistrationActivity
                        || activity instanceof RegistrationFormActivity
                        || activity instanceof CertPosterActivity
                        || activity instanceof MyFriendActivity
                        || activity instanceof SetActivity
                        || activity instanceof CertExamActivity
                        || activity instanceof HomeSearchActivity
                        || activity instanceof LectureHallMainActivity
                        || activity instanceof UnicornActivity
                        || activity instanceof FMManuscriptActivity
                        || activity instanceof ViewPhotoActivity) return;

                // After a manual close (isClose true) the view is not brought back by moving
                // between activities.
                if (!isClose) {
                    mContainer.addView(mPopupView,params);
                }
            }

            return;
        }
        //只有播放中/缓冲/暂停 页面可以依附，并且没有手动关闭浮层，才会被其他页面依附
        mContainer = getContentView(activity);
        if (AudioPlayerManager.getAudioManager().getCurrentState() == 2 ||
                AudioPlayerManager.getAudioManager().getCurrentState() == 3 ||
                AudioPlayerManager.getAudioManager().getCurrentState() == 1) {
            if (activity instanceof AudioPlayerActivity || activity instanceof LectureHallProfoundSharerActivity) return;

            if (!isClose) {
                mContainer.addView(mPopupView,params);
            }
        }
    }


    @Override
    public void onDetach(Activity activity) {
        // Removes the view from the leaving activity's content only while it is attached to a
        // window.
        if (mPopupView != null && getContentView(activity) != null) {
            if ( ViewCompat.isAttachedToWindow(mPopupView)) {
                getContentView(activity).removeView(mPopupView);
            }
        }
        //如果销毁的是依附的Activity则清除引用
        if (mContainer == getContentView(activity)) {
            mContainer = null;
        }
    }

    @Override
    public void hideOnScroll(Activity activity) {
        // Acts only when the view currently sits in this activity's content; otherwise nothing is
        // hidden.
        if (mPopupView.getParent() != getContentView(activity)) return;

        //如果被其他页面依附，从之前的上移除
        if (mContainer!= null) {
            if (mPopupView.getParent() == mContainer) {
                mContainer.removeView(mPopupView);
            }
        }
        // The view is removed but mContainer keeps pointing at this activity, so showOnScroll can
        // add it back here.
        mContainer = getContentView(activity);
        if (AudioPlayerManager.getAudioManager().getCurrentState() != 2
                && AudioPlayerManager.getAudioManager().getCurrentState() != 3) {
            AudioPlayerManager.getAudioManager().getCurrentState();
        }
    }




    @Override
    public void showOnScroll(Activity activity) {
        // Reads the int "key" from the private "xf" preferences, with 0 when it is missing.
        SharedPreferences sp = App.appContext.getSharedPreferences("xf", Context.MODE_PRIVATE);
        int flag = sp.getInt("key", 0);
        if (mPopupView.getParent() == getContentView(activity)) {
            return;
        }
        //如果被其他页面依附，从之前的上移除
        if (mContainer != null) {
            if (mPopupView.getParent() == mContainer) {
                mContainer.removeView(mPopupView);
            }
        }
        mContainer = getContentView(activity);
        //只有播放中/缓冲/暂停 页面可以依附，并且没有手动关闭浮层，才会被其他页面依附
        if ((AudioPlayerManager.getAudioManager().getCurrentState() == 2 ||
                AudioPlayerManager.getAudioManager().getCurrentState() == 3 ||
                AudioPlayerManager.getAudioManager().getCurrentState() == 1) && !isClose) {
            mContainer.addView(mPopupView,params);
        }
        //已经添加过的悬浮窗不能重复添加
        if (flag == 1 && mPopupView.getParent() == null) {
            mContainer.addView(mPopupView,params);
        }
    }

    /**
     * 获取Activity 根布局容器
     */
    private FrameLayout getContentView(Activity activity) {
        // Returns null for a null activity. Callers that compare parents treat null as "no
        // container".
        if (activity != null) {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        return null;
    }

    @Override
    public boolean isClose() {
        // True at construction and after dismissPanel removes the view; false after showPanel adds
        // it.
        return isClose;
    }
}
