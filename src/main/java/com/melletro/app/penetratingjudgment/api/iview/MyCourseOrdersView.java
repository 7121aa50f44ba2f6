/*
 * Callback that passes a CourseOrderBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;

public interface MyCourseOrdersView {
    void onMyOrdersSuccess(CourseOrderBean bean);
}
