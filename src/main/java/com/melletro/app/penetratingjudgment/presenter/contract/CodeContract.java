/*
 * Declares the view and presenter for CodeBean results; the view receives either a CodeBean or a
 * message string from its presenter.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;

public interface CodeContract {
    interface View extends BaseView<Presenter>{
        void setResult(CodeBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
