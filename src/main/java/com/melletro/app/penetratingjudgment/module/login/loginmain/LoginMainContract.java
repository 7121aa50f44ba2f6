package com.melletro.app.penetratingjudgment.module.login.loginmain;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;

/**
 * Pairs the login screen's view and presenter. The view owns input and toasts, and the presenter
 * owns validation and the login requests.
 */
public interface LoginMainContract {

    interface presenter extends BasePresenter {
        /**
         * Login Confirm.
         */
        void confirmLogin();

        /**
         * call WeChat authorization.
         */
        void callWxLogin();
    }

    /**
     * lockEditText and releaseEditText bracket a login attempt, so the fields cannot be edited
     * while a request is pending.
     */
    interface view extends BaseView<presenter> {
        /**
         * show a message to user.
         *
         * @param error String
         */
        void showToast(String error);

        /**
         * get user mobile.
         *
         * @return String
         */
        String getMobile();

        /**
         * get user password.
         *
         * @return String
         */
        String getPassword();

        /**
         * disable edittext
         */
        void lockEditText();

        /**
         * release edittext
         */
        void releaseEditText();
    }

}
