/*
 * Callback that passes a ZhenzhibiOrder to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.ZhenzhibiOrder;

public interface ZhenzhibiView {
    void onZhenzhibiSuccess(ZhenzhibiOrder bean);
}
