/*
 * Passes the ActivityMoreBean from a new ActivityMoreModle to the ActivityMoreView.
 * getActivityMorePresenter starts the argument-free request and then attaches the listener that
 * calls onActivityMoreSuccess.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.ActivityMoreView;
import com.melletro.app.penetratingjudgment.api.modle.ActivityMoreModle;
import com.melletro.app.penetratingjudgment.model.entity.ActivityMoreBean;

public class ActivityMorePresenter {

    private ActivityMoreView view;
    private ActivityMoreModle activityMoreModle;

    public ActivityMorePresenter(ActivityMoreView view) {
        this.view = view;
    }

    public void getActivityMorePresenter() {

        // Each call replaces the field with a new model and does not stop requests that earlier
        // calls started.
        activityMoreModle = new ActivityMoreModle();
        activityMoreModle.getActivityMore();
        activityMoreModle.setOnActivityMoreListener(new ActivityMoreModle.OngetActivityMoreListener() {
            @Override
            public void getActivityMoreSuccess(ActivityMoreBean bean) {
                // Results are dropped when the presenter was built with a null view.
                if (view != null) {
                    view.onActivityMoreSuccess(bean);
                }
            }
        });

    }
}
