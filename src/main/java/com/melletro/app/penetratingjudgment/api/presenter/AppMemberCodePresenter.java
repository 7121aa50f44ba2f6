/*
 * Sends an id and a code through a new AppMemberCodeModle on each call and passes the
 * AppMemberCodeBean back to the AppMemberCodeView's appMemberCode method.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.AppMemberCodeView;
import com.melletro.app.penetratingjudgment.api.modle.AppMemberCodeModle;
import com.melletro.app.penetratingjudgment.model.entity.AppMemberCodeBean;

public class AppMemberCodePresenter {
    private AppMemberCodeView view;

    public AppMemberCodePresenter(AppMemberCodeView view) {
        this.view = view;
    }

    private AppMemberCodeModle appMemberCodeModle;

    public void getAppMemberCodePresenter(int id, String code) {

        appMemberCodeModle = new AppMemberCodeModle();
        appMemberCodeModle.getAppMemberCodeModle(id,code);
        // Attached after the request is issued, so the view learns only of a result delivered
        // after this registration.
        appMemberCodeModle.setOnAppMemberCodeListener(new AppMemberCodeModle.OnAppMemberCodeListener() {
            @Override
            public void appMemberCodeSuccess(AppMemberCodeBean bean) {
                // Checked on each delivery; the view never changes after construction, so a null
                // one silences every result.
                if (view != null) {
                    view.appMemberCode(bean);
                }
            }
        });
    }
}
