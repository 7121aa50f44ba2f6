/*
 * Defines the view and presenter for LoginBean data; the view is given either a LoginBean result
 * or a message string by its presenter.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;

public interface LoginContract {
    interface View extends BaseView<Presenter>{
        void setResult(LoginBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
