/*
 * Contract used by PersonalPresenter, which sends the view either a PersonalBean through setResult
 * or an error text through showMessage.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.PersonalBean;

public interface PersonalContract {
    interface View extends BaseView<Presenter>{
        void setResult(PersonalBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
