/*
 * Defines the view and presenter pair whose view is given either an FMCategoryListBean result or a
 * message string to display.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.FMCategoryListBean;

public interface FMCategoryContract {
    interface View extends BaseView<Presenter>{
        void setResult(FMCategoryListBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
