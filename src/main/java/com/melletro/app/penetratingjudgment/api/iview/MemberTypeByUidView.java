/*
 * Callback that passes a MemberTypeByUidBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;

public interface MemberTypeByUidView {
    void memberTypeByUid(MemberTypeByUidBean bean);
}
