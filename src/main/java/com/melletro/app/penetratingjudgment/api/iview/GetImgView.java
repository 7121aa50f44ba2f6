/*
 * Callback that passes a CodeBean to the implementing screen.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.CodeBean;

public interface GetImgView {
    void onGetImgSuccess(CodeBean bean);
}
