/*
 * Defines the view and presenter roles for a paged list of purchased-member rows: the view shows
 * loading, messages and the collected rows, and the presenter moves to the next page or clears its
 * rows.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;

import java.util.List;

public interface MemberListContract {

    interface view extends BaseView<presenter> {

        void showLoading();
        void hideLoading();
        void showToast(String message);
        void updateData(List<MemberUserBuyBean.DataBean> list);
        /**
         * Called when a page comes back empty, which means there are no more pages.
         */
        void removeLoadMore();
    }

    interface presenter extends BasePresenter {
        void getNexPage();
        void clearDataSet();
    }
}
