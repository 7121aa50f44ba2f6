/*
 * Callback that passes a MemberUserOutBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MemberUserOutBean;

public interface MemberUserOutView {
    void memberUserOutView(MemberUserOutBean bean);
}
