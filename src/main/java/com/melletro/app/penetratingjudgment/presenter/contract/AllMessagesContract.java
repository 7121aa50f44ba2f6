/*
 * Defines the view and presenter types for AllMessagesBean data; the view takes either an
 * AllMessagesBean result or a text message to show.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.AllMessagesBean;

public interface AllMessagesContract {
    interface View extends BaseView<Presenter>{
        void setResult(AllMessagesBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
