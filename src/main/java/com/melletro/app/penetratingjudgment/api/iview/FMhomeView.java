/*
 * Single-method callback that passes an FMhomeBean to its implementer.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.FMhomeBean;

public interface FMhomeView {
    void fmHomeSuccess(FMhomeBean bean);
}
