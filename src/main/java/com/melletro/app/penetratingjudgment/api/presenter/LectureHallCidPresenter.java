/*
 * Fetches lecture hall lists by cid and p and reports them to a LectureHallCidView through one of
 * two callbacks. Both public methods run the same model request, getLectureHallModle(cid, p), on a
 * freshly created LectureHallCidModle. They differ only in which view method receives the
 * LectureHallCidBean, so the caller picks a method by how the screen should show the result.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.LectureHallCidView;
import com.melletro.app.penetratingjudgment.api.modle.LectureHallCidModle;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallCidBean;

//实现讲堂列表分页展示
public class LectureHallCidPresenter {

    private LectureHallCidView view;
    /**
     * Both methods share this field, so it holds the model from whichever method ran last.
     */
    private LectureHallCidModle lectureHallCidModle;

    public LectureHallCidPresenter(LectureHallCidView view) {
        this.view = view;
    }

    /**
     * Delivers its result through onLectureHallCidSuccess.
     */
    public void getLectureHallCidPresenter(int cid, int p) {
        lectureHallCidModle = new LectureHallCidModle();
        lectureHallCidModle.getLectureHallModle(cid, p);
        lectureHallCidModle.setOnLectureHallCidListener(new LectureHallCidModle.OnLectureHallCidListener() {
            @Override
            public void LectureHallSuccess(LectureHallCidBean bean) {
                if (view != null) {
                    view.onLectureHallCidSuccess(bean);
                }
            }
        });
    }
    //列表展示不同处理
    public void getLectureHalllistCidPresenter(int cid, int p) {
        lectureHallCidModle = new LectureHallCidModle();
        lectureHallCidModle.getLectureHallModle(cid, p);
        lectureHallCidModle.setOnLectureHallCidListener(new LectureHallCidModle.OnLectureHallCidListener() {
            @Override
            public void LectureHallSuccess(LectureHallCidBean bean) {
                if (view != null) {
                    // Unlike getLectureHallCidPresenter, this method sends the same kind of bean
                    // to onLectureHalllistCidSuccess.
                    view.onLectureHalllistCidSuccess(bean);
                }
            }
        });
    }
}
