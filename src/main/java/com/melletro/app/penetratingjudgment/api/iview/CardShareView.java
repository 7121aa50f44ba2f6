/*
 * Callback a screen implements to take in a CardShareBean result.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.CardShareBean;

public interface CardShareView {
    void cardShareView(CardShareBean bean);
}
