/*
 * Callback that passes a CompanyLogBean from the myprofit beans to its implementer.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.CompanyLogBean;

public interface ProfitCompanyView {
    void onProfitCompanySuccess(CompanyLogBean bean);
}
