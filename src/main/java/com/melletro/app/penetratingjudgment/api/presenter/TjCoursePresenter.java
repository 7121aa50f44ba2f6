/*
 * Passes a cid to TjCourseModle and forwards the TjCourseBean from its getTjCourseSuccess callback
 * to the TjCourseView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.TjCourseView;
import com.melletro.app.penetratingjudgment.api.modle.TjCourseModle;
import com.melletro.app.penetratingjudgment.model.entity.TjCourseBean;

public class TjCoursePresenter {
    private TjCourseView view;
    private TjCourseModle tjCourseModle;

    public TjCoursePresenter(TjCourseView view) {
        this.view = view;
    }

    public void getTjCoursePresenter(int cid) {
        // A fresh model per call; the field keeps only the latest one.
        tjCourseModle = new TjCourseModle();
        tjCourseModle.getTjCourse(cid);

        tjCourseModle.setOnTjCourseListener(new TjCourseModle.OngetTjCourseListener() {


            @Override
            public void getTjCourseSuccess(TjCourseBean tjCourseBean) {
                if (view != null) {
                    // Not called for a null view.
                    view.onTjCourseSuccess(tjCourseBean);
                }

            }
        });

    }
}
