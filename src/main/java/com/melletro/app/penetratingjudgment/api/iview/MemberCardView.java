/*
 * Callback that passes a MemberCardViewBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MemberCardViewBean;

public interface MemberCardView {
    void memberCardView(MemberCardViewBean bean);
}
