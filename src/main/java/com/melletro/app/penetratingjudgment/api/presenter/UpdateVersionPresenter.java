/*
 * Sends an int version to a new UpdateVersionModle on each call and hands the UpdateVersionBean it
 * reports to a HomeView through updateVersionSuccess.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.HomeView;
import com.melletro.app.penetratingjudgment.api.modle.UpdateVersionModle;
import com.melletro.app.penetratingjudgment.model.entity.UpdateVersionBean;

public class UpdateVersionPresenter {

    private HomeView view;
    private UpdateVersionModle updateVersionModle;

    public UpdateVersionPresenter(HomeView view) {
        this.view=view;
    }

    public void getUpdateVersionPresenter(int version){
        updateVersionModle=new UpdateVersionModle();
        // The request is started first, and its result is delivered only through the listener
        // attached next.
        updateVersionModle.getUpdateVersion(version);
        updateVersionModle.setOnUpdateVersionListener(new UpdateVersionModle.OngetUpdateVersionListener() {
            @Override
            public void getUpdateVersionSuccess(UpdateVersionBean bean) {
                // Delivery is skipped when the constructor received a null view.
                if (view!=null){
                    view.updateVersionSuccess(bean);
                }
            }
        });
    }
}
