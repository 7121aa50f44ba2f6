/*
 * Callback through which a screen receives a loaded ActivityMoreBean.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.ActivityMoreBean;

public interface ActivityMoreView {
    void onActivityMoreSuccess(ActivityMoreBean bean);
}
