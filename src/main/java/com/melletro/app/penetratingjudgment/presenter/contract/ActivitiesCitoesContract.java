/*
 * Pairs one presenter type with two views: View takes an ActivitiesBean and ViewCitie takes a
 * CitiesBean, and each can also show a text message. Because both views share the one Presenter
 * type, a presenter of this type can be set on both.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.ActivitiesBean;
import com.melletro.app.penetratingjudgment.model.entity.CitiesBean;

public interface ActivitiesCitoesContract {
    interface View extends BaseView<Presenter>{
        void setResult(ActivitiesBean bean);
        void showMessage(String msg);
    }
    interface ViewCitie extends BaseView<Presenter>{
        void setResult(CitiesBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
