/*
 * Shows one FM class: it loads the class details through a presenter, fills the header and an HTML
 * body, then plays the audio with a MediaPlayer driven by a play/pause button, a seek bar and a
 * once-a-second progress loop. initView() starts the load, and setResult() receives the data and
 * calls initMp(), which begins asynchronous preparation. The prepared, paused, totalTime and
 * hadDestroy fields are shared between the player callback, the click handler, the progress
 * runnable and onDestroy(). Playback stays locked until preparation finishes, and onDestroy()
 * stops the loop before it releases the player and the WebView.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.FMClassInfoBean;
import com.melletro.app.penetratingjudgment.presenter.FMClassInfoPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.FMClassInfoContract;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * FM详情
 */
public class FMCourseActivity extends BaseActivity implements FMClassInfoContract.View {

    @BindView(R.id.iv_lecturer)
    RoundedImageView ivLecturerIcon;

    @BindView(R.id.fm_course_title)
    TextView fmCourseTitle;

    @BindView(R.id.fm_course_name)
    TextView fmCourseName;

    @BindView(R.id.fm_player_tv_current)
    TextView fmCourseCurrent;

    @BindView(R.id.fm_player_tv_time)
    TextView fmCoursePlayerTime;

    @BindView(R.id.fm_course_sb)
    SeekBar fmCourseSb;

    @BindView(R.id.fm_course_btn)
    ImageView fmCourseBtn;

    @BindView(R.id.fm_course_wv)
    WebView fmCourseWv;

    /**
     * Assigned only through setPresenter(), and getCourseData() needs it set by the time
     * presenter.start() runs.
     */
    private FMClassInfoContract.Presenter presenter;

    private MediaPlayer mp;

    /**
     * Track length in whole seconds, which the progress loop compares with currentTime to detect
     * the end.
     */
    private int totalTime;

    private int currentTime;

    private String sound_url;

    /**
     * Set by the OnPreparedListener; until then button taps are ignored.
     */
    private boolean prepared = false;

    /**
     * True while not playing, and starts true so the first accepted tap calls start().
     */
    boolean paused = true;

    private MyHandler mHandler;

    //标志位,是否释放了
    private boolean hadDestroy = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fmcourse;
    }

    @Override
    protected void initView() {
        TitleXML titleXML = new TitleXML(this, "音频播放", true);
        titleXML.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // Tints only the seek bar thumb with the theme orange; SRC_ATOP keeps the thumb's shape
        // and replaces its colour.
        fmCourseSb.getThumb().setColorFilter(getResources().getColor(R.color.theme_orange), PorterDuff.Mode.SRC_ATOP);
        getCourseData();
    }

    private void initMp(String url) {
        mp = new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        fmCourseBtn.setImageResource(R.mipmap.fm_stop);
        fmCourseCurrent.setText("00:00");
        // The permission request is asynchronous, and the setup below continues without waiting
        // for the answer.
        int permission = ContextCompat.checkSelfPermission(App.appContext, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);  // 请求权限 一次请求一个权限
        }

        try {
            mp.setDataSource(url);
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    prepared = true;
                    // getDuration() is in milliseconds, and integer division truncates before
                    // Math.round, e.g. 125400 ms gives 125 s, shown as 02:05 via 125/60 and
                    // 125%60.
                    totalTime = Math.round(player.getDuration() / 1000);
                    String totalTimeString = " /  " + String.format("%02d:%02d", (totalTime / 60), (totalTime % 60));
                    fmCoursePlayerTime.setText(totalTimeString);
                }
            });
            // prepareAsync() returns at once; the duration is shown once the stream is ready. An
            // IOException is only printed, and the lines below still run.
            mp.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        fmCourseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before preparation finishes are dropped; after that, only URLs whose last
                // three characters are mp3 in any case will play (e.g. a.MP3 passes), and any
                // other URL shows a toast instead.
                if (!prepared) {
                    return;
                }
                //判断是不是mp3格式
                if (sound_url.length() >= 4 && sound_url.substring(sound_url.length() - 3, sound_url.length()).toLowerCase().equals("mp3")) {
                    // A new handler is made on every accepted tap; created on the UI thread, it
                    // posts to the main looper.
                    mHandler = new MyHandler(FMCourseActivity.this);
                    if (paused) {
                        mp.start();
                        paused = false;
                        fmCourseBtn.setImageResource(R.mipmap.fmstart);
                        // The seek bar range is the duration in milliseconds, matching the
                        // positions the progress loop writes with setProgress().
                        fmCourseSb.setMax(mp.getDuration());
                        // Starts the once-a-second progress loop; pausing below does not remove
                        // it, so it keeps ticking and showing the same position while paused.
                        mHandler.postDelayed(runnable, 1000);
                    } else {
                        mp.pause();
                        paused = true;
                        fmCourseBtn.setImageResource(R.mipmap.fm_stop);
                    }
                } else {
                    Toast.makeText(FMCourseActivity.this, "无法播放", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fmCourseSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; progress set by the loop arrives with fromUser false, so
                // it does not feed back into seekTo().
                if (fromUser && mp != null) {
                    mp.seekTo(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    //弱引用
    private static class MyHandler extends Handler {
        /**
         * Holds the activity only weakly, so the handler itself keeps no strong reference to it.
         */
        private final WeakReference<FMCourseActivity> weakReference;

        public MyHandler(FMCourseActivity fmCourseActivity) {
            weakReference = new WeakReference<>(fmCourseActivity);
        }

    }

    @Override
    public void setResult(FMClassInfoBean fmClassInfoBean) {
        // Assumes getData() is non-null; the audio player is only created once this result
        // arrives.
        FMClassInfoBean.DataBean data = fmClassInfoBean.getData();
        GlideApp.with(this).load(data.getAvatar()).error(R.mipmap.load_diagram_2).into(ivLecturerIcon);
        fmCourseTitle.setText(data.getName());
        fmCourseName.setText(data.getLecturer());
        fmCourseWv.loadDataWithBaseURL(null, getNewContent(data.getContent()), "text/html", "utf-8", null);
        fmCourseWv.getSettings().setUseWideViewPort(true);
        fmCourseWv.getSettings().setLoadWithOverviewMode(true);
        WebSettings settings = fmCourseWv.getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        // Text is drawn at 260 percent of normal size, while pinch zoom stays off because
        // setSupportZoom(false).
        settings.setTextZoom(260);
        settings.setDisplayZoomControls(false);
        fmCourseWv.setHorizontalScrollBarEnabled(false);
        fmCourseWv.setVerticalScrollBarEnabled(false);
        // Kept in a field because the play button re-checks its extension on each tap.
        sound_url = data.getSound_url();
        initMp(sound_url);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(App.appContext, msg);
    }

    @Override
    public void setPresenter(FMClassInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void getCourseData() {
        // Needs the launching intent to carry extras with a course_id string; a null getExtras()
        // would throw here.
        String classId = getIntent().getExtras().getString("course_id");
        // The new presenter is not stored here, so presenter must have been set through
        // setPresenter() during this construction, or start() below throws.
        new FMClassInfoPresenter(this, classId);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the pending tick before nulling the fields; only the handler from the latest tap
        // is reachable here.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
            mHandler = null;
            runnable = null;
        }

        if (mp != null) {
            // stop() throws while the player is still preparing; release() alone ends it then.
            if (prepared) {
                mp.stop();
            }
            // Set before release(), so a tick that still runs sees it and returns before it
            // touches the released player.
            hadDestroy = true;
            mp.release();
        }

        if (fmCourseWv != null) {
            // Detaching the WebView from its parent before destroy() lets it be torn down outside
            // the view tree.
            ViewParent parent = fmCourseWv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(fmCourseWv);
            }
            fmCourseWv.stopLoading();
            fmCourseWv.getSettings().setJavaScriptEnabled(false);
            fmCourseWv.clearHistory();
            fmCourseWv.removeAllViews();
            fmCourseWv.destroy();
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (hadDestroy) {
                //已经释放过了,就中断执行
                return;
            }
            // Reschedules itself first, so the loop goes on each second until onDestroy() removes
            // it or hadDestroy stops it.
            mHandler.postDelayed(this, 1000);
            // Whole seconds elapsed, e.g. a position of 65900 ms gives 65, shown as 01:05.
            currentTime = Math.round(mp.getCurrentPosition() / 1000);
            String currentTimes = String.format("%s%02d:%02d", "", (currentTime / 60), (currentTime % 60));
            fmCourseCurrent.setText(currentTimes);
            fmCourseSb.setProgress(mp.getCurrentPosition());

            // 播放结束时
            if (currentTime == totalTime) {
                // Reached when the truncated seconds equal totalTime: the player rewinds to the
                // start and returns to the paused state, so the next tap replays it.
                fmCourseBtn.setImageResource(R.mipmap.fm_stop);
                mp.pause();
                mp.seekTo(0);
                paused = true;
            }
        }
    };

    /**
     * 图片和段落撑满宽度
     */
    private String getNewContent(String content) {
        // Jsoup.parse wraps the fragment in html, head and body, so the returned string is a full
        // document.
        Document document = Jsoup.parse(content);
        Elements elementsByTag = document.getElementsByTag("img");
        Elements elementsByTag1 = document.getElementsByTag("p");
        // Sets width and height as HTML attributes on every img, so images scale to the WebView's
        // width.
        for (Element element : elementsByTag) {
            element.attr("width", "100%").attr("height", "auto");
        }
        // Paragraphs get the same attributes, plus text-align and font-size written as plain
        // attributes rather than inside a style.
        for (Element element : elementsByTag1) {
            element.attr("width", "100%").attr("height", "auto").attr("text-align", "center").attr("font-size", "40px");
        }
        return document.toString();
    }


}
