/*
 * Declares the view and presenter roles for a paged member-get list, alongside the reading-list
 * contract: the view shows and hides loading, receives data, shows messages and can stop
 * load-more, while the presenter fetches the next page and clears its data.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import com.melletro.app.penetratingjudgment.base.BaseGetView;
import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGetBean;

import java.util.List;

public interface MemberGetContract {

    interface view1 extends BaseGetView<presenter> {
        void showGetLoading();

        void updateGetData(List<MemberUserGetBean.DataBean> getdata);

        void hideGetLoading();

        void showGetToast(String message);

        void removeGetLoadMore();
    }

    interface presenter extends BasePresenter {
        void getGetNexPage();

        void clearGetDataSet();
    }
}
