/*
 * Contract between the course detail screen and its presenter. The presenter receives the course
 * and user ids, and the view receives the loaded FMCourseBean, toast messages and changes to the
 * loading state.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;

public interface FMCourseMainContract {
    interface FMCourseMainPresenter extends BasePresenter {

        //设置courseid和userid
        void setIdData(String cid, String uid);
    }

    interface FMCourseMainView extends BaseView<FMCourseMainPresenter> {

        void setData(FMCourseBean classData);

        void showToast(String msg);

        //显示和隐藏等待
        void showLoading();
        void hideLoading();

    }
}
