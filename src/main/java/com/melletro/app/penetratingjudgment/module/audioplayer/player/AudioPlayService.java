/*
 * Runs audio playback as a started foreground service around the AudioPlayerManager singleton.
 * Commands arrive through onStartCommand, either as action strings built by the static helpers or
 * as an int "operation" extra. Player callbacks arrive through the StateChangeListener methods and
 * are turned into local broadcasts that carry matching action names. A timer broadcasts the
 * playback position every 500 ms. The current item is saved to LitePal row 1 in onDestroy and
 * restored in onCreate, and listening time for FM audio is tracked through
 * DurationCalculationUtil.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.unicornvideosave.SpConfigManager;
import com.melletro.app.penetratingjudgment.activity.unicornvideosave.VideoClass;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.duration.DurationCalculationUtil;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AudioPlayService extends Service implements IAudioPlayer.StateChangeListener {

    private RemoteViews mRemoteViews;
    private static final String TAG = "AudioPlayService";
    /**
     * The timer and task are built in initTimer, scheduled in onCreate and cancelled in onDestroy.
     */
    private TimerTask mTask;
    private Timer mTimer ;
    private AudioPlayerManager mAudioPlayerManager;

    /**
     * These values are matched against the "operation" int extra in onStartCommand to pick
     * previous, next or play/pause.
     */
    private static final int LAST_MUSIC = 10000;
    private static final int NEXT_MUSIC = 10001;
    private static final int PLAY_MUSIC = 10002;
    private static final int CANCEL_NOTIFY = 10003;
    private NotificationManager manager;
    private NotificationChannel channel;

    private DurationCalculationUtil durationUtil;

    /**
     * Builds an explicit intent for this service; each helper below adds the action that
     * onStartCommand switches on.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, AudioPlayService.class);
        return intent;
    }

    /**
     * 开始播放音乐请求
     *
     * @param context
     */
    public static void intentToStart(Context context) {
        // startService creates the service first if it is not running, so onCreate has set up the
        // player before this action is handled.
        Intent intent = newIntent(context);
        intent.setAction("action_play");
        context.startService(intent);
    }

    /**
     * 暂停播放音乐请求
     *
     * @param context
     */
    public static void intentToPause(Context context) {
        Intent intent = newIntent(context);
        intent.setAction("action_pause");
        context.startService(intent);
    }

    /**
     * 后退请求
     *
     * @param context
     */
    public static void intentToBackward(Context context) {
        Intent intent = newIntent(context);
        intent.setAction("action_backward");
        context.startService(intent);
    }

    /**
     * 前进请求
     *
     * @param context
     */
    public static void intentToForward(Context context) {
        Intent intent = newIntent(context);
        intent.setAction("action_forward");
        context.startService(intent);
    }

    /**
     * 播放下一首音乐
     *
     * @param context
     */
    public static void intentToPlayNext(Context context) {
        Intent intent = newIntent(context);
        intent.setAction("action_next_one");
        context.startService(intent);
    }

    /**
     * 播放上一首音乐
     *
     * @param context
     */
    public static void intentToPlayLast(Context context) {
        Intent intent = newIntent(context);
        intent.setAction("action_last_one");
        context.startService(intent);
    }

    /**
     * 终止服务
     *
     * @param context
     */
    public static void intentToStopService(Context context) {
        Intent intent = newIntent(context);
        intent.setAction("action_final stop");
        // stopService ends the service whatever action is set, which leads to onDestroy.
        context.stopService(intent);
    }

    //IBinder是远程对象的基本接口
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients reach the service only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mAudioPlayerManager == null) {
            mAudioPlayerManager = AudioPlayerManager.getAudioManager();
        }
        // The player is set up before this service registers as the state listener, so its
        // callbacks arrive here.
        mAudioPlayerManager.initPlayer();
        mAudioPlayerManager.setStateChangeListener(this);
        // initTimer must run first because it creates both mTimer and mTask; the first tick runs
        // immediately and then every 500 ms.
        initTimer();
        mTimer.schedule(mTask, 0, 500);

        // From Android O a foreground notification needs a channel. This one has low importance
        // with lights and vibration off.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            channel = new NotificationChannel("notification_channel_one", "真知灼见", android.app.NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            manager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) {
                return;
            }
            manager.createNotificationChannel(channel);
            notificationBuilde = new NotificationCompat.Builder(this, "notification_channel_one")
                    .setAutoCancel(true)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setOngoing(true) //被设置为true的通知无法被滑动删除
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setOnlyAlertOnce(false)//设置通知是否仅第一次提醒
                    .setWhen(System.currentTimeMillis()) //通知被创建的时间
                    .setDefaults(8)//设置通知提醒方式
                    .setSound(null);

            // Both branches call startForeground with notification id 1.
            startForeground(1, notificationBuilde.build());
        }else{
            startForeground(1, new Notification());
        }

        durationUtil = new DurationCalculationUtil();

        // Reads the row that savePlayerStatus writes with id 1. It is restored only when
        // needLoaded was set, which happens when the panel was not closed.
        PlayerStatusBean playerStatusBean = LitePal.find(PlayerStatusBean.class, 1);
        if (playerStatusBean != null && playerStatusBean.isNeedLoaded()) {
            //加载数据
            List<FMClassData> fmClassData = new ArrayList<>();
            FMClassData basicCourseHomeBean = new Gson().fromJson(playerStatusBean.getLastData(), FMClassData.class);
            fmClassData.add(basicCourseHomeBean);
            // The restored item becomes a one-entry play list at index 0. The panel then shows its
            // name and image in the stopped state, without starting playback.
            mAudioPlayerManager.setPlayListIndex(0);
            mAudioPlayerManager.setPlayList(fmClassData);
            mAudioPlayerManager
                    .getAudioPlayPanel()
                    .updateCurrentInfo(
                            mAudioPlayerManager.getCurrentFMData().getName(),
                            mAudioPlayerManager.getCurrentFMData().getFangtuImg()
                    );
            mAudioPlayerManager.getAudioPlayPanel().stopPlay();
            mAudioPlayerManager.getAudioPlayPanel().showPanel();
        }
    }

    /**
     * 把通知布局中的开始按钮换成暂停
     */
    private void setImgToPause() {
        mRemoteViews.setImageViewResource(R.id.tv_addSchedule, R.drawable.puse);
    }

    private NotificationCompat.Builder notificationBuilde = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips all command handling and returns the default result.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Defaults to -1 so intents without the extra skip this switch and go on to the action
        // switch.
        final int operation = intent.getIntExtra("operation", -1);
        intent.getBooleanExtra("isFromNotification", false);
        switch (operation) {
            case LAST_MUSIC:
                playLastOne();
                break;
            case NEXT_MUSIC:
                playNextOne();
                break;
            case PLAY_MUSIC:
                // Play/pause toggle: in states 3, 1 or 5 it sends this service an "action_play"
                // intent, and in state 2 an "action_pause" intent. Each of these comes back
                // through onStartCommand.
                if (AudioPlayerManager.getAudioManager().getCurrentState() == 3
                        || AudioPlayerManager.getAudioManager().getCurrentState() == 1
                        || AudioPlayerManager.getAudioManager().getCurrentState() == 5) {
                    intentToStart(App.appContext);
                }else if (AudioPlayerManager.getAudioManager().getCurrentState() == 2){
                    intentToPause(App.appContext);
                }

                break;
            default:
                break;
        }

        try {
            //获取通知栏发过来的广播
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return super.onStartCommand(intent, flags, startId);
            }
            // Action strings come from the static helpers above.
            switch (intent.getAction()) {
                case "action_play":
                    // States 3 and 5 resume directly. In state 1 the current index is prepared
                    // instead, and onPrepared below calls startPlay once preparation is reported.
                    if (mAudioPlayerManager.getCurrentState() == 3 ||
                            mAudioPlayerManager.getCurrentState() == 5) {
                        mAudioPlayerManager.startPlay();
                    } else if (mAudioPlayerManager.getCurrentState() == 1)
                        mAudioPlayerManager.prepare(mAudioPlayerManager.getPlayListIndex());
                    break;
                case "action_pause":
                    mAudioPlayerManager.pausePlay();
                    break;
                case "action_backward":
                    mAudioPlayerManager.backward();
                    break;
                case "action_forward":
                    mAudioPlayerManager.forward();
                    break;
                case "action_last_one":
                    playLastOne();
                    break;
                case "action_next_one":
                    playNextOne();
                    break;
                case "action_final stop":
                    stopService(intent);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // A failing command is logged and not rethrown, so onStartCommand still returns
            // normally.
            Log.w(TAG, "onStartCommand: ", e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void initTimer() {
        // One intent object is reused on every tick; its "current_position" extra is overwritten
        // before each broadcast.
        Intent intent1 = new Intent();
        intent1.setPackage(getPackageName());
        intent1.setAction("action_position_update");
          mTimer = new Timer();
          mTask = new TimerTask() {
            @Override
            public void run() {
                intent1.putExtra("current_position", mAudioPlayerManager.getCurrentPosition());
                LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(intent1);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭后台服务
        stopForeground(true);
        // The status is saved before the player is released. The timer is cancelled before
        // mAudioPlayerManager is set to null, because the timer task reads that field on every
        // tick.
        savePlayerStatus();
        mTimer.cancel();
        mAudioPlayerManager.releasePlayer();
        stopForeground(true);
        // The open duration session is closed only in states 3 or 2; all records are then posted
        // regardless of state.
        if (mAudioPlayerManager.getCurrentState() == 3
                || mAudioPlayerManager.getCurrentState() == 2) {
            durationUtil.onStopPlay();
        }
        durationUtil.postAllRecord();
        mAudioPlayerManager = null;
        stopForeground(true);
    }



    private void playNextOne() {
        // Listeners are told about the switch before the manager moves to the next item.
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("action_next_one");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        mAudioPlayerManager.playNextOne();
    }

    private void playLastOne() {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("action_last_one");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        mAudioPlayerManager.playLastOne();
    }


    /**
     * Tells listeners that playback started and includes the total duration. For FM audio it also
     * starts a timing session for the current item's uuid and course uuid. Any exception is
     * logged.
     */
    @Override
    public void onStart() {
        try {
            Intent intent = new Intent();
            intent.setPackage(getPackageName());
            intent.putExtra("progress_duration", mAudioPlayerManager.getDuration());
            intent.setAction("action_play");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            if (FMClassData.AUDIO_TYPE_FM.equals(mAudioPlayerManager.getCurrentFMData().getAudioType())) {
                // 开始记录学习时长
                durationUtil.onStartPlay(

                       mAudioPlayerManager.getCurrentFMData().getUuid(),
                        mAudioPlayerManager.getCurrentFMData().getCourseUuid(),
                        "3");
            }
        } catch (Exception e) {
            Log.w(TAG, "onStart: ", e);
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("action_play");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Every prepared item starts playing at once; no separate start request is needed after
        // prepare.
        mAudioPlayerManager.startPlay();
        if (FMClassData.AUDIO_TYPE_FM.equals(mAudioPlayerManager.getCurrentFMData().getAudioType())) {
            // 开始记录学习时长
            durationUtil.onStartPlay(
                    mAudioPlayerManager.getCurrentFMData().getUuid(),
                    mAudioPlayerManager.getCurrentFMData().getCourseUuid(),
                    "3");
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        // Completion sends the same "action_reset" action that onReset sends, so receivers cannot
        // tell the two apart.
        intent.setAction("action_reset");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        if (FMClassData.AUDIO_TYPE_FM.equals(mAudioPlayerManager.getCurrentFMData().getAudioType())) {
            durationUtil.onStopPlay();
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        // The player reports the buffered amount as a percentage, and it is forwarded unchanged.
        intent.putExtra("buffer_progress", percent);
        intent.setAction("action_buffer_update");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onError(IMediaPlayer mp, int framework_err, int impl_err) {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        // Only framework_err is forwarded; impl_err is not included in the broadcast.
        intent.putExtra("error_sg", framework_err);
        intent.setAction("action_error");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        if (FMClassData.AUDIO_TYPE_FM.equals(mAudioPlayerManager.getCurrentFMData().getAudioType())) {
            durationUtil.onStopPlay();
        }
    }

    @Override
    public void onPause() {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("action_pause");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The position is stored before the FM timing session is stopped.
        saveCurrentDuration();
        if (FMClassData.AUDIO_TYPE_FM.equals(mAudioPlayerManager.getCurrentFMData().getAudioType())) {
            durationUtil.onStopPlay();
        }
    }

    @Override
    public void onReset() {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("action_reset");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onChangeData() {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("action_change_data");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        if (FMClassData.AUDIO_TYPE_FM.equals(mAudioPlayerManager.getCurrentFMData().getAudioType())) {
            durationUtil.onStopPlay();
        }
    }

    @Override
    public void onRelease() {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("action_release");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The size check keeps getCurrentFMData from being read on an empty play list.
        if (mAudioPlayerManager.getPlayList().size() > 0 && FMClassData.AUDIO_TYPE_FM.equals(mAudioPlayerManager.getCurrentFMData().getAudioType())) {
            durationUtil.onStopPlay();
        }
    }

    private void savePlayerStatus() {
        // Nothing is saved when the play list is empty, so the previously saved row stays as it
        // was.
        if (mAudioPlayerManager.getPlayList().size() <= 0) {
            return;
        }
        PlayerStatusBean playerStatusBeanSave = new PlayerStatusBean();
        playerStatusBeanSave.setLastData(new Gson().toJson(mAudioPlayerManager.getCurrentFMData()));
        playerStatusBeanSave.setNeedLoaded(!mAudioPlayerManager.getAudioPlayPanel().isClose());
        // Saving with the condition "id = ?" and "1" keeps a single row that onCreate reads back
        // by id 1.
        playerStatusBeanSave.saveOrUpdate("id = ?", "1");
    }

    private void saveCurrentDuration() {
        VideoClass videoClass = new VideoClass();
        videoClass.setClassUuid(mAudioPlayerManager.getCurrentFMData().getUuid());
        videoClass.setClassPosition(mAudioPlayerManager.getCurrentPosition());
        // Only express audio also records its index. The bean is stored under the item's play-list
        // index together with its uuid and position.
        if (mAudioPlayerManager.getCurrentFMData().getAudioType().equals(FMClassData.AUDIO_TYPE_EXPRESS)) {
            videoClass.setClassIndex(Integer.valueOf(mAudioPlayerManager.getCurrentFMData().getPlayListIndex()));
        }
        SpConfigManager.saveVideoBean(this, mAudioPlayerManager.getCurrentFMData().getPlayListIndex(), videoClass);
    }
}
