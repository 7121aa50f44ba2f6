/*
 * Two-method callback: one method receives a HomeBean and the other an UpdateVersionBean, so an
 * implementer must handle both.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.model.entity.UpdateVersionBean;

public interface HomeView {
    void homeSuccess(HomeBean bean);
    void updateVersionSuccess(UpdateVersionBean bean);
}
