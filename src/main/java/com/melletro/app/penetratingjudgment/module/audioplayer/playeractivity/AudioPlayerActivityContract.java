/*
 * Defines the screen's view and presenter roles. The view shows toast messages and sets the
 * collect toggle, and the presenter must get its request parameters before it checks, adds or
 * cancels a collection.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.playeractivity;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;

public interface AudioPlayerActivityContract {

    interface AudioPlayerActivityView extends BaseView<AudioPlayerActivityPresenter>{
        /**
         * show other information as toast.
         * @param text
         */
        void showToast(String text);

        void setCollectState(boolean isCollect);
    }


    interface AudioPlayerActivityPresenter extends BasePresenter{

        /**
         * Fills the fields used by checkCollect, so call it before that request.
         */
        void setCheckParams(String userid, String courseid, String audiotype);

        /**
         * Fills the fields shared by addCollect and cancelCollect.
         */
        void setCollectionParams(String userid, String courseid, String audiotype);

        void checkCollect();

        void addCollect();

        void cancelCollect();
    }
}
