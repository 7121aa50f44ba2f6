/*
 * Splits the change-password screen into two roles: the presenter reads the form through the
 * view's getters, and drives toasts, locking of the code button, the countdown and the return to
 * the main login fragment through the view's callbacks.
 */
package com.melletro.app.penetratingjudgment.module.login.changepassword;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;

public interface ChangePasswordContract {

    interface view extends BaseView<presenter> {

        void showToast(String msg);

        String getMobile();

        String getCode();

        String getPassWord();

        void lockGetCodeBtn();

        void releaseGetCodeBtn();

        void showCountDown();

        void switchToLoginMainFrag();
    }

    interface presenter extends BasePresenter {

        void sendCode();

        void confirmChange();

    }

}
