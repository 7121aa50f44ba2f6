/*
 * Extends the JiaoZi standard video player with its own layout and forwards playback events to
 * optional listeners. init binds the inherited widget fields to views in that layout and hides the
 * battery/time bar and clarity selector. setUp attaches the back-button handler and sets which
 * controls are visible for the current screen mode. Completion events go to StateChangeListener,
 * and play and pause go to StateVideoPlayingListener. Register a ReturnClickListener before
 * calling setUp, because the back button is wired only there.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.melletro.app.penetratingjudgment.R;

public class JZVideoPlayerStandardView extends JZVideoPlayerStandard {
    private StateChangeListener mStateChangeListener;
    private ReturnClickListener mReturnClickListener;
    private ImageView next_xg;
    private StateVideoPlayingListener listener;
    public TextView mTvSpeed;

    public JZVideoPlayerStandardView(Context context) {
        super(context);
    }

    public JZVideoPlayerStandardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.videoplayer_layout;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These lookups use ids from R.layout.videoplayer_layout, which getLayoutId supplies, so
        // every id must exist in that layout or the cast field is null and the setVisibility calls
        // below throw.
        batteryTimeLayout = (LinearLayout) findViewById(R.id.battery_time_layout);
        bottomProgressBar = (ProgressBar) findViewById(R.id.bottom_progress);
        titleTextView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        thumbImageView = (ImageView) findViewById(R.id.thumb);
        loadingProgressBar = (ProgressBar) findViewById(R.id.loading);
        tinyBackImageView = (ImageView) findViewById(R.id.back_tiny);
        clarity = (TextView) findViewById(R.id.clarity);
        // mTvSpeed is public so callers can reach it, but setUp shows it only in fullscreen.
        mTvSpeed = findViewById(R.id.video_beisu);
        batteryTimeLayout.setVisibility(GONE);
        clarity.setVisibility(GONE);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        // The listener is read only at this point, so one set after setUp has no effect on the
        // back button until setUp runs again.
        if (mReturnClickListener != null) {
            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mReturnClickListener.onReturnClick(view);
                }
            });
        }
        // A null or empty url skips super.setUp, so currentScreen keeps its previous value and
        // only the visibility rules below run.
        if (!TextUtils.isEmpty(url)) {
            super.setUp(url, screen, objects);
        }
        thumbImageView.setEnabled(false);
        backButton.setVisibility(VISIBLE);
        // Fullscreen shows the title and speed label, and the windowed mode hides them. The bottom
        // progress bar is hidden in both branches.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            titleTextView.setVisibility(View.VISIBLE);
            mTvSpeed.setVisibility(View.VISIBLE);
            bottomProgressBar.setVisibility(View.GONE);
        } else {
            bottomProgressBar.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);
            mTvSpeed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void onAutoCompletion() {
        // onAutoCompletion does not call super; it runs the dialog dismissal and state change
        // itself.
        Runtime.getRuntime().gc();

        Log.i("JiaoZiVideoPlayer", "onAutoCompletion " + " [" + this.hashCode() + "] ");

        // user action code 6: auto complete
        onEvent(6);

        dismissVolumeDialog();
        dismissProgressDialog();
        dismissBrightnessDialog();
        onStateAutoComplete();

        // The replay label is hidden and the control-view timer is cancelled after the state
        // change, then the listener is told.
        replayTextView.setVisibility(GONE);
        cancelDismissControlViewTimer();
        if (this.mStateChangeListener != null) {
            Log.d("CCCC===========", "onAutoCompletion");
            mStateChangeListener.onAutoCompletion();
        }
    }

    @Override
    public void onCompletion() {
        // super runs first, so the player has finished its own completion handling before the
        // listener is called.
        super.onCompletion();
        if (this.mStateChangeListener != null) {
            Log.d("CCCC===========", "onCompletion");
            Log.d("CCCCcccc===========", "进度" + getCurrentPositionWhenPlaying());
            mStateChangeListener.onCompletion();
        }
    }

    public void setStateChangeListener(StateChangeListener listener) {
        this.mStateChangeListener = listener;
    }

    public void setReturnClickListener(ReturnClickListener listener) {
        this.mReturnClickListener = listener;
    }

    public interface StateChangeListener {
        void onAutoCompletion();

        void onCompletion();
    }

    public interface ReturnClickListener {
        void onReturnClick(View view);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (listener != null) {
            // Listeners are called after super has applied the new state; 0 means playing and 1
            // means paused.
            listener.onStateVideoPlaying(0);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (listener != null) {
            listener.onStateVideoPlaying(1);
        }
    }

    /**
     * Only one listener is held; a new call replaces the old one, and null stops the
     * notifications.
     */
    public void setOnStateVideoPlayingListener(StateVideoPlayingListener listener) {
        this.listener = listener;
    }

    public interface StateVideoPlayingListener {
        //currentState = 0是播放 1 暂停
        void onStateVideoPlaying(int state);
    }
}
