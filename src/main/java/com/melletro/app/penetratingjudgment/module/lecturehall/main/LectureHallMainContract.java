/*
 * Pairs the screen's view and presenter interfaces. The view gets setPresenter from BaseView, and
 * the presenter adds page loading to the start method from BasePresenter.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.main;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.LectureHallMainData;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;

import java.util.List;

public interface LectureHallMainContract {

    interface view extends BaseView<presenter> {

        void showLoading();

        void hideLoading();

        /**
         * Receives the first page together with the banner and category data, and replaces what is
         * shown.
         */
        void setData(LectureHallMainData lectureHallMainData);

        /**
         * Receives a later page of courses to add after the current ones.
         */
        void updateData(List<RecommendcoursesItem> recommendcourses);

        void setNoMore();

        void showToast(String msg);


    }

    interface presenter extends BasePresenter {

        void loadNextPage();

    }
}
