/*
 * Two-method callback: one method receives a LectureHallContentBean and the other an
 * UnicornCidContentBean, so an implementer must provide both.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.LectureHallContentBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidContentBean;

public interface UnicornCidContentView {
    void onLectureHallContentSuccess(LectureHallContentBean bean);
    void onUnicornCidContentSuccess(UnicornCidContentBean bean);
}
