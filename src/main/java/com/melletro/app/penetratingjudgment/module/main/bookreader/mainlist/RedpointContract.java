/*
 * Pairs a view that shows a message or the red-point state with a presenter that needs only the
 * base start call.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.RedpointBean;

public interface RedpointContract {

    interface view extends BaseView<presenter> {

        void showToast(String message);
        void updateData(RedpointBean redpointBean);
    }

    interface presenter extends BasePresenter {

    }
}
