/*
 * Runs the home screen: a search box, a carousel, a sideways grid of up to four courses with a
 * page indicator, shortcut tiles and a small audio player for one radio course. HomePresenter
 * registers itself through setPresenter. loadData and each pull-to-refresh then call
 * presenter.start(), whose callback ends in setResult or showMessage. onResume replaces the
 * MediaPlayer and calls getCourseData, which fills the course views and prepares the stream; the
 * play button works only once onPrepared has stored sound_url. While playing, runnable ticks once
 * a second on mHandler to move the seek bar and time label.
 */
package com.melletro.app.penetratingjudgment.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.CourseInformationActivity;
import com.melletro.app.penetratingjudgment.activity.FMActivity;
import com.melletro.app.penetratingjudgment.activity.LectureHallActivity;
import com.melletro.app.penetratingjudgment.activity.SearchActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornActivity;
import com.melletro.app.penetratingjudgment.adapter.HomeRecycCircleAdapter;
import com.melletro.app.penetratingjudgment.adapter.HomeRvAdapter;
import com.melletro.app.penetratingjudgment.adapter.Index_adapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.FMClassInfoBean;
import com.melletro.app.penetratingjudgment.model.entity.HallFLBean;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.CircleImageView;
import com.melletro.app.penetratingjudgment.utils.means.GlideImageLoader;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.youth.banner.Banner;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The view side of HomeContract. The bound fields are null until onCreateView binds them and null
 * again after onDestroyView unbinds them, and presenter must be set before loadData runs.
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {
    @BindView(R.id.RecyView)
    RecyclerView RecyView;
    @BindView(R.id.banner1id)
    Banner banner1id;
    boolean isSlidingToLast = false;
    private GridLayoutManager manager;
    private GridLayoutManager gridLayoutManager;
    private HomeContract.Presenter presenter;
    private List<HomeBean.DataBean.BannersBean> banners;
    private List<HomeBean.DataBean.CoursesBean> courses;
    private List<String> images; // 轮播图
    private HomeRvAdapter adapter;
    private HomeBean.DataBean data;
    @BindView(R.id.fm_course_sb)
    SeekBar fmCourseSb;
    @BindView(R.id.fm_course_current)
    TextView fmCourseCurrent;
    @BindView(R.id.fm_course_total)
    TextView fmCourseTotal;
    @BindView(R.id.fm_course_btn)
    ImageView fmCourseBtn;
    /**
     * Playback position and track length in whole seconds; the end-of-track check compares them
     * for equality.
     */
    private int currentTime;
    private int totalTime;
    /**
     * True while the player is not playing; the play button reads it to choose between start and
     * pause, and onResume and the end-of-track branch set it back to true.
     */
    boolean paused = true;
    /**
     * Replaced by a fresh player in every onResume and released in onDestroy; getCourseData, the
     * play button and the tick all act on whichever instance is current.
     */
    private MediaPlayer mp;
    /**
     * Stays null until the current player reports onPrepared, which is how the play button knows
     * the stream is ready.
     */
    private String sound_url;
    private String trim;
    /**
     * Set in onDestroy just before the player is released, so a tick still queued afterwards
     * returns without reading the player.
     */
    private boolean hadDestroy = false;
    /**
     * The handler the progress runnable is posted to and removed from.
     */
    private MyHandler mHandler = new MyHandler(this);
    private List<HallFLBean.DataBean> dataZ = new ArrayList<>();
    /**
     * Holds the fragment only through a WeakReference; handleMessage reads msg.what and acts on no
     * message, so the class only runs posted runnables.
     */
    private static class MyHandler extends Handler {
        WeakReference<HomeFragment> weakReference;

        MyHandler(HomeFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * select_item is the indicator page drawn as current, and counts is the number of indicator
     * pages; setResult computes both.
     */
    private int select_item;
    private int counts;
    Unbinder unbinder3;
    /**
     * The tick is removed before unbinding because it writes to bound views that unbind sets to
     * null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacks(runnable);
        unbinder3.unbind();//跟随fragment的生命周期。
    }
    /**
     * The progress tick copies the player's position into the seek bar in milliseconds and into
     * the time label in seconds, and it pauses and rewinds the player at the end of the track.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //防止修改进度条时 程序已经停止
            if (hadDestroy) {
                return;
            }
            // The tick re-posts itself before reading the player, so it keeps running once a
            // second. Only the hadDestroy check above or removeCallbacks in onResume or
            // onDestroyView stops it.
            mHandler.postDelayed(this, 1000);
            // Milliseconds divided by 1000 in integer math, so 125900 ms gives 125, shown below as
            // 02:05 (125 / 60 = 2, 125 % 60 = 5).
            currentTime = Math.round(mp.getCurrentPosition() / 1000);
            String time = String.format("%s%02d:%02d", "", currentTime / 60, currentTime % 60);
            fmCourseCurrent.setText(time);
            // Progress stays in milliseconds because setMax was given getDuration() when playback
            // started.
            fmCourseSb.setProgress(mp.getCurrentPosition());
            // Both sides are whole seconds from the same division; for a 185400 ms track the
            // branch runs when the position reads 185 s, and rewinding to 0 makes the next press
            // start from the beginning.
            if (currentTime == totalTime) {
                fmCourseBtn.setImageResource(R.mipmap.icon_playl);
                ToastUtil.showLong(App.context, "播放结束");
                mp.pause();
                mp.seekTo(0);
                paused = true;
            }
        }
    };

    /**
     * Sets up the parts that do not depend on loaded data: refresh colours, player controls, the
     * search box and its icon, the carousel image list and the customer-service dialog.
     */
    @Override
    protected void init(View view) {
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary);
        // Tints only the seek bar's thumb with SRC_ATOP and leaves the track colours as they are.
        fmCourseSb.getThumb().setColorFilter(Color.parseColor("#FFFF9900"), PorterDuff.Mode.SRC_ATOP);//seekbar按钮颜色
        fmCourseBtn.setImageResource(R.mipmap.icon_playl);
        fmCourseCurrent.setText("00:00");
        //6.0版本以上需要动态监测权限的例子
        if (ContextCompat.checkSelfPermission(App.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asks for external storage write access with request code 1 when it is not yet
            // granted.
            ActivityCompat.requestPermissions(App.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        //播放键
        fmCourseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts only a URL of at least four characters whose last three letters, in any
                // case, are mp3. For example, "a.mp3" gives substring(2, 5) = "mp3" and passes,
                // while null, "mp3" or an ".m4a" URL shows a toast.
                if (sound_url == null || sound_url.length() < 4 || !sound_url.substring(sound_url.length() - 3, sound_url.length()).toLowerCase().equals("mp3")) {
                    ToastUtil.showShort(App.context, "无法播放");
                    return;
                }
                // Play starts the player, sets the seek bar maximum to the duration in
                // milliseconds and schedules the first tick one second later. Pause only stops the
                // player.
                if (paused) {
                    mp.start();
                    paused = false;
                    fmCourseBtn.setImageResource(R.mipmap.icon_pausel);
                    fmCourseSb.setMax(mp.getDuration());
                    mHandler.postDelayed(runnable, 1000);
                } else {
                    mp.pause();
                    paused = true;
                    fmCourseBtn.setImageResource(R.mipmap.icon_playl);
                }
            }
        });
        //跳转seekbar监听。
        fmCourseSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek the player; progress set by the tick arrives with
                // fromUser false, so it does not feed back into the player.
                if (fromUser) {
                    if (mp != null) {
                        mp.seekTo(seekBar.getProgress());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //搜索键监听
        homeEv.setImeOptions(EditorInfo.IME_ACTION_SEND);//键盘右下角按键
        // Send on the soft keyboard, or an Enter key event, opens SearchActivity with the trimmed
        // text under the key "trim". Returning true consumes the action, and false lets other keys
        // pass through.
        homeEv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //显示软键盘时，点击回车要执行的操作
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    trim = homeEv.getText().toString().trim();
                    Bundle bundle = new Bundle();
                    bundle.putString("trim", trim);
                    IntentUtils.getIntents().Intent(App.context, SearchActivity.class, bundle);
                    // Clears the box so it is empty when the user comes back.
                    homeEv.setText("");
                    return true;
                }
                return false;
            }
        });
        //edittext的图片
        Drawable drawable = getResources().getDrawable(R.mipmap.home_search);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first;
        // here the bounds make a 42 by 42 pixel icon at the start of the field.
        drawable.setBounds(0, 0, 42, 42);
        homeEv.setCompoundDrawables(drawable, null, null, null);
        // These three local images are the carousel pages; setResult hands this list to the
        // banner.
        images1 = new ArrayList<>();
        images1.add(R.mipmap.ad_show1);
        images1.add(R.mipmap.ad_show2);
        images1.add(R.mipmap.ad_show3);
        //客服监听

        mImgKf.setOnClickListener(new View.OnClickListener() {
            // Each click builds and shows a new dialog, and these fields keep only the latest one.
            private AlertDialog dialog;
            private View view;
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onClick(View view1) {
               AlertDialog.Builder builder=new AlertDialog.Builder(getActivity(),R.style.dialog_center);
                view=LayoutInflater.from(getActivity()).inflate(R.layout.dialog_kefu,null);
                dialog=builder.create();
                dialog.show();
                // The custom layout is put on the dialog window after show() and replaces the
                // default dialog content, which is then centred on screen.
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setGravity(Gravity.CENTER);
                TextView textView=view.findViewById(R.id.tv_dialog_call);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call("400-0000-000");
                    }
                });

            }
        });
    }

    private List<Integer> images1;

    /**
     * ACTION_DIAL with a tel: Uri opens the dialer with the number filled in. It does not place
     * the call, so no call permission is needed.
     */
    private void call(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);//给intent传一个数据
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Shows the refresh spinner only on the first load, while no banners or courses are stored;
     * setResult or showMessage hides it again.
     */
    @Override
    protected void loadData() {
        if (banners == null && courses == null) {
            swipeRefreshView.setRefreshing(true);
        }
        // presenter must already be set, which HomePresenter's constructor does through
        // setPresenter.
        presenter.start();
    }

    /**
     * 获取电台
     */
    private void getCourseData() {
        //电台课程
        String url_course = "http://api.courses.example/api/v1/getFMClassInfoByClassId/10";
        // The result fills the avatar, name and lecturer views and loads the audio URL into mp.
        // This runs from onResume right after mp is replaced, so the data source is set on a fresh
        // player.
        OkHttpUtils.getInstance().get(url_course, null, new HttpCallback<FMClassInfoBean>() {
            @Override
            public void onSuccess(FMClassInfoBean result) {
                //课程标题老师图
                Glide.with(App.context).load(result.getData().getAvatar()).error(R.mipmap.loseimg).into(frescoid);
                rtv4id.setText(result.getData().getName());
                rtv3id.setText(result.getData().getLecturer());
                //获取音频URL
                final String url = result.getData().getSound_url();
                // sound_url is set only once the player is prepared, so the play button does not
                // start a player that failed to load. An IOException is only logged.
                sound_url = null;
                try {
                    mp.setDataSource(url);
                    mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer player) {
                            sound_url = url;
                            // The duration in milliseconds becomes whole seconds for the label and
                            // the end-of-track check; for example, 185400 ms gives 185 and
                            // "03:05".
                            totalTime = Math.round(player.getDuration() / 1000);
                            String time2 = String.format("%02d:%02d", totalTime / 60, totalTime % 60);
                            // The bound views may be null again by the time preparation finishes,
                            // so the label is written only while they are bound.
                            if (fmCourseTotal != null) {
                                fmCourseTotal.setText(time2);
                            }
                        }
                    });
                    // prepareAsync() returns at once and the stream is prepared in the background.
                    mp.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(getActivity(), msg);
            }
        });
    }

    /**
     * Each of the three tiles opens its own activity with no extras; HomeFragment_ViewBinding
     * wires the clicks.
     */
    @OnClick({R.id.home_ll_djt, R.id.home_ll_djs, R.id.home_ll_fm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_ll_djt:
                IntentUtils.getIntents().Intent(App.context, LectureHallActivity.class, null);
                break;
            case R.id.home_ll_djs:
                IntentUtils.getIntents().Intent(App.context, UnicornActivity.class, null);
                break;
            case R.id.home_ll_fm:
                IntentUtils.getIntents().Intent(App.context, FMActivity.class, null);
                break;
            default:
                break;
        }
    }
    @BindView(R.id.swipe_refresh_view)
    SwipeRefreshLayout swipeRefreshView;
    @BindView(R.id.home_ssv)
    SmartScrollView homeSsv;
    @BindView(R.id.home_ev)
    EditText homeEv;
    @BindView(R.id.home_ll_djt)
    LinearLayout homeLlDjt;
    @BindView(R.id.home_ll_djs)
    LinearLayout homeLlDjs;
    @BindView(R.id.home_ll_fm)
    LinearLayout homeLlFm;
    @BindView(R.id.frescoid)
    CircleImageView frescoid;
    @BindView(R.id.liid)
    LinearLayout liid;
    @BindView(R.id.rtv2id)
    TextView rtv2id;
    @BindView(R.id.rtv3id)
    TextView rtv3id;
    @BindView(R.id.rtv4id)
    TextView rtv4id;
    @BindView(R.id.home_iv_a)
    ImageView homeImageA;
    @BindView(R.id.ll_img_kf)
    LinearLayout mImgKf;
    @BindView(R.id.tv_kf)
    TextView mTvKf;
    @BindView(R.id.index_item)
    RecyclerView index_item;
    private Index_adapter index_adapter;
    private HomeRecycCircleAdapter iAdapter;

    /**
     * Called from HomePresenter's constructor, so the presenter exists before loadData calls
     * start().
     */
    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setResult(HomeBean homeBean) {

        images = new ArrayList<>();
        data = homeBean.getData();
        banners = data.getBanners();
        courses = data.getCourses();
        // This only hides the spinner. The code below reads courses, so it must be non-null.
        if (banners == null && courses == null) {
            swipeRefreshView.setRefreshing(false);
        }
        images.clear();
        if (banners != null) {
            for (HomeBean.DataBean.BannersBean banner : banners) {
                images.add(banner.getPic_url());
            }
        }
        // Wraps the full course list; the click listener set below maps a position back to
        // courses.get(position).
        adapter = new HomeRvAdapter(courses);

        manager = new GridLayoutManager(App.context, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);

        // Two rows scrolling sideways, so each column holds two courses and one column is one
        // indicator page.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
        index_item.setLayoutManager(gridLayoutManager);
        // This takes at most the first 4 entries. subList returns a view backed by
        // courses, not a copy.
        List<HomeBean.DataBean.CoursesBean> data = courses.subList(0, Math.min(4, courses.size()));

        index_adapter = new Index_adapter(getActivity(), data);
        index_item.setAdapter(index_adapter);
        index_item.setHasFixedSize(true);

        select_item = 0;
        int itemCount = index_adapter.getItemCount();

        // The number of two-item columns, rounded up and at least 1: 4 items give 2, 3 items give
        // 2 and 0 items give 1.
        counts = Math.max(1, (itemCount + 1) / 2);

        // One indicator dot per column, in a single row, with select_item marking the current dot.
        GridLayoutManager iManager = new GridLayoutManager(App.context, counts);
        RecyView.setLayoutManager(iManager);
        iAdapter = new HomeRecycCircleAdapter(getActivity(), counts, select_item);
        RecyView.setAdapter(iAdapter);


        index_item.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int scrollY = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    View child = recyclerView.getChildAt(0);
                    scrollY = child.getTop();
                } else {
                    scrollY = 0;
                }
                // Pull-to-refresh is enabled only while the first child's top edge is at 0 or
                // greater. An empty list counts as 0 and keeps it enabled.
                if (scrollY >= 0) {
                    swipeRefreshView.setEnabled(true);
                } else {
                    swipeRefreshView.setEnabled(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = ((GridLayoutManager) index_item.getLayoutManager()).findFirstVisibleItemPosition();
                // Position to column: with two items per column, first visible position 3 gives
                // page 1.
                select_item = firstVisibleItemPosition / 2;


                // A new indicator adapter is set on every scroll event, so the dot for select_item
                // is drawn as current.
                iAdapter = new HomeRecycCircleAdapter(getActivity(), counts, select_item);
                RecyView.setAdapter(iAdapter);

            }
        });
        swipeRefreshView.setRefreshing(false);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull clears the collected banner URLs and requests the home data again; the
                // response goes to setResult, which builds fresh adapters.
                images.clear();
                presenter.start();
                adapter.notifyDataSetChanged();
                index_adapter.notifyDataSetChanged();
                swipeRefreshView.setRefreshing(false);
            }

        });
        adapter.setOnItemClickListener(new HomeRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the course id as a string under "id" to CourseInformationActivity.
                bundle.putString("id", String.valueOf(courses.get(position).getId()));
                IntentUtils.getIntents().Intent(App.context, CourseInformationActivity.class, bundle);
            }
        });

        // The banner draws images1 through GlideImageLoader and changes page every 3500 ms.
        banner1id.setImageLoader(new GlideImageLoader());
        banner1id.setImages(images1);
        //设置自动轮播
        banner1id.isAutoPlay(true);
        //设置轮播时间
        banner1id.setDelayTime(3500);
        //设置指示器位置（当banner模式中有指示器时）
        banner1id.setIndicatorGravity(0);
        //banner设置方法全部调用完毕时最后调用
        banner1id.start();
    }

    @Override
    public void showMessage(String msg) {
        swipeRefreshView.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mHandler.removeCallbacks(runnable);
        if (mp != null) {
            mp.release();
        }
        paused = true;
        fmCourseBtn.setImageResource(R.mipmap.icon_playl);
        // Must be assigned before getCourseData, whose callback sets the data source on mp.
        mp = new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        getCourseData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        banners = null;
        courses = null;
        data = null;
        images = null;
        adapter = null;
        index_adapter = null;
        if (mp != null) {
            mp.stop();
            hadDestroy = true;
            mp.release();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
