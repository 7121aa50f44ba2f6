/*
 * Pairs the view and presenter interfaces for the partner screen. The view gets its presenter
 * through the setPresenter it inherits from BaseView.
 */
package com.melletro.app.penetratingjudgment.models.frienf;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;

public interface AgentPartnerC {
    public interface AgentPssartnerView extends BaseView<AgentPartnerCC> {
        void hideLoading();
        void showToast(String s);

        /**
         * Receives the whole DataBean. AgentPartner calls it only after checking that one of the
         * DataBean's lists is non-empty.
         */
        void setData(Partner_Bean.DataBean data);

        void showLoading();

    }

    public interface AgentPartnerCC extends BasePresenter {

        void getPassrtnerFriend();
    }
}
