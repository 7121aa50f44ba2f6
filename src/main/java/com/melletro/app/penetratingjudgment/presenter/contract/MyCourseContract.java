/*
 * Contract used by MyCoursePresenter, which calls the view's setResult with a MyCourseBean on
 * success and showMessage with the error text on failure.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.MyCourseBean;

public interface MyCourseContract {
    interface View extends BaseView<Presenter>{
        void setResult(MyCourseBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
