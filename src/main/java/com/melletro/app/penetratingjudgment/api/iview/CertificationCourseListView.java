/*
 * Callback a screen implements to be handed a CertificationCourseListBean.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.CertificationCourseListBean;

public interface CertificationCourseListView {
    void onCertificationCourseListSuccess(CertificationCourseListBean bean);
}
