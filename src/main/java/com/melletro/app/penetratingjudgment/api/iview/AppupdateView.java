/*
 * Callback that delivers an AppupdateBean reply to the implementing screen.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.AppupdateBean;

public interface AppupdateView {
    void appupdate(AppupdateBean bean);
}
