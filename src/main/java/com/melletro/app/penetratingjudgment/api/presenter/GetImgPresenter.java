package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.GetImgView;
import com.melletro.app.penetratingjudgment.api.modle.GetImgModle;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;

/**
 * Sends an image URL through a new GetImgModle on each call and passes the CodeBean the model
 * reports through UnicornSuccess to the GetImgView's onGetImgSuccess.
 */
public class GetImgPresenter {
    private GetImgView view;

    public GetImgPresenter(GetImgView getImgView) {
        this.view = getImgView;
    }

    private GetImgModle getImgModle;

    public void getUpdateImgPresenter(String imgurl) {

        getImgModle = new GetImgModle();
        getImgModle.getImg(imgurl);
        // Registered after getImg starts the request, so the view hears only of a result delivered
        // after this line.
        getImgModle.setOnGetImgListenerListener(new GetImgModle.OnGetImgListener() {
            @Override
            public void UnicornSuccess(CodeBean bean) {
                // The view is fixed at construction; a null view drops every result.
                if (view != null) {
                    view.onGetImgSuccess(bean);
                }
            }
        });
    }
}
