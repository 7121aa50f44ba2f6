/*
 * Contract for MyInvoicePresenter, which drives both views at once: ViewOrder gets order invoices
 * through setResult and ViewActivity gets activity invoices through setResult2. The separate name
 * keeps the two results apart if one class implements both views.
 */
package com.melletro.app.penetratingjudgment.presenter.contract;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.MyInvoiceBean;

public interface MyInvoiceContract {
    interface ViewOrder extends BaseView<MyInvoiceContract.Presenter>{
        void setResult(MyInvoiceBean bean);
        void showMessage(String msg);

    }
    interface ViewActivity extends BaseView<MyInvoiceContract.Presenter>{
        void setResult2(MyInvoiceBean bean);
        void showMessage(String msg);

    }
    interface Presenter extends BasePresenter{}

}
