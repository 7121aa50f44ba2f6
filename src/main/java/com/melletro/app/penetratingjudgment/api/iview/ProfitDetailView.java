/*
 * Callback that passes a ProfitBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.ProfitBean;

public interface ProfitDetailView {
    void onProfitDetailSuccess(ProfitBean bean);
}
