/*
 * Callback that passes a JrsdByCourseidBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.JrsdByCourseidBean;

public interface JrsdClassByCourseidView {
    void onJrsdClassByCourseidSuccess(JrsdByCourseidBean bean);
}
