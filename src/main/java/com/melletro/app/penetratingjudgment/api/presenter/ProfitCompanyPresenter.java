/*
 * Passes a month to ProfitCompanyModle and forwards the CompanyLogBean its listener delivers to
 * the ProfitCompanyView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.ProfitCompanyView;
import com.melletro.app.penetratingjudgment.api.modle.ProfitCompanyModle;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.CompanyLogBean;

public class ProfitCompanyPresenter {
    private ProfitCompanyView view;
    private ProfitCompanyModle profitCompanyModle;

    public ProfitCompanyPresenter(ProfitCompanyView view) {
        this.view = view;
    }

    /**
     * The method name matches ProfitDetailPresenter's, but it drives ProfitCompanyModle and calls
     * onProfitCompanySuccess on the view.
     */
    public void getProfitDetailPresenter( int month) {
        profitCompanyModle = new ProfitCompanyModle();
        profitCompanyModle.getProfitCompany( month);

        profitCompanyModle.setOnProfitCompanyListener(new ProfitCompanyModle.OnProfitCompanyListener() {


            @Override
            public void getActivityMoreSuccess(CompanyLogBean profitBean) {
                if (view != null) {
                    view.onProfitCompanySuccess(profitBean);
                }

            }
        });

    }
}
