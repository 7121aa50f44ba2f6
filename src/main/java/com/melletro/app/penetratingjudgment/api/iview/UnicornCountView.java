/*
 * Callback that passes a SxyCountViewNumBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.SxyCountViewNumBean;

public interface UnicornCountView {
    void unicornCountSuccess(SxyCountViewNumBean bean);
}
