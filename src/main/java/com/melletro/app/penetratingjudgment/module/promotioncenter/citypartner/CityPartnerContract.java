/*
 * Defines the view and presenter roles for the partner screen: the view can show a spinner, show a
 * toast and render one data payload, and it receives its presenter through BaseView.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.citypartner;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;

public interface CityPartnerContract {
    interface CityPartnerView extends BaseView<CityPartnerPresenter> {
        void showToast(String msg);

        void showLoading();

        void hideLoading();

        void setData(Fragment_A_Bean.DataBean dataBean);
    }

    /**
     * Adds nothing beyond BasePresenter; the view only ever calls its start method.
     */
    interface CityPartnerPresenter extends BasePresenter {

    }

}
