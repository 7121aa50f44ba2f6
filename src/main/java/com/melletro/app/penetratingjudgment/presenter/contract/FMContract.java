/*
 * Splits FM data across two views that share one presenter type: View receives an FMLvBean and
 * ViewIv receives an FMIvBean. Both can show a message string, and both can be registered with the
 * same presenter.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.FMIvBean;
import com.melletro.app.penetratingjudgment.model.entity.FMLvBean;

public interface FMContract {
    interface View extends BaseView<FMContract.Presenter>{
        void setResult(FMLvBean bean);
        void showMessage(String msg);
    }
    interface ViewIv extends BaseView<FMContract.Presenter> {
        void setResult(FMIvBean bean);
        void showMessage(String msg);
    }
    interface Presenter extends BasePresenter{}
}
