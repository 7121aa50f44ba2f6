/*
 * Requests card-share data for an id through a new UsercardShareModle on each call. The
 * UsercardShareBean it reports is forwarded to a UsercardShareView through usercardShareView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.UsercardShareView;
import com.melletro.app.penetratingjudgment.api.modle.UsercardShareModle;
import com.melletro.app.penetratingjudgment.model.entity.UsercardShareBean;

public class UsercardSharepresenter {

    private UsercardShareView view;
    private UsercardShareModle usercardShareModle;
    public UsercardSharepresenter(UsercardShareView view) {
        this.view=view;
    }
    public void getUsercardSharePresenter(int id){
        // A new model is created for each request, so each earlier model is no longer referenced
        // by this presenter.
        usercardShareModle = new UsercardShareModle();
        usercardShareModle.getCardShareModle(id);
        usercardShareModle.setOnOnUsercardShareListener(new UsercardShareModle.OnUsercardShareModleListener() {
            @Override
            public void usercardShareSuccess(UsercardShareBean bean) {
                // The result is discarded when the view given to the constructor was null.
                if (view!=null){
                    view.usercardShareView(bean);
                }
            }
        });
    }
}
