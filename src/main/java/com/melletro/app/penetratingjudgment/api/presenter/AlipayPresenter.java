/*
 * Passes an info string to AlipayModle and relays the AlipayPayBean it returns to the AlipayView
 * through alipayView. A new model is created for each call, and its listener is attached right
 * after the request starts.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.AlipayView;
import com.melletro.app.penetratingjudgment.api.modle.AlipayModle;
import com.melletro.app.penetratingjudgment.model.entity.AlipayPayBean;

public class AlipayPresenter {

    private AlipayView view;
    private AlipayModle alipayModle;

    public AlipayPresenter(AlipayView view) {
        this.view = view;
    }
    public void getAlipayPresenter(String info) {

        alipayModle = new AlipayModle();
        alipayModle.getAlipayModle(info);
        alipayModle.setAlipayListenerListener(new AlipayModle.OnAlipayListener() {
            @Override
            public void appAlipaySuccess(AlipayPayBean bean) {
                // The view can only come from the constructor; if it was null, the result vanishes
                // here.
                if (view != null) {
                    view.alipayView(bean);
                }
            }
        });
    }
}
