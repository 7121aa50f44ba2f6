/*
 * Connects an AccountDetailView to AccountDetailModle. Each call to getZhenzhibiPresenter creates
 * a new model, starts its request for the uid and then registers a listener that passes the
 * AccountDetailBean to the view's onZhenzhibiSuccess.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.AccountDetailView;
import com.melletro.app.penetratingjudgment.api.modle.AccountDetailModle;
import com.melletro.app.penetratingjudgment.model.entity.AccountDetailBean;

public class AccountDetailPresenter {
    private AccountDetailModle accountDetailModle;
    private AccountDetailView view;

    public AccountDetailPresenter(AccountDetailView view) {
        this.view = view;
    }

    public void getZhenzhibiPresenter(int uid) {

        accountDetailModle = new AccountDetailModle();
        accountDetailModle.getZhenzhibi_order(uid);
        // Registration comes after the request starts, so the view gets the result only if it is
        // delivered after this line runs.
        accountDetailModle.setOnAccountDetailListener(new AccountDetailModle.OngetAccountDetailListener() {
            @Override
            public void getAccountDetailSuccess(AccountDetailBean bean) {
                // The view is set only in the constructor, so a null view drops every result.
                if (view != null) {
                    view.onZhenzhibiSuccess(bean);
                }
            }
        });
    }
}
