/*
 * Lists the user's collected items of request type 1 in a RecyclerView, or shows the
 * mCollectionCourse layout when the response holds no items. init reads the user id, sets a linear
 * layout manager and asks MyCollectionsPresenter for page 1. The answer comes back through
 * onMyCollectionsSuccess. That method picks the list or the empty layout, then installs a
 * swipe-refresh listener that sends the same request again. userId and page are reused by every
 * refresh.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycollection;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.MyCollectionsView;
import com.melletro.app.penetratingjudgment.api.presenter.MyCollectionsPresenter;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;
import com.melletro.app.penetratingjudgment.module.main.mine.mycollection.adapter.MyCollectionAdapter;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;

import java.util.List;

public class MyCollectionCourseFragment extends BaseFragment implements MyCollectionsView {


    @BindView(R.id.rv_my_collections)
    RecyclerView mRvMyCollections;
    @BindView(R.id.sfl_my_collections)
    SwipeRefreshLayout mSflMyCollections;
    @BindView(R.id.collection_course)
    RelativeLayout mCollectionCourse;
    private String token;
    private MyCollectionsPresenter myCollectionsPresenter;
    private String userId;
    /**
     * Stays at 1 in this class, so every request asks for the first page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection_course_fragment;
    }

    @Override
    protected void init(View view) {
        //获取用户ID
        userId = LoginUtil.getInstance().getUserId(getContext());
        //线性管理
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // A layout manager must be set before an adapter can place any rows.
        mRvMyCollections.setLayoutManager(manager);
        //请求数据
        myCollectionsPresenter = new MyCollectionsPresenter(this);
        // Integer.valueOf throws NumberFormatException when userId is null or not a decimal
        // integer. The 1 here is the only argument that differs from the request the other tab
        // sends, which uses 2.
        myCollectionsPresenter.getMyCollectionsPresenter(Integer.valueOf(userId), 1, page);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onMyCollectionsSuccess(final MyCollectionBean myCollectionBean) {
        final List<MyCollectionBean.DataBean> data = myCollectionBean.getData();
        final MyCollectionAdapter collectionsAdapter = new MyCollectionAdapter(getContext(), myCollectionBean.getData(),1);
        // A null list and a zero-size list both take the else branch, which shows
        // mCollectionCourse and hides the list. With one or more items, the list shows instead.
        if (data != null && data.size() > 0) {
            mRvMyCollections.setAdapter(collectionsAdapter);
            mRvMyCollections.setVisibility(View.VISIBLE);
            mCollectionCourse.setVisibility(View.GONE);
        } else {
            mCollectionCourse.setVisibility(View.VISIBLE);
            mRvMyCollections.setVisibility(View.GONE);
        }
        // Each successful response sets a new listener that replaces the previous one, because
        // SwipeRefreshLayout holds only one.
        mSflMyCollections.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The new result arrives later through onMyCollectionsSuccess. The adapter below
                // uses the bean captured with this listener, when it held a list, and the spinner
                // stops at once, not when the response arrives.
                myCollectionsPresenter.getMyCollectionsPresenter(Integer.valueOf(userId), 1, page);
                if (data != null) {
                    MyCollectionAdapter collectionsAdapter = new MyCollectionAdapter(getContext(), myCollectionBean.getData(),1);
                    mRvMyCollections.setAdapter(collectionsAdapter);
                }
                mSflMyCollections.setRefreshing(false);
            }
        });
    }
}
