/*
 * Callback that passes a MemberUserGetBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MemberUserGetBean;

public interface MemberUserGetView {
    void memberUserGetView(MemberUserGetBean bean);
}
