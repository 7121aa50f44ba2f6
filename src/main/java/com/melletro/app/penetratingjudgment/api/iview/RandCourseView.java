/*
 * Callback that passes a RandCourseBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.RandCourseBean;

public interface RandCourseView {
    void onRandCourseSuccess(RandCourseBean bean);
}
