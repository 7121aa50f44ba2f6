/*
 * Shows the finance FM home screen with four lists: hot courses, one limited-free course, latest
 * classes and recommended courses. initView wires the views, the presenter and the click handlers,
 * and onStart asks FMhomePresenter for the home data each time the screen becomes visible.
 * fmHomeSuccess then fills each list and sets the taps that open course or manuscript screens.
 * Playing limited-free audio needs the full class list; the first play requests it through
 * FmBfListPresenter, and the answer arrives in fmBfList, which caches it in fmdatalist and starts
 * playback at the shared index field.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.fmhomeAdapter.HotCourseAdapter;
import com.melletro.app.penetratingjudgment.adapter.fmhomeAdapter.LatesClaassAdapter;
import com.melletro.app.penetratingjudgment.adapter.fmhomeAdapter.LimitFreeAdapter;
import com.melletro.app.penetratingjudgment.adapter.fmhomeAdapter.RecommendCourseAdapter;
import com.melletro.app.penetratingjudgment.api.iview.FMhomeView;
import com.melletro.app.penetratingjudgment.api.iview.FmBfListView;
import com.melletro.app.penetratingjudgment.api.presenter.FMhomePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.FmBfListPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.FMhomeBean;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.module.fm.manuscript.FMManuscriptActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FMActivity extends BaseActivity implements FMhomeView, FmBfListView{
    private static final String TAG = "FMActivity";

    private ConstraintLayout mClTitleContainer;
    private RecyclerView mHotcourseRv;
    private TextView mLimitfreeText;
    private CircleImageView mLimitfreeHeadimg;
    private TextView mLimitfreeTitle;
    private TextView mLimitfreePrice;
    private TextView mLimitfreeFree;
    private RecyclerView mLimitfreeRv;
    private RecyclerView mLatesclassRv;
    private RecyclerView mRecommendcourseRv;
    private FlingNestedScrollView mFmMsv;
    private SwipeRefreshView mFmSrv;
    private TextView fmAllPlay;

    /**
     * The "user" preferences; only the stored integer "id" is read from it, and that id is sent
     * with each play-list request.
     */
    private SharedPreferences user;
    private int id;
    private String userId;
    private FMhomePresenter fMhomePresenter;
    private List<FMhomeBean.DataBean.LimitfreeBean.ClasslistBean> classX;
    private LimitFreeAdapter limitFreeAdapter;
    private FMhomeBean.DataBean.LimitfreeBean limitfreeBean;
    private List<FMClassData> fmdatalist;
    /**
     * Id of the first limited-free course, taken from the home data; it stays 0 until
     * fmHomeSuccess has run once.
     */
    private int fmTid;
    private ProgressBar pg_fm_active_loading;
    private TextView all;
    private LinearLayout mLimitfreeMore;

    /**
     * Position to start playback at; fmBfList reads it when the asynchronous play list arrives, so
     * callers set it before requesting.
     */
    private int index = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm;
    }

    @Override
    protected void initView() {
        //埋点统计
        MobclickAgent.onEvent(this, "jrfm");

        new TitleXML(this, "金融FM", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        // A missing "id" key gives 0, which is then sent as the id for play-list requests.
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        id = user.getInt("id", 0);
        mClTitleContainer = findViewById(R.id.cl_title_container);
        mHotcourseRv = findViewById(R.id.hotcourse_rv);
        mLimitfreeText = findViewById(R.id.limitfree_text);
        mLimitfreeHeadimg = findViewById(R.id.limitfree_headimg);
        mLimitfreeTitle = findViewById(R.id.limitfree_title);
        mLimitfreePrice = findViewById(R.id.limitfree_price);
        mLimitfreeFree = findViewById(R.id.limitfree_free);
        mLimitfreeMore = findViewById(R.id.limitfree_more);
        mLimitfreeRv = findViewById(R.id.limitfree_rv);
        mLatesclassRv = findViewById(R.id.latesclass_rv);
        mRecommendcourseRv = findViewById(R.id.recommendcourse_rv);
        mFmMsv = findViewById(R.id.fm_msv);
        mFmSrv = findViewById(R.id.fm_srv);
        fmAllPlay = findViewById(R.id.limitfree_allplay);
        pg_fm_active_loading = findViewById(R.id.pg_fm_active_loading);
        all = (TextView) findViewById(R.id.limitfree_all);
        pg_fm_active_loading.setVisibility(View.VISIBLE);


        userId = LoginUtil.getInstance().getUserId(this);
        fMhomePresenter = new FMhomePresenter(this);

        // These three lists don't scroll on their own, so the outer scroll view moves the whole
        // page as one column.
        setlinearLayoutManager(mHotcourseRv);
        setlinearLayoutManager(mLimitfreeRv);
        setlinearLayoutManager(mRecommendcourseRv);

        // The latest-class row gets its own horizontal manager instead of the non-scrolling
        // vertical one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mLatesclassRv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Created here, before any data, because onStart and both play handlers call it before
        // fmHomeSuccess has bound it to its list.
        limitFreeAdapter = new LimitFreeAdapter(this);


        fmAllPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点统计
                MobclickAgent.onEvent(FMActivity.this, "jrfm_sxmf_qbbf");
                // "Play all" always starts from the first class, so the index is reset before
                // either branch runs.
                index = 0;
                limitFreeAdapter.listClear();
                AudioPlayerManager.getAudioManager().setPlayListIndex(index);
                if (fmdatalist==null) {
                    // No cached list yet: fmBfList plays it at index 0 once the request returns.
                    new FmBfListPresenter(FMActivity.this).getFmBfListPresenter(id, fmTid);
                } else {
                    AudioPlayerManager.getAudioManager().setPlayList(fmdatalist);
                    AudioPlayerManager.getAudioManager().prepare(0);
                    limitFreeAdapter.notifyDataSetChanged();
                }
            }
        });
        // "All" opens the limited-free course itself, using the fmTid read from the home data.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FMActivity.this, FMCourseMainActivity.class);
                intent.putExtra("courseId", String.valueOf(fmTid));
                intent.putExtra("audiotype", FMClassData.AUDIO_TYPE_FM);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so the lists are rebuilt each time; userId must be a
        // decimal integer string, otherwise Integer.valueOf throws NumberFormatException.
        fMhomePresenter.getFmPresenter(Integer.valueOf(userId));
        limitFreeAdapter.notifyDataSetChanged();
    }

    @Override
    public void fmHomeSuccess(FMhomeBean fMhomeBean) {
        pg_fm_active_loading.setVisibility(View.GONE);
        Log.i("fmHomeSuccess", fMhomeBean.toString());
        //热门
        final List<FMhomeBean.DataBean.HotcourseBean> hotcourse = fMhomeBean.getData().getHotcourse();
        HotCourseAdapter hotCourseAdapter = new HotCourseAdapter(this, hotcourse);
        mHotcourseRv.setAdapter(hotCourseAdapter);
        hotCourseAdapter.setOnHotCourseListener(new HotCourseAdapter.onHotCourseListener() {
            @Override
            public void onHotCourseSuccess(int i) {
                Intent intent = new Intent(FMActivity.this, FMCourseMainActivity.class);
                intent.putExtra("courseId", String.valueOf(hotcourse.get(i).getId()));
                intent.putExtra("audiotype", FMClassData.AUDIO_TYPE_FM);
                intent.putExtra("type",hotcourse.get(i).getVip_type());
                startActivity(intent);
                Log.i("onHotCourseSuccess", hotcourse.get(i).getVip_type() + "");
            }
        });


        //限时免费
        List<FMhomeBean.DataBean.LimitfreeBean> limitfree = fMhomeBean.getData().getLimitfree();
        Log.i("fmHomeSuccess11","limitfree"+limitfree.size());
        // Only the first limited-free entry is shown; an empty list or a null first element skips
        // the whole section and leaves fmTid and the adapter unchanged.
        if (limitfree.size() != 0&&limitfree.get(0)!=null) {
            Log.i("fmHomeSuccess11","limitfree1"+limitfree.toString());
            limitfreeBean = limitfree.get(0);
            limitfreeBean.getUuid();
            fmTid = limitfreeBean.getId();
            classX = limitfreeBean.getClasslist();
            // The adapter gets its class list before it is attached to the RecyclerView.
            limitFreeAdapter.setClassX(classX);
            mLimitfreeRv.setAdapter(limitFreeAdapter);

            String fangtu_img = limitfreeBean.getFangtu_img();
            String name = limitfreeBean.getName();
            limitfreeBean.getSale_price();
            limitfreeBean.getType();
            GlideApp.with(App.appContext).load(fangtu_img).error(R.drawable.personal_heading).into(mLimitfreeHeadimg);
            mLimitfreeTitle.setText(name);
            limitFreeAdapter.setOnFmLimitfreeListener(new LimitFreeAdapter.onFmLimitfreeListener() {
                @Override
                public void onFmLimitfreeSuccess(View view, int i) {
                    // The tapped position is stored first so that an asynchronous fmBfList starts
                    // at that class. For example, tapping the fourth class with no cached list
                    // sets index to 3, sends the request, and fmBfList then calls prepare(3).
                    index=i;
                    //判空
                    if (fmdatalist == null) {
                        new FmBfListPresenter(FMActivity.this).getFmBfListPresenter(id, fmTid);
                    } else {
                        AudioPlayerManager.getAudioManager().setPlayList(fmdatalist);
                        AudioPlayerManager.getAudioManager().prepare(index);
                    }

                }
            });
            //没有课时则隐藏全部播放
            if (classX.size() == 0) {
                fmAllPlay.setVisibility(View.GONE);
            }
        }

        //最新
        final List<FMhomeBean.DataBean.LatesclassBean> latesclass = fMhomeBean.getData().getLatesclass();
        LatesClaassAdapter latesClaassAdapter = new LatesClaassAdapter(this, latesclass);
        mLatesclassRv.setAdapter(latesClaassAdapter);
        latesClaassAdapter.setOnLatesClassListener(new LatesClaassAdapter.onLatesClassListener() {
            @Override
            public void onLatesClassSuccess(int i) {
                Intent intent = new Intent(FMActivity.this, FMManuscriptActivity.class);
                intent.putExtra("classId", String.valueOf(latesclass.get(i).getId()));
                // This extra uses the key "audioType", while the course screens receive
                // "audiotype"; each key must match what its target activity reads.
                intent.putExtra("audioType", FMClassData.AUDIO_TYPE_FM);
                startActivity(intent);
            }
        });

        //推荐
        final List<FMhomeBean.DataBean.RecommendcourseBean> recommendcourse = fMhomeBean.getData().getRecommendcourse();
        RecommendCourseAdapter recommendCourseAdapter = new RecommendCourseAdapter(this, recommendcourse);
        mRecommendcourseRv.setAdapter(recommendCourseAdapter);
        recommendCourseAdapter.setOnRecommendCourseListener(new RecommendCourseAdapter.onRecommendCourseListener() {
            @Override
            public void onRecommendCourseSuccess(int i) {
                Intent intent = new Intent(FMActivity.this, FMCourseMainActivity.class);
                intent.putExtra("courseId", String.valueOf(recommendcourse.get(i).getId()));
                intent.putExtra("audiotype", FMClassData.AUDIO_TYPE_FM);
                intent.putExtra("classtype", recommendcourse.get(i).getVip_type());
                intent.putExtra("price", recommendcourse.get(i).getSale_price());
                startActivity(intent);
            }
        });
    }

    /**
     * 设置不可自行纵向滚动的列表布局，交由外层滚动视图滚动
     *
     * @param recyclerView
     */
    public void setlinearLayoutManager(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }

    /**
     * Handles the play-list response from FmBfListPresenter.
     */
    @Override
    public void fmBfList(FMCourseBean fmCourseBean) {
        limitFreeAdapter.notifyDataSetChanged();
        // Only the class list of the first data entry is cached, and every later tap reuses it
        // without a new request.
        fmdatalist = fmCourseBean.getData().get(0).getClasslist();
        //设置播放列表
        AudioPlayerManager.getAudioManager().setPlayList(fmdatalist);
        //播
        AudioPlayerManager.getAudioManager().prepare(index);
        // The adapter gets the same list that was handed to the player.
        limitFreeAdapter.setPlayList(fmdatalist);

    }

}
