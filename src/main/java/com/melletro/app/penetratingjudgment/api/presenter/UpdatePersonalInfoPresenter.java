/*
 * Sends an info string to a new UpdatePersonalInfoModle on each call and passes the
 * UpdatePersonalBean it reports to an UpdatePersonalInfoView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.UpdatePersonalInfoView;
import com.melletro.app.penetratingjudgment.api.modle.UpdatePersonalInfoModle;
import com.melletro.app.penetratingjudgment.model.entity.UpdatePersonalBean;

public class UpdatePersonalInfoPresenter {
    private UpdatePersonalInfoView view;
    private UpdatePersonalInfoModle updatePersonalInfoModle;

    public UpdatePersonalInfoPresenter(UpdatePersonalInfoView view) {
        this.view=view;
    }
    /**
     * Despite the name, this method sends personal info rather than an image, and the result
     * arrives through the view's onUpdateImgSuccess.
     */
    public void getUpdateImgPresenter(String info){
        updatePersonalInfoModle=new UpdatePersonalInfoModle();
        updatePersonalInfoModle.getUpdatePersonalInfo(info);
        updatePersonalInfoModle.setOnUpdatePersonalInfoListenerListener(new UpdatePersonalInfoModle.OnUpdatePersonalInfoListener() {
            @Override
            public void UnicornSuccess(UpdatePersonalBean bean) {
                // The result is dropped silently when the view passed to the constructor was null.
                if (view!=null){
                    view.onUpdateImgSuccess(bean);
                }
            }
        });
    }

}
