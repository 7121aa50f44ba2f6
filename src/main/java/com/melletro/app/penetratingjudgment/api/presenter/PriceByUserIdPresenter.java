/*
 * Passes type, page and parentId to PriceByUserIdModle and forwards the PriceByUserIdBean from its
 * success callback to the PriceByUserIdView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.PriceByUserIdView;
import com.melletro.app.penetratingjudgment.api.modle.PriceByUserIdModle;
import com.melletro.app.penetratingjudgment.model.entity.PriceByUserIdBean;

public class PriceByUserIdPresenter {

    private PriceByUserIdView view;
    private PriceByUserIdModle priceByUserIdModle;

    public PriceByUserIdPresenter(PriceByUserIdView view) {
        this.view = view;
    }

    /**
     * The argument order here puts type first, both in this signature and in the model call,
     * unlike the page-first order of the other paged presenters.
     */
    public void getPriceByUserIdPresenter(int type, int page, String parentId) {
        priceByUserIdModle = new PriceByUserIdModle();
        priceByUserIdModle.getPriceByUserIdModle(type, page, parentId);

        priceByUserIdModle.setOnPriceByUserIdListener(new PriceByUserIdModle.OnPriceByUserIdListener() {
            @Override
            public void priceByUserIdSuccess(PriceByUserIdBean priceByUserIdBean) {
                if (view != null) {
                    // Delivered only when a view was supplied.
                    view.priceByUserIdView(priceByUserIdBean);
                }

            }
        });

    }
}
