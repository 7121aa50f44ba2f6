/*
 * Declares the view and presenter for CourseOrderBean data; the view takes either a
 * CourseOrderBean result or a message string, and the presenter adds no methods of its own.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;

public interface CourseOrderContract {
    interface View extends BaseView<Presenter>{
        void setResult(CourseOrderBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
