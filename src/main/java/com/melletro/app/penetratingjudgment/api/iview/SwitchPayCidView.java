/*
 * Callback that passes a SwitchPayBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.SwitchPayBean;

public interface SwitchPayCidView {
    void switchPaySuccess(SwitchPayBean bean);
}
