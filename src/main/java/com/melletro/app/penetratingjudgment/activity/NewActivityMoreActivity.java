/*
 * Fetches the activity list through ActivityMorePresenter when the screen is created, and receives
 * it back through onActivityMoreSuccess. That callback stores the list and puts a new
 * ActivityMoreAdapter on the RecyclerView. The refresh listener reads that stored list and the
 * same presenter. It rebinds whatever list was last received, then asks for the list again.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.ActivityMoreAdapter;
import com.melletro.app.penetratingjudgment.api.iview.ActivityMoreView;
import com.melletro.app.penetratingjudgment.api.presenter.ActivityMorePresenter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.ActivityMoreBean;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.List;

/**
 * Shows the activity list. Data arrives through ActivityMoreView; pull-to-refresh asks the server
 * again and the new list is bound when it arrives.
 */
public class NewActivityMoreActivity extends BaseActivity implements ActivityMoreView {
    private RecyclerView mTjCourseRv;
    private SwipeRefreshLayout mTjCourseSwipe;
    private FlingNestedScrollView mHomeSsv;
    private int page=1;
    /**
     * Last list received in onActivityMoreSuccess, read again by the refresh listener.
     */
    private List<ActivityMoreBean.DataBean> data;
    private ActivityMoreAdapter activityMoreAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first: it assigns mTjCourseRv and mTjCourseSwipe, which are used
        // below, so moving it later throws a NullPointerException.
        initView();
        new TitleXML(this, "活动", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // Declared final so the anonymous refresh listener can reuse the same presenter for later
        // requests.
        final ActivityMorePresenter activityMorePresenter=new ActivityMorePresenter(this);
        activityMorePresenter.getActivityMorePresenter();
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        // A RecyclerView lays out no items without a layout manager; this gives a vertical list.
        mTjCourseRv.setLayoutManager(layoutManager);
        //设置刷新时动画的颜色
        mTjCourseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mTjCourseSwipe.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        mTjCourseSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter is rebuilt from the last stored list. Before the first response,
                // data is still null here.
                activityMoreAdapter=new ActivityMoreAdapter(NewActivityMoreActivity.this,data);
                mTjCourseRv.setAdapter(activityMoreAdapter);
                activityMoreAdapter.notifyDataSetChanged();
                // A new request whose answer replaces the adapter again in onActivityMoreSuccess.
                activityMorePresenter.getActivityMorePresenter();
                // The spinner is stopped straight away; the new list is bound in
                // onActivityMoreSuccess when the response arrives.
                mTjCourseSwipe.setRefreshing(false);//加载完数据设置为不刷新状态，将下拉进度收起来
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_more;
    }

    @Override
    protected void initView() {
        mTjCourseRv = findViewById(R.id.tj_course_rv);
        // The cast requires the view with this id to be a SwipeRefreshView, or it throws
        // ClassCastException.
        mTjCourseSwipe = (SwipeRefreshView) findViewById(R.id.tj_course_swipe);
        mHomeSsv = findViewById(R.id.home_ssv);
    }

    @Override
    public void onActivityMoreSuccess(ActivityMoreBean activityMoreBean) {
        // Kept so the next pull-to-refresh rebinds this list.
        data = activityMoreBean.getData();
        // Each response gets a fresh adapter rather than updating the existing one.
        activityMoreAdapter=new ActivityMoreAdapter(this,data);
        mTjCourseRv.setAdapter(activityMoreAdapter);
    }
}
