/*
 * Callback that passes a MemberUserBuyBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;

public interface MemberUserBuyView {
    void memberUserBuyView(MemberUserBuyBean bean);
}
