/*
 * Declares the presenter and a view that accepts either a HelpCenterBean result or a text message;
 * the presenter only inherits from BasePresenter.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.HelpCenterBean;

public interface HelpCenterContract {
    interface View extends BaseView<Presenter>{
        void setResult(HelpCenterBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
