/*
 * Callback a screen implements to take in a MyAccountCardBean result.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MyAccountCardBean;

public interface CardBindView {
    void onCardBindSuccess(MyAccountCardBean bean);
}
