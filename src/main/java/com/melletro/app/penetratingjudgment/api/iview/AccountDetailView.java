/*
 * Callback a screen implements to receive a loaded AccountDetailBean.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.AccountDetailBean;

public interface AccountDetailView {
    void onZhenzhibiSuccess(AccountDetailBean bean);
}
