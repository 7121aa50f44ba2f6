/*
 * Pairs the certification list view with its presenter: the presenter reports loading state, error
 * text and the fetched items through the view's methods, and hands itself over via setPresenter.
 */
package com.melletro.app.penetratingjudgment.module.certification.mycert.certlist;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.module.certification.mycert.bean.MyCertItem;

import java.util.List;

public interface MyCertListContract {
    interface IMyCertListView extends BaseView<IMyCertListPresenter> {
        void showToast(String msg);

        void showLoading();

        void hideLoading();

        void setData(List<MyCertItem> myCertItems);
    }

    interface IMyCertListPresenter extends BasePresenter {

    }
}
