/*
 * Connects a WxView to WxModle. Each call to getWxToPricePresenter creates a new model, starts the
 * bind check and relays the result to the view.
 */
package com.melletro.app.penetratingjudgment.models.model;

import com.melletro.app.penetratingjudgment.models.bean.SBindWxBen;

public class WxPresenters {
    WxModle wxModle;

    private WxView wxView;



    public WxPresenters( WxView w){
        this.wxView = w;

    }


    public void getWxToPricePresenter(int id, String wxNum){
        wxModle = new WxModle();

        wxModle.getWx(id,wxNum);


        // Attached after the request starts. Delivery is posted to the main thread, so when this
        // runs on that thread the listener is in place before onNext fires.
        wxModle.setOnWxListener(new WxModle.OngetWxListener(){
            @Override
            public void getSuccess(SBindWxBen sBindWxBen) {
                if (wxView!=null){
                    wxView.onWxToPriceSuccess(sBindWxBen);
                }
            }

        });
    }





}
