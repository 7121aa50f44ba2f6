/*
 * Passes a page to RedPointModle and forwards the RedpointBean it reports to the RedPointView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.RedPointView;
import com.melletro.app.penetratingjudgment.api.modle.RedPointModle;
import com.melletro.app.penetratingjudgment.model.entity.RedpointBean;

public class RedPointPresenter {

    private RedPointView view;
    /**
     * Holds the model of the most recent getRedPointPresenter call.
     */
    private RedPointModle getRedPointModle;

    public RedPointPresenter(RedPointView view) {
        this.view = view;
    }

    public void getRedPointPresenter( int page) {
        getRedPointModle = new RedPointModle();
        getRedPointModle.getRedPoint( page);

        getRedPointModle.setOnRedPointListener(new RedPointModle.OnRedPointListener() {


            @Override
            public void redPointSuccess(RedpointBean redpointBean) {
                if (view != null) {
                    // The view method shares the listener method's name, redPointSuccess, and
                    // receives the bean unchanged.
                    view.redPointSuccess(redpointBean);
                }

            }
        });

    }

}
