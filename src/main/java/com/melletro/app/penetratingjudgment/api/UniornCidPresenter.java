/*
 * Passes the result of a cid lookup from UnicornCidModle to an IUnicornCidView. Each
 * getUnicornPresenter call creates a new model, starts its request, and then attaches a listener
 * that hands a successful bean to the view.
 */
package com.melletro.app.penetratingjudgment.api;

import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;

public class UniornCidPresenter {
    private IUnicornCidView view;
    private UnicornCidModle unicorncidModle;
    public UniornCidPresenter(IUnicornCidView viewCid){
        this.view=viewCid;

    }
    public void  getUnicornPresenter(int cid){
        unicorncidModle=new UnicornCidModle();
        unicorncidModle.getUnicornModle(cid);
        // The listener is attached only after the request has been issued, and each call replaces
        // the model and its listener.
        unicorncidModle.setOnUnicornCidListener(new UnicornCidModle.OnUnicornCidListener() {
            @Override
            public void UnicornSuccess(UnicornCidBean unicorncidBean) {
                //view可能为空,所以容错一下
                if(view != null){
                    view.onUnicornCidSuccess(unicorncidBean);
                }
            }
        });
    }
}
