/*
 * Relays the result of AppdeleteModle's getMemberCardViewModle request, made with a user id and a
 * request id, to the AppdeleteView as an AppdeleteBean. One model is created per call, and then
 * the forwarding listener is attached.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.AppdeleteView;
import com.melletro.app.penetratingjudgment.api.modle.AppdeleteModle;
import com.melletro.app.penetratingjudgment.model.entity.AppdeleteBean;

public class AppdeletePresenter {
    private AppdeleteView view;

    public AppdeletePresenter(AppdeleteView view) {
        this.view = view;
    }

    /**
     * Each call overwrites this with its own model.
     */
    private AppdeleteModle appdeleteModle;

    public void getAppdeletePresenter(int userId, int requestId) {

        appdeleteModle = new AppdeleteModle();
        appdeleteModle.getMemberCardViewModle(userId,requestId);
        appdeleteModle.setOnAppdeleteModleListener(new AppdeleteModle.OnAppdeleteModleListener() {
            @Override
            public void AppdeleteSuccess(AppdeleteBean bean) {
                // A null view from the constructor means the bean is ignored.
                if (view != null) {
                    view.appdelete(bean);
                }
            }
        });
    }
}
