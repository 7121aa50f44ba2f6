/*
 * Callback that hands the implementing screen an AppMemberCodeBean reply.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.AppMemberCodeBean;

public interface AppMemberCodeView {
    void appMemberCode(AppMemberCodeBean bean);
}
