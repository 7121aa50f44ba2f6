/*
 * Defines the presenter and view pair for ActivityBean data; the view accepts either an
 * ActivityBean result or a plain message string from its presenter.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.ActivityBean;

public interface ActivityContract {
    interface View extends BaseView<Presenter>{
        void setResult(ActivityBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
