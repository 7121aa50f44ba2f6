/*
 * Passes an id and a type string to a new WxToPriceModle on each call and forwards the
 * WxToPriceBean it reports to a WxToPriceView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.WxToPriceView;
import com.melletro.app.penetratingjudgment.api.modle.WxToPriceModle;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.WxToPriceBean;

public class WxToPricePresenter {
    private WxToPriceView view;
    private WxToPriceModle wxToPriceModle;
    public WxToPricePresenter(WxToPriceView view) {
        this.view=view;
    }

    public void getWxToPricePresenter(int id,String type){
        wxToPriceModle=new WxToPriceModle();
        // Both arguments are passed on unchanged, so the model is the part that interprets the
        // type string.
        wxToPriceModle.getWxToPrice(id,type);
        wxToPriceModle.setOnWxToPriceListener(new WxToPriceModle.OngetWxToPriceListener() {
            @Override
            public void getWxToPriceSuccess(WxToPriceBean bean) {
                // The bean is dropped if a null view was supplied.
                if (view!=null){
                    view.onWxToPriceSuccess(bean);
                }
            }
        });
    }
}
