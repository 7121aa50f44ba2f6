/*
 * Single-method callback that passes a MyFriendDetailBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MyFriendDetailBean;

public interface MyFriendDetailView {
    void onMyFriendDetailSuccess(MyFriendDetailBean bean);
}
