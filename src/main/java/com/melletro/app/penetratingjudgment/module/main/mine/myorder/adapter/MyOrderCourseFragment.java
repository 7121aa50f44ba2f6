/*
 * Shows the signed-in user's course orders in a vertical list with pull-to-refresh, using the same
 * layout as the activity-order fragment. init reads the stored token and user id, sets a
 * LinearLayoutManager and requests page 1 from MyOrdersPresenter, which reports back through
 * onMyOrdersSuccess. That callback keeps a new CourseOrderAdapter in a field, toggles between the
 * list and the empty-state layout, and wires a refresh listener that repeats the same request.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myorder.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.MyCourseOrdersView;
import com.melletro.app.penetratingjudgment.api.presenter.MyOrdersPresenter;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;

import java.util.List;

public class MyOrderCourseFragment extends BaseFragment implements MyCourseOrdersView {

    @BindView(R.id.rv_my_collections)
    RecyclerView mRvMyCollections;
    @BindView(R.id.sfl_my_collections)
    SwipeRefreshLayout mSflMyCollections;
    @BindView(R.id.collection_course)
    RelativeLayout mCollectionCourse;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.collect)
    TextView collect;

    /**
     * Converted with Integer.valueOf for each request, so it must hold a decimal integer or
     * NumberFormatException is thrown.
     */
    private String userId;
    private String token;
    /**
     * Page number sent with each request; it starts at 1 and is not changed in this class.
     */
    private int page = 1;

    private MyOrdersPresenter myOrdersPresenter;
    /**
     * Replaced with a new instance on every successful response rather than updated in place.
     */
    private CourseOrderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection_course_fragment;
    }

    /**
     * Empty, because the initial request is made in init.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void init(View view) {

        // 获取token
        SharedPreferences user = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        token = user.getString("token", "");
        userId = LoginUtil.getInstance().getUserId(getContext());
        // 设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRvMyCollections.setLayoutManager(manager);

        myOrdersPresenter = new MyOrdersPresenter(this);
        myOrdersPresenter.getMyOrdersPresenter(Integer.valueOf(userId), page);

    }

    @Override
    public void onMyOrdersSuccess(CourseOrderBean orderBean) {

        // Null and empty lists both take the empty-state branch, where the message is written to
        // the collect view.
        List<CourseOrderBean.DataBean> data = orderBean.getData();
        adapter = new CourseOrderAdapter(getContext(), orderBean.getData());

        // 判断集合是否为空
        if (data != null && data.size() > 0) {
            mRvMyCollections.setAdapter(adapter);
            mRvMyCollections.setVisibility(View.VISIBLE);
            mCollectionCourse.setVisibility(View.GONE);

        } else {
            mCollectionCourse.setVisibility(View.VISIBLE);
            collect.setVisibility(View.VISIBLE);
            collect.setText("你还没有课程订单哦");
            mRvMyCollections.setVisibility(View.GONE);
        }

        // Set again on each response, so the listener from the latest response is the one in
        // effect. It only re-issues the request; if the presenter reports success again, this
        // method rebuilds the adapter.
        mSflMyCollections.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                myOrdersPresenter.getMyOrdersPresenter(Integer.valueOf(userId), page);
                // Ends the refresh animation right after the request is sent rather than when the
                // response comes back.
                mSflMyCollections.setRefreshing(false);
            }
        });
    }


}
