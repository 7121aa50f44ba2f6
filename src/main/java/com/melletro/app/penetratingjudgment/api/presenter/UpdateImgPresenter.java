/*
 * Hands an image path to a new UpdateImgModle on each call and forwards the UpdateImgBean it
 * reports to an UpdateImgView, skipping delivery when no view was given.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.UpdateImgView;
import com.melletro.app.penetratingjudgment.api.modle.UpdateImgModle;
import com.melletro.app.penetratingjudgment.model.entity.UpdateImgBean;

public class UpdateImgPresenter {
    private UpdateImgView view;
    private UpdateImgModle updateImgModle;

    public UpdateImgPresenter(UpdateImgView view) {
        this.view=view;
    }
    public void getUpdateImgPresenter(String path){
        updateImgModle=new UpdateImgModle();
        // The request is started before the listener is attached, and the result reaches the view
        // only through that listener.
        updateImgModle.getUpdateImg(path);
        updateImgModle.setOnUpdateImgListenerListener(new UpdateImgModle.OnUpdateImgListener() {
            @Override
            public void UnicornSuccess(UpdateImgBean bean) {
                if (view!=null){
                    view.onUpdateImgSuccess(bean);
                }
            }
        });
    }

}
