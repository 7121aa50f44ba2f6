/*
 * Defines the view and presenter pair for MyCollectionBean data; the view takes either a
 * MyCollectionBean result or a text message from its presenter.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;

public interface MyCollectionContract {
    interface View extends BaseView<Presenter>{
        void setResult(MyCollectionBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
