/*
 * Defines the view and presenter for LectureHallBean data; the view takes either a LectureHallBean
 * result or a message string.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallBean;

public interface HallContract {
    interface View extends BaseView<Presenter>{
        void setResult(LectureHallBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
