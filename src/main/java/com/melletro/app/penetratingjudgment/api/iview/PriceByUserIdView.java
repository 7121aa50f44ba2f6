/*
 * Callback that passes a PriceByUserIdBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.PriceByUserIdBean;

public interface PriceByUserIdView {
    void priceByUserIdView(PriceByUserIdBean bean);
}
