/*
 * Callback that passes a RedpointBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.RedpointBean;

public interface RedPointView {
    void redPointSuccess(RedpointBean bean);
}
