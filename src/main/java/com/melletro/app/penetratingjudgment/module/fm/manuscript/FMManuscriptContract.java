/*
 * Declares the view and presenter pair for a class info screen: the view receives class data,
 * loading state and toast text, and the presenter also accepts a user id.
 */
package com.melletro.app.penetratingjudgment.module.fm.manuscript;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;

public interface FMManuscriptContract {
    interface FMManuscriptView extends BaseView<FMManuscriptPresenter> {

        void setData(FMClassData data);

        void showLoading();

        void hideLoading();

        void showToast(String text);
    }

    interface FMManuscriptPresenter extends BasePresenter {
        void setUid(String uid);
    }
}
