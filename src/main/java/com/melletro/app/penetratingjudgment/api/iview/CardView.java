/*
 * Single-method callback that passes a CardBean to its implementer.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.CardBean;

public interface CardView {
    void cardSuccess(CardBean bean);
}
