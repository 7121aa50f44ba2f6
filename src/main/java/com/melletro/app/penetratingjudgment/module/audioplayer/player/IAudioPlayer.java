/*
 * Defines the contract shared by the player, its manager and the play panel. It holds the state
 * codes, the intent action names and notification channel id, and three nested interfaces. Player
 * wraps an IjkMediaPlayer, StateChangeListener receives the events the manager forwards, and
 * IPlayPanel is the panel the manager updates as items change.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.player;

import android.app.Activity;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public interface IAudioPlayer {

    /**
     * AudioPlayerManager sets IDLE, PLAYABLE, STARTED, PAUSED and COMPLETED; it reads RELEASED and
     * PLAYABLE in initPlayer, and returns -1 when no player exists.
     */
    int STATE_IDLE = 0;
    int STATE_PLAYABLE = 1;
    int STATE_STARTED = 2;
    int STATE_PAUSED = 3;
    int STATE_STOPPED = 4;
    int STATE_COMPLETED = 5;
    int STATE_RELEASED = 6;

    /**
     * Plain string constants compared by exact text; ACTION_FINAL_STOP contains a space.
     */
    String NOTIFICATION_CHANNEL = "notification_channel_one";
    String ACTION_PLAY = "action_play";
    String ACTION_PAUSE = "action_pause";
    String ACTION_NEXT_ONE = "action_next_one";
    String ACTION_LAST_ONE = "action_last_one";
    String ACTION_FORWARD = "action_forward";
    String ACTION_BACKWARD = "action_backward";
    String ACTION_RESET = "action_reset";
    String ACTION_FINAL_STOP = "action_final stop";
    String ACTION_RELEASE = "action_release";
    String ACTION_CHANGE_DATA = "action_change_data";
    String ACTION_POSITION_UPDATE = "action_position_update";
    String ACTION_ERROR = "action_error";
    String ACTION_BUFFER_UPDATE = "action_buffer_update";

    /**
     * The manager configures listeners and reads the data source through getPlayerInstance, and
     * drives everything else through these methods.
     */
    interface Player {

        IjkMediaPlayer getPlayerInstance();

        int getCurrentState();

        void setCurrentState(int currentState);

        void setDataPath(String path);

        void prepare();

        void seekTo(long ms);

        void startPlay();

        void stopPlay();

        void pausePlay();

        void forward(long ms);

        void backward(long ms);

        void resetPlayer();

        void releasePlayer();

        long getDuration();

        void changeDataPath();

    }

    /**
     * The manager calls each method only when a listener is registered and reports its own state
     * changes before notifying.
     */
    interface StateChangeListener {

        void onStart();

        void onPause();

        void onReset();

        void onRelease();

        void onChangeData();

        /**
         * AudioPlayerManager passes a buffered position in milliseconds here, not a percentage.
         */
        void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent);

        void onCompletion(IMediaPlayer iMediaPlayer);

        void onError(IMediaPlayer iMediaPlayer, int what, int extra);

        void onPrepared(IMediaPlayer iMediaPlayer);
    }

    /**
     * The manager calls initPanel, showPanel, dismissPanel, startPlay, stopPlay and
     * updateCurrentInfo; updateCurrentInfo gets empty strings while an item changes.
     */
    interface IPlayPanel {

        void initPanel();

        void hideOnScroll(Activity activity);

        void showOnScroll(Activity activity);

        boolean isClose();

        void startPlay();

        void stopPlay();

        void showPanel();

        void dismissPanel();

        void onAttach(Activity activity);

        void onDetach(Activity activity);

        void updateCurrentInfo(String name, String cover);
    }
}
