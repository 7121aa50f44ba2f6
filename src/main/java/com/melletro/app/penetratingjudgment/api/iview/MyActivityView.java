/*
 * Callback that passes a MyActivityBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MyActivityBean;

public interface MyActivityView {
    void onMyActivitySuccess(MyActivityBean bean);
}
