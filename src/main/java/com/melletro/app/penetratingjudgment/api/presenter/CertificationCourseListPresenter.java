/*
 * Loads the certification course list for a user id and shows it in a CertificationCourseListView.
 * Each call creates a new CertificationCourseListModle, starts its request and then registers the
 * listener that passes the CertificationCourseListBean to onCertificationCourseListSuccess.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.CertificationCourseListView;
import com.melletro.app.penetratingjudgment.api.modle.CertificationCourseListModle;
import com.melletro.app.penetratingjudgment.model.entity.CertificationCourseListBean;

public class CertificationCourseListPresenter {
private CertificationCourseListView view;
private CertificationCourseListModle certificationCourseListModle;

    public CertificationCourseListPresenter(CertificationCourseListView view) {
        this.view = view;
    }

    public void getCertificationCourseListPresenter(int userId) {
        // Replaces any model from an earlier call; that earlier request is not stopped here.
        certificationCourseListModle = new CertificationCourseListModle();
        certificationCourseListModle.getCertificationCourseListModle(userId);

        // Because this comes after the request starts, the view gets only a result delivered after
        // this line runs.
        certificationCourseListModle.setCertificationCourseListListener(new CertificationCourseListModle.OnCertificationCourseListListener() {
            @Override
            public void OnCertificationCourseListSuccess(CertificationCourseListBean bean) {
                // The view is fixed at construction; if it was null, results are dropped.
                if (view != null) {
                    view.onCertificationCourseListSuccess(bean);
                }
            }
        });
    }

}
