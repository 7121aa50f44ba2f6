/*
 * Declares the presenter and a view that receives either an FMClassInfoBean result or a message
 * string. The view names its presenter as FMClassInfoContract.Presenter, which is the same nested
 * type.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.FMClassInfoBean;

public interface FMClassInfoContract {
    interface View extends BaseView<FMClassInfoContract.Presenter>{
        void setResult(FMClassInfoBean bean);
        void showMessage(String msg);

    }
    interface Presenter extends BasePresenter{}
}
