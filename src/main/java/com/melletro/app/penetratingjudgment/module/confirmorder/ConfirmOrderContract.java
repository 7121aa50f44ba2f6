/*
 * Defines the two sides of the order-confirmation screen. The view side offers switches for the
 * coin check box, the pay and recharge buttons, the default payment choice, toasts and window
 * transparency. The presenter side takes the chosen payment method, checks the coin balance
 * against the price, and submits the order.
 */
package com.melletro.app.penetratingjudgment.module.confirmorder;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;

public interface ConfirmOrderContract {
    /**
     * Implemented by the screen. setPresenter, inherited from BaseView, is how a presenter
     * attaches itself when it is constructed.
     */
    interface view extends BaseView<presenter> {
        /**
         * 锁定真知币支付按钮
         */
        void lockConfirmBtn();

        /**
         * 释放真知币支付按钮
         */
        void releaseConfirmBtn();

        /**
         * 更新真知币余额
         */
        void setCoinBalance();

        /**
         * 显示真知币支付方式勾选框
         */
        void showCoinCheckBox();

        /**
         * 隐藏真知币支付方式勾选框
         */
        void hiddenCoinCheckBox();

        /**
         * 显示“余额不足，请充值后再来购买”按钮
         */
        void showRechargeBtn();

        /**
         * 隐藏“余额不足，请充值后再来购买”按钮
         */
        void hiddenRechargeBtn();

        /**
         * 将支付方式中的支付宝设置为默认选项
         */
        void setAliPayAsDefault();

        /**
         * 吐司
         *
         * @param message 显示内容
         */
        void showToast(String message);

        /**
         * 窗口透明度锁定
         */
        void lockWindow();

        /**
         * Counterpart of lockWindow that releases the window transparency lock.
         */
        void releaseWindow();
    }

    /**
     * changePaymentMethod expects one of ConfirmOrderPresenter's payment constants: 0 for coins, 1
     * for Alipay, 2 for WeChat Pay.
     */
    interface presenter extends BasePresenter {
        /**
         * 切换支付方式
         */
        void changePaymentMethod(int paymentMethod);

        /**
         * 检测真知币余额是否足够支付
         */

        void checkCoinEnough();

        /**
         * 提交订单
         */
        void postOrder();
    }
}
