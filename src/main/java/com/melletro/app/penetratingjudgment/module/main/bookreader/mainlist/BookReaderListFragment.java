/*
 * Shows the reading list, opens a detail screen for a tapped row, and drives paging through its
 * presenter. init sets up the RecyclerView, adapter, presenter, pull-to-refresh and a scroll
 * listener, and onStart resets to page 1 and reloads each time the fragment starts. Reaching the
 * bottom while idle asks for the next page until removeLoadMore clears mLoadMore, and a refresh
 * sets it again. A MessageEvent with message "aliWxpay" replaces the presenter and reloads from
 * page 1. Image loading through GlideApp is paused while the user drags and resumed when scrolling
 * stops.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.BookReaderListBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.module.main.bookreader.adapter.BookReaderListAdapter;
import com.melletro.app.penetratingjudgment.module.main.bookreader.detail.BookReaderDetailActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookReaderListFragment extends BaseFragment implements BookReaderListContract.view {
    private static final String TAG = "BookReaderListFragment";
    @BindView(R.id.rc_book_reader_list)
    RecyclerView rcBookReaderList;
    @BindView(R.id.sl_book_reader_list)
    SwipeRefreshLayout slBookReaderList;
    private BookReaderListContract.presenter mBookReaderPresenter;
    private BookReaderListAdapter mBookReaderListAdapter;
    /**
     * Size of the last list passed to updateData, which holds every loaded row; 0 means nothing is
     * loaded yet, so the scroll listener requests no further page.
     */
    private int mTotalDataCount = 0;
    /**
     * Cleared by removeLoadMore once an empty page arrives; set again by refresh and onStart so
     * paging can resume.
     */
    private boolean mLoadMore = true;

    @Override
    protected void init(View rootView) {
        // Registered here and unregistered in onDestroy, so buyvip receives events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
        rcBookReaderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcBookReaderList.setNestedScrollingEnabled(true);
        rcBookReaderList.addItemDecoration(new DividerItemDecoration(rootView.getContext(), DividerItemDecoration.VERTICAL));

        mBookReaderListAdapter = new BookReaderListAdapter();
        rcBookReaderList.setAdapter(mBookReaderListAdapter);

        // The presenter's constructor calls setPresenter, which already stores it in
        // mBookReaderPresenter; this assignment stores the same object.
        mBookReaderPresenter = new BookReaderListPresenter(this);

        mBookReaderListAdapter.setOnItemClickListener(new BookReaderListAdapter.onItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Each row view carries its values as tags keyed by string resource ids; the
                    // two tags parsed here must hold integer text or parsing throws, and any
                    // missing tag makes toString throw.
                    int classtype = Integer.parseInt(view.getTag(R.string.book_reader_list_vip_type).toString());
                    Intent intent = new Intent(getActivity(), BookReaderDetailActivity.class);
                    intent.putExtra("type", Integer.valueOf(view.getTag(R.string.book_reader_list_visitor_tip).toString()));
                    intent.putExtra("uuid", view.getTag(R.string.book_reader_list_free).toString());
                    intent.putExtra("title", view.getTag(R.string.book_reader_list_title).toString());
                    intent.putExtra("id", view.getTag(R.string.book_reader_list_subtitle).toString());
                    intent.putExtra("price", view.getTag(R.string.book_reader_list_price).toString());
                    intent.putExtra("classtype", classtype);
                    Log.i("ssss2", classtype + "");

                    startActivity(intent);
                }
            });

        slBookReaderList.setProgressBackgroundColorSchemeResource(android.R.color.white);
        slBookReaderList.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        // A pull resets paging: back to page 1, empty the presenter's list, reload, and re-enable
        // load-more. The cast is needed because setPage is not part of the contract interface.
        slBookReaderList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((BookReaderListPresenter) mBookReaderPresenter).setPage(1);
                mBookReaderPresenter.clearDataSet();
                mBookReaderPresenter.start();
                mLoadMore = true;
            }
        });

        rcBookReaderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // With nothing loaded, only image loading resumes and no next page is
                        // requested.
                        if (mTotalDataCount == 0) {
                            if (recyclerView.getContext() != null) {
                                GlideApp.with(recyclerView.getContext()).resumeRequests();
                            }
                            break;
                        }
                        // canScrollVertically(1) returning false means the list cannot scroll
                        // further down, so the last row is showing; the presenter's own flag also
                        // blocks overlapping page requests.
                        if (!rcBookReaderList.canScrollVertically(1) && mLoadMore) {
                            mBookReaderPresenter.getNexPage();
                        }
                        if (recyclerView.getContext() != null) {
                            GlideApp.with(recyclerView.getContext()).resumeRequests();
                        }
                        break;
                    // Image requests pause during a drag and resume once the list settles to idle.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (getContext() != null) {
                            GlideApp.with(getContext()).pauseRequests();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so returning from a detail screen reloads page 1,
        // and prepareData then replaces the list instead of appending to it.
        try {
            ((BookReaderListPresenter) mBookReaderPresenter).setPage(1);
            mLoadMore = true;
            mBookReaderPresenter.start();
        } catch (Exception e) {
            showToast(e.getLocalizedMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyvip(MessageEvent messageEvent) {
        // Only the "aliWxpay" message triggers a reload; any other message, including null, is
        // ignored.
        if (messageEvent.getMessage() != null && messageEvent.getMessage().equals("aliWxpay")) {
            // A fresh presenter starts with an empty list and page 1, and its constructor
            // registers itself again through setPresenter.
            mBookReaderPresenter =  new BookReaderListPresenter(this);
            ((BookReaderListPresenter) mBookReaderPresenter).setPage(1);
            mBookReaderPresenter.clearDataSet();
            mBookReaderPresenter.start();
        }
    }

    /**
     * Left empty; loading starts from onStart instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_reader_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        slBookReaderList.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        slBookReaderList.setRefreshing(false);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void updateData(List<BookReaderListBean.DataItemBean> data) {
        mBookReaderListAdapter.setData(data);
        // Records the total loaded count, not a page size, since the presenter passes its
        // accumulated list.
        mTotalDataCount = data.size();
        mBookReaderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(BookReaderListContract.presenter presenter) {
        // Called from the presenter's constructor, so each new presenter replaces the previous one
        // here.
        mBookReaderPresenter = presenter;
    }

    @Override
    public void removeLoadMore() {
        // Stops scroll-triggered paging and sets the adapter's load tip text.
        mLoadMore = false;
        mBookReaderListAdapter.setLoadTip("敬请期待");
    }
}
