/*
 * Requests a price for an aid through UnicornPriceModle and delivers the UnicornPriceBean to an
 * IUnicornCidView via onUnicornPriceSuccess. Each call creates a new model, starts the request and
 * then registers the listener.
 */
package com.melletro.app.penetratingjudgment.api;

import com.melletro.app.penetratingjudgment.model.entity.UnicornPriceBean;

public class UniornPricePresenter {
    private IUnicornCidView view;
    private UnicornPriceModle unicornPriceModle;
    public UniornPricePresenter(IUnicornCidView viewprice){
        this.view=viewprice;
    }
    public void getUnicorncinfoidPresenter(int aid){
        unicornPriceModle=new UnicornPriceModle();
        unicornPriceModle.getUnicornpriceModle(aid);
        unicornPriceModle.setOnUnicornPriceListener(new UnicornPriceModle.OnUnicornPriceListener() {
            @Override
            public void UnicornSuccess(UnicornPriceBean unicornpriceBean) {
                //view可能为空,所以容错一下
                if(view != null){
                    // A null view drops the price result.
                    view.onUnicornPriceSuccess(unicornpriceBean);
                }
            }
        });

    }
}
