/*
 * Declares the view and presenter roles for the reading-detail screen: the presenter checks
 * purchase state with checkBuy, switches the view between normalMod and visitorMod, then loads the
 * item through getBookReaderData, with showLoading and hideLoading around the requests.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.detail;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.BookReaderBean;

public interface BookReaderDetailContract {

    interface view extends BaseView<presenter> {
        void showLoading();

        void setData(BookReaderBean.Data dataBean);

        void hideLoading();

        void showToast(String message);

        void visitorMod();

        void normalMod();
    }

    interface presenter extends BasePresenter {
        void getBookReaderData();

        void checkBuy(String productId, String uuid);
    }
}
