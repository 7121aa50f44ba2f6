/*
 * Callback that passes an UpdatePersonalBean through a method named onUpdateImgSuccess.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.UpdatePersonalBean;

public interface UpdatePersonalInfoView {
    void onUpdateImgSuccess(UpdatePersonalBean bean);
}
