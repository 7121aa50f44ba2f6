/*
 * Callback that passes a GetZhenzhiBean to the implementing screen.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.GetZhenzhiBean;

public interface GetZhenzhiView {
    void onZhenzhiSuccess(GetZhenzhiBean bean);
}
