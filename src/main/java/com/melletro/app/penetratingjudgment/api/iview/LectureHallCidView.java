/*
 * Both methods take a LectureHallCidBean, so which method is called is what tells the two results
 * apart.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.LectureHallCidBean;

public interface LectureHallCidView {
    void onLectureHallCidSuccess(LectureHallCidBean bean);
    void onLectureHalllistCidSuccess(LectureHallCidBean bean);
}
