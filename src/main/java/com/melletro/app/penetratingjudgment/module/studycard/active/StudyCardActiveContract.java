/*
 * Contract between the study card activation screen and its presenter. The view exposes input,
 * loading, button-state and navigation hooks, and the presenter exposes the single confirmActive
 * action the view triggers.
 */
package com.melletro.app.penetratingjudgment.module.studycard.active;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;

public interface StudyCardActiveContract {

    interface view extends BaseView<presenter> {

        void showToast(String text);

        void showLoading();

        void hideLoading();

        //获取激活码
        String getCardCode();

        //关闭键盘
        void clearFocus();

        //禁用激活按钮
        void lockConfirmBtn();

        //启用激活按钮
        void releaseConfirmBtn();

        //激活成功
        void activeSuccess();

    }

    interface presenter extends BasePresenter {

        //确认激活
        void confirmActive();

    }
}
