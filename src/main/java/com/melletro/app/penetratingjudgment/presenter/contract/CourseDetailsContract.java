/*
 * Gives one presenter type two views, View and ViewPlaceOrder, whose methods are identical and
 * take either a CourseDetailsBean or a message. A class implementing both would have a single
 * setResult serving both views.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.CourseDetailsBean;

public interface CourseDetailsContract {
    interface View extends BaseView<Presenter>{
        void setResult(CourseDetailsBean bean);
        void showMessage(String msg);
    }
    interface ViewPlaceOrder extends BaseView<Presenter>{
        void setResult(CourseDetailsBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
