/*
 * Fetches two invoice lists for one user and sends each to its own view: getMyOrderInvoice results
 * go to viewOrder and getMyActivityInvoice results go to viewActivity. Both views share this one
 * presenter, and both requests reuse the same map and user id.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.MyInvoiceBean;
import com.melletro.app.penetratingjudgment.presenter.contract.MyInvoiceContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class MyInvoicePresenter implements MyInvoiceContract.Presenter {
    private MyInvoiceContract.ViewOrder viewOrder;
    private MyInvoiceContract.ViewActivity viewActivity;
    private Map<String, String> mMap;
    private int userId;
    private IBaseModel baseModel;

    public MyInvoicePresenter(MyInvoiceContract.ViewOrder viewOrder, MyInvoiceContract.ViewActivity viewActivity, Map<String, String> mMap, int userId) {
        this.viewOrder = viewOrder;
        this.viewActivity = viewActivity;
        this.mMap = mMap;
        this.userId = userId;
        // Both views get this presenter before baseModel exists, so neither view may call start()
        // from inside setPresenter.
        this.viewOrder.setPresenter(this);
        this.viewActivity.setPresenter(this);

        baseModel = new BaseModelImpl();
    }

    @Override
    public void start() {
        baseModel.getMyOrderInvoice(new HttpCallback<MyInvoiceBean>() {
            @Override
            public void onSuccess(MyInvoiceBean bean) {
                viewOrder.setResult(bean);
            }

            @Override
            public void onError(int code, String message) {
                viewOrder.showMessage(message);
            }
        }, mMap, userId);
        // This request is sent straight after the first one, without waiting for its result. The
        // shown code sets no order between the two sets of callbacks, and an error in one request
        // does not stop the other.
        baseModel.getMyActivityInvoice(new HttpCallback<MyInvoiceBean>() {
            @Override
            public void onSuccess(MyInvoiceBean bean) {
                viewActivity.setResult2(bean);
            }

            @Override
            public void onError(int code, String message) {
                viewActivity.showMessage(message);
            }
        }, mMap, userId);
    }
}
