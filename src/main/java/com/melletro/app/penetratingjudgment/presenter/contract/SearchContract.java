/*
 * Contract used by SearchPresenter, whose view is given either a SearchBean result or the error
 * message from a failed search.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;

public interface SearchContract {
    interface View extends BaseView<Presenter>{
        void setResult(SearchBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
