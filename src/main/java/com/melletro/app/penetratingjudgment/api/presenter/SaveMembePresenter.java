/*
 * Sends an app member code string to SaveMembeModle and hands the SaveMembeBean from its success
 * callback to the SaveMembeView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.SaveMembeView;
import com.melletro.app.penetratingjudgment.api.modle.SaveMembeModle;
import com.melletro.app.penetratingjudgment.model.entity.SaveMembeBean;

public class SaveMembePresenter {

    private SaveMembeView view;
    private SaveMembeModle saveMembeModle;

    public SaveMembePresenter(SaveMembeView view) {
        this.view = view;
    }

    public void getAppMemberCodePresenter(String appmembercode) {
        saveMembeModle = new SaveMembeModle();
        // The code string goes to the model as given; no check for null or empty happens here.
        saveMembeModle.getSaveMembeModle(appmembercode);

        saveMembeModle.setOnSaveMembeListener(new SaveMembeModle.OnSaveMembeListener() {
            @Override
            public void appSaveMembeSuccess(SaveMembeBean saveMembeBean) {
                if (view != null) {
                    // Dropped silently when no view was supplied.
                    view.saveMembeView(saveMembeBean);
                }

            }
        });

    }

}
