/*
 * Callback that hands the implementing screen an AppdeleteBean reply.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.AppdeleteBean;

public interface AppdeleteView {
    void appdelete(AppdeleteBean bean);
}
