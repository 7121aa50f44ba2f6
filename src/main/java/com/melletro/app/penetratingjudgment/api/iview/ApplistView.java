/*
 * Callback that delivers an ApplistBean result to the implementing screen.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.ApplistBean;

public interface ApplistView {
    void applistdate(ApplistBean bean);
}
