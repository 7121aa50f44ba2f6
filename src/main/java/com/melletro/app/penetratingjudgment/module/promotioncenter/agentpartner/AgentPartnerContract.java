/*
 * Pairs the view and presenter interfaces of the agent and partner screens. The presenter reaches
 * the view through setPresenter from BaseView, and reports back through setData for Partner_Bean
 * results or setS for Fragment_A_Bean results, wrapping each request between showLoading and
 * hideLoading.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;

/**
 * 代理与合作伙伴契约类
 */
public interface AgentPartnerContract {

    /**
     * 代理与合作伙伴View接口
     */
    interface AgentPartnerView extends BaseView<AgentPartnerPresenter> {

        /**
         * 显示等待框
         */
        void showLoading();

        /**
         * 隐藏等待框
         */
        void hideLoading();

        /**
         * 显示土司
         */
        void showToast(String msg);

        /**
         * 获取子数据
         */

        void setData(Partner_Bean.DataBean dataBeen);
        /**
         * Receives the Fragment_A_Bean data that AgentPartnerPresenter.start delivers when a
         * nonzero id is stored in preferences.
         */
        void setS( Fragment_A_Bean.DataBean dataBeen);
    }

    /**
     * 代理与合作伙伴Presenter接口
     */
    interface AgentPartnerPresenter extends BasePresenter {
        /**
         * Requests the current user's friend list; AgentPartnerPresenter delivers it through
         * setData, the same method used for the partner list.
         */
        void getPartnerFriend();
    }
}
