/*
 * Defines the two sides of the mobile-number login screen: the view supplies typed input, toasts
 * and get-code button state, and the presenter sends codes and performs the login.
 */
package com.melletro.app.penetratingjudgment.module.login.mobilelogin;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;

public interface MobileLoginContract {
    interface view extends BaseView<presenter> {
        void showToast(String msg);
        String getMobile();
        String getCode();
        void lockGetCodeBtn();
        void releaseGetCodeBtn();
        void showCountDown();
    }
    interface presenter extends BasePresenter{
        void sendCode();
        void confirmLogin();
    }

}
