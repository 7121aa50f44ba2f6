/*
 * Passes the result of a string cid lookup from UnicornCinfoidModle to an IUnicornCinfoidView.
 * Each call to getUnicorncinfoidPresenter builds a new model, starts the request, then registers a
 * listener that forwards the bean to the view if one is set.
 */
package com.melletro.app.penetratingjudgment.api;

import com.melletro.app.penetratingjudgment.model.entity.UnicornCinfoidBean;

public class UniornCinfoidPresenter {
    private IUnicornCinfoidView view;
    private UnicornCinfoidModle unicorncinfoidModle;
    public UniornCinfoidPresenter(IUnicornCinfoidView viewCinfoid){
        this.view=viewCinfoid;
    }
    public void getUnicorncinfoidPresenter(String cid){
        unicorncinfoidModle=new UnicornCinfoidModle();
        unicorncinfoidModle.getUnicorncinfoidModle(cid);
        // The listener is registered after the request starts, on a model created for this call
        // only.
        unicorncinfoidModle.setOnUnicornCinfoidListener(new UnicornCinfoidModle.OnUnicornCinfoidListener() {
            @Override
            public void UnicornSuccess(UnicornCinfoidBean unicornCinfoidBean) {
                //view可能为空,所以容错一下
                if(view != null){
                    view.onUnicornCinfoidSuccess(unicornCinfoidBean);
                }
            }
        });

    }

}
