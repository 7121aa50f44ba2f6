/*
 * Wraps AppupdateModle: getAppdeletePresenter creates a model, sends its getMemberCardViewModle
 * request with the user id and request id, and attaches a listener that passes the AppupdateBean
 * to AppupdateView.appupdate.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.AppupdateView;
import com.melletro.app.penetratingjudgment.api.modle.AppupdateModle;
import com.melletro.app.penetratingjudgment.model.entity.AppupdateBean;

public class AppupdatePresenter {
    private AppupdateView view;

    public AppupdatePresenter(AppupdateView view) {
        this.view = view;
    }

    private AppupdateModle appupdateModle;

    public void getAppdeletePresenter(int userId, int requestId) {

        appupdateModle = new AppupdateModle();
        appupdateModle.getMemberCardViewModle(userId,requestId);
        // Attached only after the request is under way, so only a later delivery reaches the view.
        appupdateModle.setOnAppupdateModleListener(new AppupdateModle.OnAppupdateModleListener() {
            @Override
            public void appupdateSuccess(AppupdateBean bean) {
                // Dropped if the constructor received a null view.
                if (view != null) {
                    view.appupdate(bean);
                }
            }
        });
    }
}
