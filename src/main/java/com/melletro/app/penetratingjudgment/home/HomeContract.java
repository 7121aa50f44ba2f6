/*
 * Groups the two interfaces of a view and presenter pair: the view accepts either a message string
 * or a HomeBean, and the presenter adds no methods beyond BasePresenter.
 */
package com.melletro.app.penetratingjudgment.home;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;

public interface HomeContract {
    /**
     * BaseView is parameterised with this contract's Presenter, tying the pair together.
     */
    interface View extends BaseView<Presenter> {
         void showMessage(String message);
         void setResult(HomeBean homeBean);
     }

    interface Presenter extends BasePresenter{
     }
}
