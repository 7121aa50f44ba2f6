/*
 * Callback that passes a TjCourseBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.TjCourseBean;

public interface TjCourseView {
    void onTjCourseSuccess(TjCourseBean bean);
}
