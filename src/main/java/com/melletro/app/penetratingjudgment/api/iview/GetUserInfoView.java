/*
 * Callback that passes a GetUserInfoBean to the implementing screen.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.GetUserInfoBean;

public interface GetUserInfoView {
    void ongetUserInfoSuccess(GetUserInfoBean bean);
}
