/*
 * Callback that passes a ReadingMoreBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.ReadingMoreBean;

public interface ReadingMoreView {
    void onReadingMoreSuccess(ReadingMoreBean bean);
}
