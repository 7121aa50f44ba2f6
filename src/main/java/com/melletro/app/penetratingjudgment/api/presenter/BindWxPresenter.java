/*
 * Starts a BindWxModle request with a code, a pay amount, a pay number and a wx number, then
 * passes the WxToPriceBean it reports to the BindwxView's onBindwxSuccess. Each call builds its
 * own model.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.BindwxView;
import com.melletro.app.penetratingjudgment.api.modle.BindWxModle;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.WxToPriceBean;

public class BindWxPresenter {

    private BindwxView view;
    private BindWxModle bindWxModle;

    public BindWxPresenter(BindwxView view) {
        this.view = view;
    }

    public void getWxToPricePresenter(String code, int pay_amount, String pay_no, String wx_no) {

        bindWxModle = new BindWxModle();
        bindWxModle.getBindWx(code, pay_amount, pay_no, wx_no);
        // Registration follows the request, so only a result delivered after this point reaches
        // the view.
        bindWxModle.setOnBindWxListener(new BindWxModle.OngetBindWxListener() {
            @Override
            public void getBindWxSuccess(WxToPriceBean bean) {
                // Without a view, the bean is discarded.
                if (view != null) {
                    view.onBindwxSuccess(bean);
                }
            }
        });

    }
}
