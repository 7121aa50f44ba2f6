/*
 * Drives the order-confirmation screen. start fetches the user's coin balance and compares it with
 * the order price to decide whether coin payment is offered. postOrder either pays an order number
 * it was given or first creates an order on the server, then pays with the chosen method. Coin
 * payments are confirmed by the server and open a success screen. Alipay runs the SDK payment on a
 * worker thread and posts the result map to the caller's Handler, while WeChat Pay builds a
 * request from server data and sends it through the WeChat API. The payment method starts as coins
 * (0) until changePaymentMethod or a low balance switches it.
 */
package com.melletro.app.penetratingjudgment.module.confirmorder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melletro.app.penetratingjudgment.activity.PaymentSuccessActivity;
import com.melletro.app.penetratingjudgment.activity.PaymentVipSuccessActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.AlipayBean;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.PlaceOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.VipCoinPaymentBean;
import com.melletro.app.penetratingjudgment.model.entity.WXZFBean;
import com.melletro.app.penetratingjudgment.model.entity.ZzCoinPaymentBean;
import com.melletro.app.penetratingjudgment.models.activity.Pay_EMBA_Activity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.math.BigDecimal;
import java.util.Map;

public class ConfirmOrderPresenter implements ConfirmOrderContract.presenter {
    /**
     * Values stored in mPaymentMethod and matched in prepareParamsAndPay's switch.
     */
    public static final int PAYMENT_MENTHOD_ALIPAY = 1;
    public static final int PAYMENT_MENTHOD_WXPAY = 2;
    public static final int PAYMENT_METHOD_COIN = 0;
    /**
     * Message.what used when posting the Alipay result to mPayHandler, so the handler's owner must
     * check for this value.
     */
    public static final int SDK_PAY_FLAG = 0x1;

    /**
     * When non-empty, postOrder pays this order directly instead of creating a new one.
     */
    private String mStrOrderNum;
    private Activity mConfirmOrderActivity;
    private ConfirmOrderContract.view mConfirmOrderView;
    private SharedPreferences mSharedPreferences;
    /**
     * Request parameters read by key: uid, price, coursename, courseid and classvip, plus orderId
     * once postOrder has created an order.
     */
    private ArrayMap<String, String> mOrderParams;
    private Handler mPayHandler;
    /**
     * Starts at 0, which is PAYMENT_METHOD_COIN.
     */
    private int mPaymentMethod;
    /**
     * Balance text from the server, which stays null until refreshCoinBalance succeeds.
     */
    private String mCoinBalance;
    /**
     * Order string returned by the server for the Alipay SDK, held in a field so the pay thread
     * can read it.
     */
    private String mAliPayResult;
    private IWXAPI wxApi;


    public ConfirmOrderPresenter(@NonNull ConfirmOrderContract.view confirmOrderView,
                                 ArrayMap<String, String> orderParams,
                                 @NonNull Activity confirmOrderActivity,
                                 Handler payHandle,
                                 String strOrderNum) {
        mConfirmOrderView = confirmOrderView;
        // Registers itself with the view first, so the view can call back into this presenter from
        // then on.
        mConfirmOrderView.setPresenter(this);
        mOrderParams = orderParams;
        mConfirmOrderActivity = confirmOrderActivity;
        mPayHandler = payHandle;
        mStrOrderNum =strOrderNum;
        // Same "user" preferences file that postOrder writes out_trade_no into.
        mSharedPreferences = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    @Override
    public void changePaymentMethod(int paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    @Override
    public void checkCoinEnough() {
        // Both strings are parsed as doubles and compared as BigDecimal values; for example,
        // balance "50" against price "49.9" gives compareTo 1, so the coin box is shown. A null or
        // non-numeric string makes Double.valueOf throw.
        if ((BigDecimal.valueOf(Double.valueOf(mCoinBalance))).
                compareTo(BigDecimal.valueOf(Double.valueOf(mOrderParams.get("price")))) >= 0) {
            //显示真知币勾选框
            mConfirmOrderView.releaseConfirmBtn();
            mConfirmOrderView.hiddenRechargeBtn();
            mConfirmOrderView.showCoinCheckBox();
        } else {
            //余额不足，锁定支付按钮
            mConfirmOrderView.lockConfirmBtn();
            mConfirmOrderView.releaseConfirmBtn();
            mConfirmOrderView.showRechargeBtn();
            mConfirmOrderView.hiddenCoinCheckBox();
            // The view and mPaymentMethod are both switched to Alipay, so the screen's selection
            // and the payment actually used stay in step.
            mConfirmOrderView.setAliPayAsDefault();
            changePaymentMethod(PAYMENT_MENTHOD_ALIPAY);
            mConfirmOrderView.showToast("真知币余额不足");
        }
    }

    @Override
    public void postOrder() {
        // Existing order: pay at once with the local price, then record the number under
        // out_trade_no.
        if (!TextUtils.isEmpty(mStrOrderNum)) {
            prepareParamsAndPay(mOrderParams.get("uid"), mStrOrderNum, mOrderParams.get("coursename"),
                    mOrderParams.get("courseid"), mOrderParams.get("price"));
            SharedPreferences.Editor editor1 =mSharedPreferences.edit();
            editor1.putString("out_trade_no", mStrOrderNum);
            // commit writes synchronously, while refreshCoinBalance uses apply.
            editor1.commit();
            Log.i("out_trade_no1",mStrOrderNum);
        } else {
            Log.i("mOrderParameee1",mOrderParams.toString()+"---"+mStrOrderNum);
            // New order: the server creates it from mOrderParams, and the response supplies the
            // user id, order number, order id and amount used for payment.
            OkHttpUtils.getInstance().post("https://api.app.example//api/v1/courseOrders",
                    mOrderParams,
                    new HttpCallback<PlaceOrderBean>() {
                        @Override
                        public void onSuccess(PlaceOrderBean bean) {
                            //准备进行支付api接口调用的参数

                            if (bean.isSuccess()) {
                                mConfirmOrderView.showToast("下单成功");
                                 mSharedPreferences.edit().putString("out_trade_no",bean.getData().getOrder_num()).commit();
                                // Stored because coin payment sends this id as ordernum.
                                mOrderParams.put("orderId", bean.getData().getId());
                                // The amount charged here comes from the server's pay field rather
                                // than the local price.
                                prepareParamsAndPay(bean.getData().getUser_id(), bean.getData().getOrder_num(),
                                        mOrderParams.get("coursename"), mOrderParams.get("courseid"), bean.getData().getPay());
                                  Log.i("out_trade_no2",bean.getData().getOrder_num());
                            } else {
                                mConfirmOrderView.showToast("下单失败");
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            mConfirmOrderView.showToast(message);
                        }
                    });

        }

    }

    @Override
    public void start() {
        Log.i("mOrderParams22",String.valueOf(mOrderParams));
        // The balance query URL is built from the uid in mOrderParams, so nothing is requested
        // without the params.
        if (mOrderParams != null) {
            //查询余额
            refreshCoinBalance();
        }else {
            mConfirmOrderView.showToast("error v01");
        }
    }

    private void callCoinPay(ArrayMap<String, String> orderParams) {
        OkHttpUtils.getInstance().post("https://api.app.example//api/v1/paymentbyzzcoin",
                orderParams,
                new HttpCallback<ZzCoinPaymentBean>() {
                    @Override
                    public void onSuccess(ZzCoinPaymentBean bean) {
                        Log.i("ZzCoinPaymentBean1","onSuccess");
                        if (bean.isSuccess()) {
                            Log.i("ZzCoinPaymentBean2","isSuccess");
                            mConfirmOrderView.showToast("支付成功");


                            SharedPreferences ed= App.appContext
                                    .getSharedPreferences("EMBA", Context.MODE_PRIVATE);

                            // A flag in the separate "EMBA" preferences picks the success screen.
                            // getString defaults to an empty string, so a missing flag leads to
                            // PaymentSuccessActivity.
                            if(ed.getString("EMBA", "").equals("1")){
                                IntentUtils.getIntents().Intent(mConfirmOrderActivity, Pay_EMBA_Activity.class,null);
                            }else {
                                IntentUtils.getIntents().Intent(mConfirmOrderActivity, PaymentSuccessActivity.class,null);
                            }

                            // The confirmation screen closes once the success screen is launched.
                            mConfirmOrderActivity.finish();

                        } else {
                            mConfirmOrderView.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mConfirmOrderView.showToast(message);
                        Log.i("onError","onErrorw");
                    }
                });
    }
//相关VIP模块支付实现
    private void callCoinPayVip(ArrayMap<String, String> orderParams) {
        OkHttpUtils.getInstance().post("https://api.app.example//api/v1/paymentbyzzcoin",
                orderParams,
                new HttpCallback<VipCoinPaymentBean>() {
                    @Override
                    public void onSuccess(VipCoinPaymentBean bean) {
                        Log.i("Status111",bean.getStatus()+"");
                        // Success is judged by a status of 200 in the response body, whereas
                        // callCoinPay relies on isSuccess.
                        if (bean.getStatus()==200) {
                            mConfirmOrderView.showToast("支付成功");
                            Bundle bundle = new Bundle();
                            // PaymentVipSuccessActivity receives zzb set to 1 in its extras.
                            bundle.putInt("zzb",1);
                            IntentUtils.getIntents().Intent(mConfirmOrderActivity, PaymentVipSuccessActivity.class,bundle);
                            mConfirmOrderActivity.finish();
                        } else {
                            mConfirmOrderView.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mConfirmOrderView.showToast(message);
                    }
                });
    }

    private void callAliPay(ArrayMap<String, String> orderParams) {
        OkHttpUtils.getInstance().post("https://api.app.example//api/v1/alipay",
                orderParams,
                new HttpCallback<AlipayBean>() {
                    @Override
                    public void onSuccess(AlipayBean bean) {
                        mAliPayResult = bean.getData().getData();
                        final Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // payV2 blocks until the payment flow ends, which is why it runs
                                // on its own thread. Its result reaches the UI side only through
                                // mPayHandler.
                                PayTask alipay = new PayTask(mConfirmOrderActivity);
                                Map<String, String> result = alipay.payV2(mAliPayResult, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mPayHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();

                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mConfirmOrderView.showToast(message);
                    }
                });
    }

    private void callWxPay(ArrayMap<String, String> orderParams) {
        // A new API object is created for each WeChat payment, before the prepay request is sent.
        wxApi= WXAPIFactory.createWXAPI(mConfirmOrderActivity, "YOUR_WX_APP_ID", false);
        OkHttpUtils.getInstance().post("https://api.app.example//api/v1/wxpay2",orderParams, new HttpCallback<WXZFBean>() {
            @Override
            public void onSuccess(WXZFBean bean) {
                WXZFBean.DataBean data = bean.getData();
                PayReq request = new PayReq();
                request.appId = data.getAppid();
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                // Fixed package value that the WeChat Pay request carries alongside the
                // server-signed fields.
                request.packageValue = "Sign=WXPay";
                request.sign = data.getSign();
                // extData tags the request as a VIP purchase or a course purchase, and the WeChat
                // SDK returns it with the payment response.
                if (mOrderParams.get("classvip").equals("vip")){
                    request.extData = "buyvip";
                }else{
                    request.extData = "course";
                }
                wxApi.sendReq(request);
                // The screen closes as soon as the request is sent, without waiting for a result.
                mConfirmOrderActivity.finish();
            }

            @Override
            public void onError(int errorCode, String message) {
                mConfirmOrderView.showToast(message);
            }
        });
    }

    private void prepareParamsAndPay(String uid, String orderNum, String strCourseName,
                                     String strCourseId, String strPayPrice) {
        // A fresh map per call, so each branch sends only the keys its endpoint receives.
        ArrayMap<String, String> params = new ArrayMap<>();

        switch (mPaymentMethod) {
            case PAYMENT_METHOD_COIN:
                params.clear();
                params.put("uid", uid);
                // ordernum carries the order id stored by postOrder, not the orderNum argument.
                params.put("ordernum", mOrderParams.get("orderId"));
                params.put("coursename", strCourseName);
                params.put("courseid", strCourseId);
                Log.i("classclass",mOrderParams.get("classvip"));
                // classvip selects the handler. Both coin calls post to the same URL but parse
                // different response beans and open different success screens.
                if (mOrderParams.get("classvip").equals("vip")){

                    callCoinPayVip(params);
                }else{
                    callCoinPay(params);
                }

                Log.i("strUid",uid+"----mOrderPara--"+mOrderParams.get("orderId")+"-strCourseName---"+strCourseName+"---strCourseId---"+strCourseId+"--classclass--"+mOrderParams.get("classvip"));

                break;
            case PAYMENT_MENTHOD_ALIPAY:
                params.clear();
                //订单标题
                params.put("subject", strCourseName);
                //订单号
                params.put("out_trade_no", orderNum);
                //订单金额
                params.put("total_amount", strPayPrice);
                callAliPay(params);
                break;
            case PAYMENT_MENTHOD_WXPAY:
                params.clear();
                //商品描述
                params.put("body", strCourseName);
                //商户订单号
                params.put("out_trade_no", orderNum);
                //支付金额
                params.put("total_fee", strPayPrice);
                //支付ip
                params.put("spbill_create_ip", "0.0.0.0");
                callWxPay(params);
                Log.i("callWxPay","strCourseName--"+strCourseName+"strOrderNum---"+orderNum+"strPayPrice---"+strPayPrice);
                break;
            // Any other method value sends no payment request.
            default:
                break;
        }
    }

    private void refreshCoinBalance() {
        OkHttpUtils.getInstance().get(
                "https://api.app.example//api/v1/myZZCoin/"+mOrderParams.get("uid"),
                null, new HttpCallback<CodeBean>() {
                    @Override
                     public void onSuccess(CodeBean bean) {
                                Log.i("mOrderParams233","2222"+bean.toString());
                        // The balance is cached in the "user" preferences under zz_coin before the
                        // check runs.
                        mConfirmOrderActivity.getSharedPreferences("user", Context.MODE_PRIVATE)
                                .edit()
                                .putString("zz_coin", bean.getData())
                                .apply();
                        mCoinBalance = bean.getData();
                        // checkCoinEnough reads mCoinBalance, so the assignment above must come
                        // first.
                        checkCoinEnough();
                        mConfirmOrderView.setCoinBalance();
                        Log.i("mOrderParams233","333");
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mConfirmOrderView.showToast(message);
                    }
                });
    }
}
