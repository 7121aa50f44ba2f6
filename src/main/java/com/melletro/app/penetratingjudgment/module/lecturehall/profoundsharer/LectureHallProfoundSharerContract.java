/*
 * Pairs the sharer screen with its presenter. The view shows toasts and loading and checks
 * permission, while the presenter runs four shares and a save and holds the permission flag the
 * view reports.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.profoundsharer;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;

public interface LectureHallProfoundSharerContract {
    interface view extends BaseView<presenter> {

        void showToast(String msg);

        void showLoading();

        void hideLoading();

        void checkedPermission();
    }

    interface presenter extends BasePresenter {
        void callSharerWX();
        void callSharerQQ();
        void callSharerWeibo();
        void callSharerMoments();
        void callSaveImg();

        void setPermission(boolean permission);
    }
}
