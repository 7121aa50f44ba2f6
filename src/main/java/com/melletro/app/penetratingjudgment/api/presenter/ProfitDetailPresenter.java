/*
 * Passes a month to ProfitDetailModle and hands the ProfitBean from its success callback to the
 * ProfitDetailView given at construction.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.ProfitDetailView;
import com.melletro.app.penetratingjudgment.api.modle.ProfitDetailModle;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.ProfitBean;

public class ProfitDetailPresenter {
    private ProfitDetailView view;
    private ProfitDetailModle profitDetailModle;

    public ProfitDetailPresenter(ProfitDetailView view) {
        this.view = view;
    }

    public void getProfitDetailPresenter( int month) {
        // A new model per call replaces the field, so repeated month requests do not share a model
        // instance.
        profitDetailModle = new ProfitDetailModle();
        profitDetailModle.getProfitDetail(month);

        profitDetailModle.setOnProfitDetailListener(new ProfitDetailModle.OnProfitDetailListener() {


            @Override
            public void getActivityMoreSuccess(ProfitBean profitBean) {
                if (view != null) {
                    // Skipped when the view is null, so the bean goes nowhere in that case.
                    view.onProfitDetailSuccess(profitBean);
                }

            }
        });

    }
}
