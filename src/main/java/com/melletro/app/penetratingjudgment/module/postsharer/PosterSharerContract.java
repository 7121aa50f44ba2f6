/*
 * Pairs a poster-sharing screen with its presenter. The view shows or hides loading, the poster
 * and toasts, locks or unlocks touches and checks permissions. The presenter loads the poster,
 * shares it to several channels, saves it and receives the permission outcome.
 */
package com.melletro.app.penetratingjudgment.module.postsharer;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;

public interface PosterSharerContract {
    interface view extends BaseView<presenter> {

        void showLoading();

        void hideLoading();

        void showPoster();

        void showToast(String msg);

        void lockWindow();

        void releaseWindow();

        void checkPermissions();
    }

    interface presenter extends BasePresenter {

        void loadPoster();

        void sharerToMoments();

        void sharerToWx();

        void callSharerWeibo();

        void callSharerQQ();

        void checkedPermission(boolean isGrant);

        void savePoster();

    }
}
