/*
 * Passes an id to UnicornPriceModle and delivers the resulting UnicornPriceBean to an
 * IUnicornCidView. Each call creates a fresh model, starts its request, and then attaches a
 * listener that forwards the bean.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.IUnicornCidView;
import com.melletro.app.penetratingjudgment.api.modle.UnicornPriceModle;
import com.melletro.app.penetratingjudgment.model.entity.UnicornPriceBean;

public class UniornPricePresenter {

    private IUnicornCidView view;
    /**
     * This field is replaced on every call, so it only ever refers to the model of the most recent
     * request.
     */
    private UnicornPriceModle unicornPriceModle;
    public UniornPricePresenter(IUnicornCidView view) {
        this.view=view;
    }

    public void getUnicorncinfoidPresenter(int id){
        unicornPriceModle=new UnicornPriceModle();
        unicornPriceModle.getUnicornpriceModle(id);
        unicornPriceModle.setOnUnicornPriceListener(new UnicornPriceModle.OnUnicornPriceListener() {
            @Override
            public void UnicornSuccess(UnicornPriceBean bean) {
                // This check only matters if null was passed to the constructor, because nothing
                // in this class clears the field.
                if (view!=null){
                    view.onUnicornPriceSuccess(bean);
                }
            }
        });
    }
}
