/*
 * Shows the signed-in user's activity orders in a vertical list with pull-to-refresh. init reads
 * the stored token and user id, attaches a LinearLayoutManager and asks MyActivityOrdersPresenter
 * for page 1. The presenter answers through onMyOrdersSuccess, which builds a fresh
 * ActivityOrderAdapter and switches between the list and the empty-state layout. The refresh
 * listener is installed only inside that callback, so this code has no refresh handler until the
 * first successful response arrives.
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
import com.melletro.app.penetratingjudgment.api.iview.MyActivityOrdersView;
import com.melletro.app.penetratingjudgment.api.presenter.MyActivityOrdersPresenter;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.ActivityOrderBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;

import java.util.List;

public class MyOrderActivityFragment extends BaseFragment implements MyActivityOrdersView {

    private MyActivityOrdersPresenter myActivityOrdersPresenter;

    @BindView(R.id.collection_activity)
    RelativeLayout mCollectionActivity;
    @BindView(R.id.rv_my_collections)
    RecyclerView mRvMyCollections;
    @BindView(R.id.sfl_my_collections)
    SwipeRefreshLayout mSflMyCollections;
    @BindView(R.id.tv_collect)
    TextView tv_collect;

    /**
     * Held as a String and converted with Integer.valueOf on every request, so it must hold a
     * decimal integer or NumberFormatException is thrown.
     */
    private String userId;
    private String token;
    /**
     * Page number sent with every request; it starts at 1 and nothing in this class changes it.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection_course_fragment;
    }

    /**
     * Left empty, because the first request is issued from init.
     */
    @Override
    protected void loadData() {

    }

    @Override

    protected void init(View view) {

        // 获取token
        SharedPreferences user = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // If the key is missing from the "user" preferences, an empty string is stored.
        token = user.getString("token", "");
        userId = LoginUtil.getInstance().getUserId(getContext());
        // 设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRvMyCollections.setLayoutManager(manager);

        myActivityOrdersPresenter = new MyActivityOrdersPresenter(this);
        myActivityOrdersPresenter.getMyActivityOrdersPresenter(Integer.valueOf(userId), page);

    }

    @Override
    public void onMyOrdersSuccess(final ActivityOrderBean activityOrderBean) {
        // A null list and an empty list both take the empty-state branch. For example, data of
        // size 0 hides the RecyclerView and shows mCollectionActivity with the no-orders text.
        List<ActivityOrderBean.DataBean> data = activityOrderBean.getData();
        ActivityOrderAdapter activityOrderAdapter = new ActivityOrderAdapter(getContext(), activityOrderBean.getData());

        // 判断集合是否为空
        if (data != null && data.size() > 0) {
            mRvMyCollections.setAdapter(activityOrderAdapter);
            mRvMyCollections.setVisibility(View.VISIBLE);
            mCollectionActivity.setVisibility(View.GONE);

        } else {
            mCollectionActivity.setVisibility(View.VISIBLE);
            tv_collect.setVisibility(View.VISIBLE);
            tv_collect.setText("您还没有活动订单哦");
            mRvMyCollections.setVisibility(View.GONE);
        }

        // Set again on each successful response, replacing the previous listener, so the listener
        // always captures the latest activityOrderBean.
        mSflMyCollections.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                myActivityOrdersPresenter.getMyActivityOrdersPresenter(Integer.valueOf(userId), page);
                ActivityOrderAdapter refreshAdapter = new ActivityOrderAdapter(getContext(), activityOrderBean.getData());

                mRvMyCollections.setAdapter(refreshAdapter);
                // Stops the spinner as soon as the request has been sent, without waiting for its
                // response.
                mSflMyCollections.setRefreshing(false);
            }
        });
    }

}
