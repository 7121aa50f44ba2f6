/*
 * Defines the registration screen's view and presenter pair: the view supplies the typed mobile
 * number, code and password and carries out toasts, button locking and navigation, while the
 * presenter handles the send-code and confirm actions.
 */
package com.melletro.app.penetratingjudgment.module.login.userregister;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;

public interface UserRegisterContract {

    interface view extends BaseView<presenter> {

        void showToast(String message);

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

        void confirmRegister();

    }


}
