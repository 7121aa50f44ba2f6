/*
 * Runs a single shared audio player over a playlist of FMClassData items, driving one AudioPlayer
 * (an IjkMediaPlayer wrapper), a play panel and an optional StateChangeListener together.
 * initPlayer must run first because it sets mPlayer and registers this object as the ijk player's
 * buffering, completion, error and prepared listener. setPlayList or prepare(int) then loads a
 * sound URL, and startPlay starts it and refreshes the panel. Moving to another item saves the
 * current position through SpConfigManager, and onPrepared reads that record back to seek. Most
 * failures fall back to resetPlayer, which returns to index 0 and STATE_IDLE.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.activity.unicornvideosave.SpConfigManager;
import com.melletro.app.penetratingjudgment.activity.unicornvideosave.VideoClass;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.audioplayer.view.AudioPlayPanel;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AudioPlayerManager implements IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnPreparedListener {

    private static final String TAG = "AudioPlayerManager";
    private Context context;

    private IAudioPlayer.StateChangeListener mStateChangeListener;

    private List<FMClassData> mPlayList;
    /**
     * Index into mPlayList of the current item; resetPlayer sets it back to 0 and nothing here
     * bounds-checks it on assignment.
     */
    private int mPlayListIndex = 0;

    /**
     * Created with the manager, so the same panel object serves every init and release cycle.
     */
    private IAudioPlayer.IPlayPanel mAudioPlayPanel = new AudioPlayPanel();

    /**
     * Either null (before initPlayer or after releasePlayer) or the one holder instance;
     * getCurrentState and initPlayer are the only methods here that test it for null.
     */
    private IAudioPlayer.Player mPlayer;

    private AudioPlayerManager() {
    }

    /**
     * Holder-class idiom: the AudioPlayer is built on first access to this class, and JVM class
     * initialization makes that happen exactly once.
     */
    private static class AudioPlayerInstanceHolder {
        private final static AudioPlayer audioPlayerInstance =
                new AudioPlayer();
    }

    /**
     * Same lazy, once-only holder idiom for the manager; getAudioManager is the only way to reach
     * it since the constructor is private.
     */
    private static class AudioManagerInstanceHolder {
        private final static AudioPlayerManager managerInstance =
                new AudioPlayerManager();
    }

    public static AudioPlayerManager getAudioManager() {
        return AudioManagerInstanceHolder.managerInstance;
    }

    public IAudioPlayer.IPlayPanel getAudioPlayPanel() {
        return mAudioPlayPanel;
    }

    void initPlayer() {
        try {
            // Replaces the playlist with an empty one, so setPlayList must run before
            // getCurrentFMData or startPlay can succeed.
            mPlayList = new ArrayList<>();
            // mPlayer is only ever assigned the holder instance, so after release (null) or in
            // these states it ends up the same object again.
            if (mPlayer == null || getCurrentState() == IAudioPlayer.STATE_RELEASED || getCurrentState() == IAudioPlayer.STATE_PLAYABLE) {
                mPlayer = AudioPlayerInstanceHolder.audioPlayerInstance;
            }
            mAudioPlayPanel.initPanel();
            mPlayer.getPlayerInstance().setLogEnabled(false);
            mPlayer.getPlayerInstance().setLooping(false);
            mPlayer.getPlayerInstance().setOnBufferingUpdateListener(this);
            mPlayer.getPlayerInstance().setOnCompletionListener(this);
            mPlayer.getPlayerInstance().setOnErrorListener(this);
            mPlayer.getPlayerInstance().setOnPreparedListener(this);
            // Listeners are set on the ijk instance before the state is marked idle, so callbacks
            // from it reach this manager.
            mPlayer.setCurrentState(IAudioPlayer.STATE_IDLE);
        } catch (Exception e) {
            Log.w(TAG, "initPlayer: ", e);
            resetPlayer();
            mPlayer.setCurrentState(IAudioPlayer.STATE_IDLE);
        }
    }

    public void initService() {
        // From API 26, background apps must start services with startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            App.appContext.startForegroundService(
                    new Intent(App.appContext, AudioPlayService.class));
        } else {
            App.appContext.startService(
                    new Intent(App.appContext, AudioPlayService.class));
        }
    }

    public FMClassData getCurrentFMData() {
        // Requires a non-empty list and an index within it; otherwise List.get throws
        // IndexOutOfBoundsException, which startPlay, playNextOne and onPrepared rely on.
        return mPlayList.get(mPlayListIndex);
    }

    public void dismissPlayPanel() {
        mAudioPlayPanel.dismissPanel();
    }

    long getCurrentPosition() {
        // Position in milliseconds, the same unit seekTo and the saved VideoClass position use.
        return mPlayer.getPlayerInstance().getCurrentPosition();
    }

    public int getCurrentState() {
        if (mPlayer != null) {
            return mPlayer.getCurrentState();
        } else {
            // -1 marks "no player", distinct from every STATE_* code (0 to 6).
            return -1;
        }
    }

    public List<FMClassData> getPlayList() {
        return mPlayList;
    }

    public void setPlayList(List<FMClassData> mPlayList) {
        // Keeps the caller's list object, not a copy, so later changes to that list show up here.
        this.mPlayList = mPlayList;
        // A source is set only when the player has none yet, using the current index; an existing
        // source is left in place, and an empty list sets none.
        if (this.mPlayList.size() > 0 && TextUtils.isEmpty(mPlayer.getPlayerInstance().getDataSource())) {
            mPlayer.setDataPath(this.mPlayList.get(mPlayListIndex).getSoundUrl());
        }
        // Marked playable even when no source was set.
        mPlayer.setCurrentState(IAudioPlayer.STATE_PLAYABLE);
    }

    public int getPlayListIndex() {
        return mPlayListIndex;
    }

    public void setPlayListIndex(int index) {
        this.mPlayListIndex = index;
    }

    void setStateChangeListener(IAudioPlayer.StateChangeListener listener) {
        this.mStateChangeListener = listener;
    }

    public void prepare() {
        try {
            // Prepares whatever source is already set; on failure resetPlayer also moves the index
            // back to 0.
            mPlayer.prepare();
        } catch (Exception e) {
            resetPlayer();
            Log.w(TAG, "startPlayer: ", e);
        }
    }

    public void prepare(int playIndex) {
        // A negative index is ignored without any callback.
        if (playIndex >= 0) {
            try {
                // Reset comes first to drop the old source, and it sets the index to 0, so
                // setPlayListIndex must follow it, not precede it.
                resetPlayer();
                setPlayListIndex(playIndex);
                // An index past the end throws here; the catch then resets, leaving index 0.
                mPlayer.setDataPath(mPlayList.get(playIndex).getSoundUrl());
                mPlayer.setCurrentState(IAudioPlayer.STATE_PLAYABLE);
                mPlayer.prepare();
            } catch (Exception e) {
                resetPlayer();
                Log.w(TAG, "prepare: ", e);
            }
        }
    }

    // 保存序列化对象
    private SharedPreferences sp;


    /**
     * Stores the bean as Gson JSON under its uuid in "configggg". commit writes synchronously.
     * getVideoBean reads the same file, opening it itself when needed.
     */
    public void saveVideoBean(Context context, String uuid, VideoClass videoClass) {
        if (sp == null) {
            sp = App.appContext.getSharedPreferences("configggg", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = sp.edit();
        Gson gs = new Gson();
        // Gson serializes the VideoClass fields to JSON; a second save with the same uuid
        // overwrites the first.
        String videoString = gs.toJson(videoClass);
        edit.putString(uuid, videoString);
        edit.commit();
    }


    /**
     * Stores any object by Java serialization, Base64-encoded with DEFAULT flags (line breaks
     * included) under key in the named file; a bean that is not Serializable raises
     * NotSerializableException, an IOException, so nothing is stored.
     */
    public static <T> void saveBean2Sp(Context context, T bean, String fileName, String key) {
        // 得到SharedPreferences
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        try {
            // 初始化ByteArrayOutputStream对象
            bos = new ByteArrayOutputStream();
            // 初始化ObjectOutputStream对象
            oos = new ObjectOutputStream(bos);
            // 写入对象
            oos.writeObject(bean);
            // 将字节数组对象转换成字符串
            String productBase64 = Base64.encodeToString(
                    bos.toByteArray(), Base64.DEFAULT);
            // 初始化SharedPreferences
            SharedPreferences.Editor editor = sp.edit();
            // 将编码后的字符串写到SharedPreferences中
            editor.putString(key, productBase64);
            // commit writes synchronously and blocks until the value is on disk.
            editor.commit();
        } catch (IOException e) {
            // 异常打印
            e.printStackTrace();
        } finally {
            // oos stays null only if its constructor threw; closing it also closes bos.
            if (oos != null) {
                try {
                    // 将对象释放
                    oos.flush();
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    void startPlay() {
        try {
            // Order: start audio, mark STARTED, show the current item on the panel, then notify;
            // an empty playlist makes getCurrentFMData throw and lands in the reset path.
            mPlayer.startPlay();
            mPlayer.setCurrentState(IAudioPlayer.STATE_STARTED);
            mAudioPlayPanel.updateCurrentInfo(getCurrentFMData().getName(), getCurrentFMData().getFangtuImg());
            mAudioPlayPanel.showPanel();
            mAudioPlayPanel.startPlay();
            if (mStateChangeListener != null)
                mStateChangeListener.onStart();
        } catch (Exception e) {
            Log.w(TAG, "startPlay: ", e);
            resetPlayer();
        }
    }

    public void pausePlay() {
        try {
            // Pausing marks PAUSED and stops the panel's playing indicator before notifying.
            mPlayer.pausePlay();
            mPlayer.setCurrentState(IAudioPlayer.STATE_PAUSED);
            mAudioPlayPanel.stopPlay();
            if (mStateChangeListener != null)
                mStateChangeListener.onPause();
        } catch (Exception e) {
            Log.w(TAG, "pausePlay: ", e);
            resetPlayer();
        }
    }

    public void seekTo(long ms) {
        try {
            // ms is an absolute position in milliseconds.
            mPlayer.seekTo(ms);
            Log.d(TAG, "seekTo: " + ms);
        } catch (Exception e) {
            Log.w(TAG, "seekTossss: ", e);
            resetPlayer();
        }
    }

    public void playNextOne() {

        // Progress is recorded before the index changes, because afterwards getCurrentFMData
        // returns the next item.
        VideoClass videoClas = new VideoClass();
        videoClas.setClassUuid(getCurrentFMData().getUuid());// 课程的id 用于记录课程
        videoClas.setClassPosition(getCurrentPosition());
        videoClas.setClassIndex(getPlayListIndex());

        // 如果是快讯
        if (getCurrentFMData().getAudioType().equals(FMClassData.AUDIO_TYPE_EXPRESS)) {
            // For express items the index comes from the item's own playListIndex string; a
            // non-numeric value throws NumberFormatException out of this method, since there is no
            // try here.
            videoClas.setClassIndex(Integer.valueOf(getCurrentFMData().getPlayListIndex()));
        }

        SpConfigManager.saveVideoBean(App.appContext, getCurrentFMData().getUuid(), videoClas);

        // A next item exists only when index < size - 1: with 3 items, index 1 moves to 2, and
        // index 2 shows the toast instead.
        if (mPlayList != null && mPlayListIndex < mPlayList.size() - 1) {
            prepare(++mPlayListIndex);
            // If prepare failed, resetPlayer has set the index to 0, so this shows item 0.
            mAudioPlayPanel.updateCurrentInfo(getCurrentFMData().getName(), getCurrentFMData().getFangtuImg());
            if (mStateChangeListener != null)
                mStateChangeListener.onChangeData();
        } else {
            ToastUtil.showShort(App.context, "已经是最后一节");
        }
    }

    public void playLastOne() {
        // Saves the current item's progress exactly as playNextOne does before stepping back.
        VideoClass videoClas = new VideoClass();
        videoClas.setClassUuid(getCurrentFMData().getUuid());// 课程的id 用于记录课程
        videoClas.setClassPosition(getCurrentPosition());
        videoClas.setClassIndex(getPlayListIndex());
        // 如果是快讯
        if (getCurrentFMData().getAudioType().equals(FMClassData.AUDIO_TYPE_EXPRESS)) {
            videoClas.setClassIndex(Integer.valueOf(getCurrentFMData().getPlayListIndex()));
        }

        SpConfigManager.saveVideoBean(App.appContext, getCurrentFMData().getUuid(), videoClas);

        if (mPlayList != null && mPlayListIndex > 0) {
            // Blanks the panel first so the old title and cover are not shown while the previous
            // item prepares.
            mAudioPlayPanel.updateCurrentInfo("", "");
            prepare(--mPlayListIndex);
            // Reads by mPlayListIndex after prepare, which may have reset it to 0.
            mAudioPlayPanel.updateCurrentInfo(mPlayList.get(mPlayListIndex).getName(), mPlayList.get(mPlayListIndex).getFangtuImg());
            if (mStateChangeListener != null)
                mStateChangeListener.onChangeData();
        } else {
            ToastUtil.showShort(App.context, "已经是第一节");
        }
    }

    public void forward() {
        try {
            // Skips 15000 ms (15 s) ahead; backward uses the same step.
            mPlayer.forward(15 * 1000);
        } catch (Exception e) {
            Log.w(TAG, "forward: ", e);
            resetPlayer();
        }
    }

    public void backward() {
        try {
            mPlayer.backward(15 * 1000);
        } catch (Exception e) {
            Log.w(TAG, "backward: ", e);
            resetPlayer();
        }
    }

    public void resetPlayer() {
        // Always rewinds the index to 0, whatever item was playing, and most catch blocks and
        // onError end up here.
        mPlayer.resetPlayer();
        setPlayListIndex(0);
        mPlayer.setCurrentState(IAudioPlayer.STATE_IDLE);
        if (mStateChangeListener != null)
            mStateChangeListener.onReset();
    }

    public void releasePlayer() {
        try {
            mAudioPlayPanel.dismissPanel();
            // Afterwards mPlayer is null, so initPlayer must run again before any method that uses
            // it.
            mPlayer.releasePlayer();
            mPlayer = null;
            if (mStateChangeListener != null)
                mStateChangeListener.onRelease();
        } catch (Exception e) {
            Log.w(TAG, "releasePlayer: ", e);
            resetPlayer();
        }
    }

    public long getDuration() {
        // Delegates to the player; callers treat the result as milliseconds.
        return mPlayer.getDuration();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        if (mStateChangeListener != null) {
            // Turns a buffered percentage into a millisecond position: i = 40 with a 200000 ms
            // duration gives 0.01 * 40 * 200000 = 80000, truncated by intValue and passed to the
            // listener's percent parameter.
            double r = (double) i;
            double v = 0.01 * r;
            double duration = (double) mPlayer.getDuration();
            double v1 = v * duration;
            BigDecimal bigDecimal = BigDecimal.valueOf(v1);
            mStateChangeListener.onBufferingUpdate(iMediaPlayer, bigDecimal.intValue());
        }
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        mPlayer.setCurrentState(IAudioPlayer.STATE_COMPLETED);
        // With 3 items, index 1 gives 2 < 3 and advances; index 2 gives 3 < 3, false, so the list
        // ends.
        if (mPlayListIndex + 1 < mPlayList.size()) {
            // Rewinds and resets the ijk instance before playNextOne prepares the next source on
            // it.
            iMediaPlayer.seekTo(0);
            iMediaPlayer.reset();
            playNextOne();
        } else {
            // At the end of the list, the rewind and reset happen only when a listener is
            // registered.
            if (mStateChangeListener != null) {
                mStateChangeListener.onCompletion(iMediaPlayer);
                iMediaPlayer.seekTo(0);
                iMediaPlayer.reset();
            }
        }
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        Log.d(TAG, "onError: " + i + "\t" + i1);
        // resetPlayer already notifies onReset, so a listener sees onReset before onError.
        resetPlayer();
        mPlayer.setCurrentState(IAudioPlayer.STATE_IDLE);
        if (mStateChangeListener != null)
            mStateChangeListener.onError(iMediaPlayer, i, i1);
        // Returning true reports the error to the player as handled.
        return true;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // After preparation the state is IDLE, not PLAYABLE; nothing here starts playback.
        mPlayer.setCurrentState(IAudioPlayer.STATE_IDLE);
        if (mStateChangeListener != null)
            mStateChangeListener.onPrepared(iMediaPlayer);

        // 进来之后读取数据,直接跳转到位置
        videoBean = SpConfigManager.getVideoBean(getCurrentFMData().getUuid());

        // An empty string means no record, so playback stays at the start.
        if (!TextUtils.isEmpty(videoBean)) {
            Gson gg = new Gson();
            VideoClass videoClass = gg.fromJson(videoBean, VideoClass.class);
            // Resumes at the saved millisecond position.
            iMediaPlayer.seekTo(videoClass.getClassPosition());
        }


    }

    /**
     * Raw JSON last read in onPrepared, kept between calls.
     */
    private String videoBean;

    // 获取到配置 videobean
    public String getVideoBean(String uuid) {
        // Opens the same "configggg" file as saveVideoBean when needed and returns "" when uuid
        // has no entry.
        if (sp == null) {
            sp = App.appContext.getSharedPreferences("configggg", Context.MODE_PRIVATE);
        }
        if (sp != null) {
            return sp.getString(uuid, "");
        }

        return "";

    }

}
