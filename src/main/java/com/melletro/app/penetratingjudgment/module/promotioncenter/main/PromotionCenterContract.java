/*
 * Pairs the promotion-center view and presenter. The view shows messages and fills in received
 * data. The presenter adds no methods beyond BasePresenter's, of which the activity calls start().
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.main;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.module.promotioncenter.mainbean.PromotionCenterData;

public interface PromotionCenterContract {

    interface PromotionCenterView extends BaseView<PromotionCenterPresenter> {

        void showToast(String msg);

        void setData(PromotionCenterData data);
    }

    interface PromotionCenterPresenter extends BasePresenter {

    }
}
