/*
 * Declares the presenter and view for MyActivityBean data; apart from its presenter, the view's
 * only inputs are MyActivityBean results and message strings.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.MyActivityBean;

public interface MyActivityContract {
    interface View extends BaseView<Presenter>{
        void setResult(MyActivityBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
