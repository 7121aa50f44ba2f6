/*
 * Callback that passes an ActivityOrderBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.ActivityOrderBean;

public interface MyActivityOrdersView {
    void onMyOrdersSuccess(ActivityOrderBean bean);
}
