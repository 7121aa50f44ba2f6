/*
 * Callback that passes a MemberGradeBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;

public interface MemberGradeView {
    void memberGradeView(MemberGradeBean bean);
}
