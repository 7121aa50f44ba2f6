/*
 * Callback that passes a MemberUserGiveBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MemberUserGiveBean;

public interface MemberUserGiveView {
    void memberUserGiveView(MemberUserGiveBean bean);
}
