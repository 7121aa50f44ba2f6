/*
 * Callback that passes an UpdateImgBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.UpdateImgBean;

public interface UpdateImgView {
    void onUpdateImgSuccess(UpdateImgBean bean);
}
