/*
 * Passes count to RandCourseModle and relays the RandCourseBean it reports to the RandCourseView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.RandCourseView;
import com.melletro.app.penetratingjudgment.api.modle.RandCourseModle;
import com.melletro.app.penetratingjudgment.model.entity.RandCourseBean;

public class RandCoursePresenter {

    private RandCourseView view;
    private RandCourseModle randCourseModle;

    public RandCoursePresenter(RandCourseView view) {
        this.view = view;
    }

    public void getRandCoursePresenter(int count) {
        // Rebuilt on each call, so the field holds the model of the latest request only.
        randCourseModle = new RandCourseModle();
        randCourseModle.getRandCourse(count);

        randCourseModle.setOnRandCourseListenerListener(new RandCourseModle.OnRandCourseListener() {
            @Override
            public void randCourseSuccess(RandCourseBean randCourseBean) {
                // A null view, possible only if the constructor received one, makes the callback a
                // no-op.
                if (view != null) {
                    view.onRandCourseSuccess(randCourseBean);
                }

            }
        });

    }

}
