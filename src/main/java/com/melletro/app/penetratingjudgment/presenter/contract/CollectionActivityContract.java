/*
 * Defines the view and presenter pair whose view shows either a CollectionActivityBean result or a
 * text message; the presenter adds nothing beyond BasePresenter.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.CollectionActivityBean;

public interface CollectionActivityContract {
    interface View extends BaseView<Presenter>{
        void setResult(CollectionActivityBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
