/*
 * Wraps a single IjkMediaPlayer kept in a static holder and shared by every AudioPlayer. Each
 * instance keeps its own int currentState, and each operation checks it before touching the
 * player. The code moves the state to 0 on reset, 2 after start, 4 on stop and 6 on release; other
 * values arrive only through setCurrentState. A data path can be set, and changeDataPath can start
 * async preparation, only in state 0. After releasePlayer the holder is emptied and the next
 * getPlayerInstance call builds a fresh player.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.player;

import android.text.TextUtils;
import android.util.Log;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AudioPlayer implements IAudioPlayer.Player{
    private static final String TAG = "AudioPlayer";

    /**
     * Kept per instance while the player is static, so two AudioPlayer objects would share one
     * player but hold separate states.
     */
    private int currentState = 0;

    AudioPlayer(){
        // Makes sure the holder has a player, which matters after releasePlayer has cleared it.
        getPlayerInstance();
    }

    @Override
    public IjkMediaPlayer getPlayerInstance() {
        // After releasePlayer the holder field is cleared, so a new player is created here.
        if (PlayerInstanceHolder.playerInstance == null) {
            PlayerInstanceHolder.playerInstance = new IjkMediaPlayer();
        }
        return PlayerInstanceHolder.playerInstance;
    }

    @Override
    public int getCurrentState() {
        return currentState;
    }

    @Override
    public void setCurrentState(int state) {
        currentState = state;
    }

    public long getDuration() {
        return getPlayerInstance().getDuration();
    }

    /**
     * 开始播放或者恢复播放
     */
    public void startPlay() {
        // Starting is allowed only from states 1, 3 or 5 and only with a non-empty data source;
        // otherwise the call changes nothing, including the state.
        if (currentState == 1 || currentState == 3 ||
                currentState == 5) {
            if (TextUtils.isEmpty(getPlayerInstance().getDataSource()))
                return;
            getPlayerInstance().start();
            currentState = 2;
        }
    }

    /**
     * 音频准备
     */
    public void prepare() {
        if (currentState == 1) {
            getPlayerInstance().prepareAsync();
        }
    }

    /**
     * 停止
     */
    public void stopPlay() {
        // The native stop runs only in states 2, 3 or 1, but the state becomes 4 in every case.
        if (currentState == 2 || currentState == 3
                || currentState == 1) {
            getPlayerInstance().stop();
        }
        currentState = 4;
    }

    /**
     * 暂停，播放状态可用
     */
    public void pausePlay() {
        // Pausing leaves currentState at 2; a different state has to be set through
        // setCurrentState.
        if (currentState == 2) {
            getPlayerInstance().pause();
        }
    }

    /**
     * 重置MediaPlayer
     */
    public void resetPlayer() {
        getPlayerInstance().reset();
        currentState = 0;
    }

    /**
     * 释放MediaPlayer
     */
    public void releasePlayer() {
        // The player is reset before release, and the holder is cleared so no released player is
        // handed out again.
        getPlayerInstance().reset();
        getPlayerInstance().release();
        PlayerInstanceHolder.playerInstance = null;
        currentState = 6;
    }

    /**
     * 后退指定时长
     */
    public void backward(long time) {
        if (currentState == 1 || currentState == 2 || currentState == 3) {
            // Clamps at the start. For example, at position 3000 ms a 5000 ms step gives -2000,
            // which is not above 0, so the seek goes to 0.
            if (getPlayerInstance().getCurrentPosition() - time > 0) {
                getPlayerInstance().seekTo(getPlayerInstance().getCurrentPosition() - time);
            } else {
                getPlayerInstance().seekTo(0);
            }
        }
    }

    /**
     * 前进指定时长
     */
    public void forward(long time) {
        if (currentState == 1 || currentState == 2 || currentState == 3) {
            // Clamps at the end. For example, at 58000 ms with a 5000 ms step and a 60000 ms
            // duration, 63000 exceeds the duration, so the seek goes to 60000.
            if (getPlayerInstance().getCurrentPosition() + time <= getPlayerInstance().getDuration()) {
                getPlayerInstance().seekTo(getPlayerInstance().getCurrentPosition() + time);
            } else {
                getPlayerInstance().seekTo(getPlayerInstance().getDuration());
            }
        }
    }

    public void changeDataPath() {
        if (currentState == 0) {
            try {
                getPlayerInstance().prepareAsync();
            } catch (Exception e) {
                // A failed prepare resets the player and returns to state 0, so setDataPath and
                // changeDataPath can be tried again.
                Log.w(TAG, "changeDataPath: ", e);
                getPlayerInstance().reset();
                currentState = 0;
            }
        }
    }

    public void seekTo(long time) {
        // Seeking is also allowed in state 4, which stopPlay sets, unlike backward and forward.
        if (currentState == 1 || currentState == 4 ||
                currentState == 2 || currentState == 3) {
            try {
                getPlayerInstance().seekTo(time);
            } catch (Exception e) {
                Log.w(TAG, "seekToo: ", e);
                getPlayerInstance().reset();
                currentState = 0;
            }
        }
    }

    public void setDataPath(String path) {
        if (currentState == 0) {
            try {
                getPlayerInstance().setDataSource(path);
            } catch (Exception e) {
                Log.w(TAG, "setDataPath: ", e);
                getPlayerInstance().reset();
                currentState = 0;
            }
        }
    }

    private static class PlayerInstanceHolder{
        /**
         * Created eagerly when the holder class first loads, and replaced lazily by
         * getPlayerInstance after release.
         */
        private static IjkMediaPlayer playerInstance = new IjkMediaPlayer();
    }
}
