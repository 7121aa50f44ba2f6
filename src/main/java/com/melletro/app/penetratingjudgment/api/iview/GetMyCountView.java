/*
 * Callback that passes a MyCountBean to the implementing screen.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MyCountBean;

public interface GetMyCountView {
    void ongetMyCountSuccess(MyCountBean bean);
}
