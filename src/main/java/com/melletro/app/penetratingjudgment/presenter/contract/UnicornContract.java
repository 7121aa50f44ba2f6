/*
 * Contract used by UnicornPresenter, which passes the view a UnicorncytBean on success or the
 * error message on failure.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;

public interface UnicornContract {
    interface View extends BaseView<Presenter>{
        void setResult(UnicorncytBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
