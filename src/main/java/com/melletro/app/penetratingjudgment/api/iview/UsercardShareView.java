/*
 * Callback that passes a UsercardShareBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.UsercardShareBean;

public interface UsercardShareView {
    void usercardShareView(UsercardShareBean bean);
}
