/*
 * Callback that passes a MemberOverdateBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MemberOverdateBean;

public interface MemberOverdateView {
    void memberOverdateView(MemberOverdateBean bean);
}
