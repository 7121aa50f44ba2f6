/*
 * Pairs a presenter with a view that is handed either a ClassDetailsBean result or a text message;
 * the view gets its presenter through BaseView's setPresenter.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.ClassDetailsBean;

public interface ClassDetailsContract {
    interface View extends BaseView<Presenter>{
        void setResult(ClassDetailsBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
