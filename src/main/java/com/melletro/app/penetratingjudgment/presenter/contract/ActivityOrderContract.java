/*
 * Declares the view and presenter for PlaceOrderBean data; the view receives either a
 * PlaceOrderBean result or a message string, and the presenter adds no methods beyond
 * BasePresenter.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.PlaceOrderBean;

public interface ActivityOrderContract {
    interface View extends BaseView<ActivityOrderContract.Presenter>{
        void setResult(PlaceOrderBean bean);
        void showMessage(String msg);

    }
    interface Presenter extends BasePresenter{}

}
