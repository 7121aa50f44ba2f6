/*
 * Loads the reading list page by page and keeps every loaded item in one list that it passes back
 * to the view. start requests the current page for category 1 and the current user. On success a
 * non-empty page is appended, or replaces the list on page 1, while an empty page tells the view
 * to stop loading more. getNexPage advances the page and blocks overlapping requests with
 * mNextPageLoading, and a failed next-page request rolls the page number back.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.BookReaderListBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class BookReaderListPresenter implements BookReaderListContract.presenter {

    private BookReaderListContract.view mBookReaderListView;
    /**
     * Accumulated items from all loaded pages; the same list object is handed to the view on every
     * update.
     */
    private List<BookReaderListBean.DataItemBean> mSrcSet;
    private int mIntPage = 1;
    /**
     * True while a getNexPage request is pending; start captures it so only that request's
     * callback clears it and undoes the page step.
     */
    private boolean mNextPageLoading;

    BookReaderListPresenter(@NonNull BookReaderListContract.view bookReaderListView) {
        mBookReaderListView = bookReaderListView;
        mBookReaderListView.setPresenter(this);
        mSrcSet = new ArrayList<>();
    }

    @Override
    public void getNexPage() {
        // Ignores calls while a next-page load is pending, so repeated scroll events advance the
        // page only once.
        if (mNextPageLoading) return;
        mNextPageLoading = true;
        mIntPage++;
        start();
    }

    @Override
    public void clearDataSet() {
        // Empties the list but keeps the page number; the fragment pairs this call with
        // setPage(1).
        mSrcSet.clear();
    }

    public void setPage(int i) {
        mIntPage = i;
    }

    @Override
    public void start() {
        mBookReaderListView.showLoading();
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("categoryid", "1");
        map.put("page", String.valueOf(mIntPage));
        map.put("userid",LoginUtil.getInstance().getUserId(App.context));
        // Captured so the callback knows whether this request came from getNexPage, e.g. a failed
        // request for page 3 sets the page back to 2.
        final boolean nextPage = mNextPageLoading;
        OkHttpUtils.getInstance().get("https://api.app.example/".concat("/api/v1/getReadingListByCategoryId"), map, new HttpCallback<BookReaderListBean>() {
            @Override
            public void onSuccess(final BookReaderListBean bean) {
                mBookReaderListView.hideLoading();
                if (nextPage) mNextPageLoading = false;
                if (bean.isSuccess()) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        prepareData(bean.getData());
                        mBookReaderListView.updateData(mSrcSet);
                    } else {
                        // An empty successful page ends scroll-triggered paging in the view.
                        mBookReaderListView.removeLoadMore();
                    }
                } else {
                    // For a failed next page the page number steps back, so the next attempt
                    // requests the same page again.
                    if (nextPage) mIntPage--;
                    mBookReaderListView.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mBookReaderListView.hideLoading();
                if (nextPage) {
                    mNextPageLoading = false;
                    mIntPage--;
                }
                mBookReaderListView.showToast(msg);
            }
        });
    }

    private void prepareData(List<BookReaderListBean.DataItemBean> data) {
        if (data != null && data.size() > 0) {
            // Page 1 replaces the list, so a reload from the first page does not duplicate rows.
            if (mIntPage == 1) mSrcSet.clear();
            mSrcSet.addAll(data);
        }
    }
}
