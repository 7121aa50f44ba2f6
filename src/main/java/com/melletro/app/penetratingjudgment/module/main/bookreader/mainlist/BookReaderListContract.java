/*
 * Declares the view and presenter roles for the paged reading list: the presenter fetches pages on
 * start and getNexPage, the view receives the whole accumulated list in updateData, and
 * removeLoadMore tells the view an empty page has ended paging.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.BookReaderListBean;

import java.util.List;

public interface BookReaderListContract {

    interface view extends BaseView<presenter> {
        void showLoading();

        void updateData(List<BookReaderListBean.DataItemBean> data);

        void hideLoading();

        void showToast(String message);

        void removeLoadMore();
    }

    interface presenter extends BasePresenter {
        void getNexPage();

        void clearDataSet();
    }
}
