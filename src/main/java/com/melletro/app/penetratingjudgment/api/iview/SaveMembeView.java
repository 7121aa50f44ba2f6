/*
 * Callback that passes a SaveMembeBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.SaveMembeBean;

public interface SaveMembeView {
    void saveMembeView(SaveMembeBean bean);
}
