/*
 * Loads one lecture hall item by artId and shows it through a UnicornCidContentView. Each call
 * builds a LectureHallContentModle, starts getLectureHallContentModle with artId, and registers a
 * listener whose LectureHallUnicornSuccess hands the LectureHallContentBean to
 * onLectureHallContentSuccess.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.UnicornCidContentView;
import com.melletro.app.penetratingjudgment.api.modle.LectureHallContentModle;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallContentBean;

//实现讲堂详情展示
public class LectureHallContentPresenter {

    /**
     * Set once in the constructor and never reassigned in this class.
     */
    private UnicornCidContentView view;
    private LectureHallContentModle lectureHallContentModle;

    public LectureHallContentPresenter(UnicornCidContentView view) {
        this.view = view;
    }

    public void getLectureHallContentPresenter(int artId) {
        lectureHallContentModle = new LectureHallContentModle();
        lectureHallContentModle.getLectureHallContentModle(artId);
        lectureHallContentModle.setOnLectureHallContentListener(new LectureHallContentModle.OnLectureHallContentListener() {
            @Override
            public void LectureHallUnicornSuccess(LectureHallContentBean bean) {
                // A null view leaves the bean unused.
                if (view != null) {
                    view.onLectureHallContentSuccess(bean);
                }
            }
        });
    }
}
