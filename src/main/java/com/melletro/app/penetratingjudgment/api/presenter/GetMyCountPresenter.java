/*
 * Fetches count statistics for a user and hands the resulting MyCountBean to a GetMyCountView.
 * Each request builds its own GetMyCountModle, starts it with the user id, and registers a
 * listener whose success callback forwards the bean to the view held since construction.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.GetMyCountView;
import com.melletro.app.penetratingjudgment.api.modle.GetMyCountModle;
import com.melletro.app.penetratingjudgment.model.entity.MyCountBean;

//实现获取我的统计
public class GetMyCountPresenter {
    private GetMyCountView view;
    /**
     * Replaced on every request, so this field only ever references the model from the latest
     * call.
     */
    private GetMyCountModle getMyCountModle;

    public GetMyCountPresenter(GetMyCountView view) {
        this.view = view;
    }

    public void getMyCountPresenter(String userId) {
        getMyCountModle = new GetMyCountModle();
        getMyCountModle.getMyCount(userId);
        getMyCountModle.setOnGetMyCountListener(new GetMyCountModle.OnGetMyCountListener() {
            @Override
            public void UnicornSuccess(MyCountBean bean) {
                // If the presenter was built with a null view, the bean is dropped rather than
                // causing an exception.
                if (view != null) {
                    view.ongetMyCountSuccess(bean);
                }
            }
        });
    }
}
