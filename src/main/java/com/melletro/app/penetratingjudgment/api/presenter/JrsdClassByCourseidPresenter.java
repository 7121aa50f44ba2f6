/*
 * Loads the categories for a course id and delivers the JrsdByCourseidBean to a
 * JrsdClassByCourseidView. Each call creates a new JrsdClassByCourseidModle, starts
 * getSJrsdClassByCourseidModle with courseId, then attaches a listener whose success callback
 * forwards the bean.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.JrsdClassByCourseidView;
import com.melletro.app.penetratingjudgment.api.modle.JrsdClassByCourseidModle;
import com.melletro.app.penetratingjudgment.model.entity.JrsdByCourseidBean;

//实现根据课程Id获取分类
public class JrsdClassByCourseidPresenter {

    private JrsdClassByCourseidView view;
    private JrsdClassByCourseidModle jrsdClassByCourseidModle;

    public JrsdClassByCourseidPresenter(JrsdClassByCourseidView view) {
        this.view = view;
    }

    /**
     * The courseId is passed through unchanged, and zero or negative ids are not rejected in this
     * class.
     */
    public void getJrsdClassByCourseidPresenter(int courseId) {
        jrsdClassByCourseidModle = new JrsdClassByCourseidModle();
        jrsdClassByCourseidModle.getSJrsdClassByCourseidModle(courseId);
        jrsdClassByCourseidModle.setOnJrsdClassByCourseidListenerListener(new JrsdClassByCourseidModle.OnJrsdClassByCourseidListener() {
            @Override
            public void jrsdClassByCourseidSuccess(JrsdByCourseidBean bean) {
                // Only a non-null view receives the bean; otherwise the result is dropped.
                if (view != null) {
                    view.onJrsdClassByCourseidSuccess(bean);
                }
            }
        });
    }
}
