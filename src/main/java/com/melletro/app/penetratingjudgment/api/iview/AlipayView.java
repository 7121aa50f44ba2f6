/*
 * Callback through which a screen receives an AlipayPayBean reply.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.AlipayPayBean;

public interface AlipayView {
    void alipayView(AlipayPayBean bean);
}
