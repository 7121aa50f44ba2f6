/*
 * Lets the user pay an order by Alipay or WeChat Pay and shows a repeating countdown. initView
 * reads the amount, subject, order number and flow id from the intent, saves the order number in
 * the "user" preferences and starts a one-second ticker. The ticker's messages run computeTime on
 * the main thread through timeHandler. The two icons set method, and the pay button posts the
 * order to the server for the chosen provider. An Alipay reply is paid on a worker thread and its
 * result comes back through mHandler, which picks the next screen by the static id. A WeChat reply
 * becomes a PayReq, and the activity then closes at once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.AlipayBean;
import com.melletro.app.penetratingjudgment.model.entity.PayCallbackBean;
import com.melletro.app.penetratingjudgment.model.entity.WXZFBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.zf.PayResult;

import java.util.Map;
import java.util.TreeMap;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.payment_time)
    TextView paymentTime;
    @BindView(R.id.payment_pay)
    TextView paymentPay;
    @BindView(R.id.payment_alipay_tv)
    TextView paymentAlipayTv;
    @BindView(R.id.payment_alipay_iv)
    ImageView paymentAlipayIv;
    @BindView(R.id.payment_wechat_tv)
    TextView paymentWechatTv;
    @BindView(R.id.payment_wechat_iv)
    ImageView paymentWechatIv;
    @BindView(R.id.payment_btn)
    TextView paymentBtn;

    /**
     * Amount string as received from the intent. It is shown after "¥" and sent unchanged as
     * total_amount or total_fee.
     */
    private String pay;
    private String name;
    private String info;
    private SharedPreferences user;
    /**
     * Created only when the WeChat branch of the pay button runs, and used by that request's
     * success callback.
     */
    private IWXAPI api;
    /**
     * Selected provider: 1 is Alipay, the default, and 2 is WeChat; the pay button reads it to
     * pick the endpoint.
     */
    private int method=1;
    /**
     * Static, so the value last written by any PaymentActivity instance is what mHandler reads
     * when an Alipay result arrives. It is 1 or 2 in the branches handled here.
     */
    public static int id;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private String min;
    private String second;
    /**
     * Countdown state, starting at 15:00. It is changed only by computeTime, which runs on the
     * main thread.
     */
    private long mMin =15,mSecond =0;
    /**
     * Loop flag read by the ticker thread started in startRun.
     */
    private boolean isRun =true;
    private int cityId;
    private String createTime;
    private String courseID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initView() {
        TitleXML titleXML=new TitleXML(PaymentActivity.this,"选择付款方式",true);
        titleXML.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // getExtras() must not be null here. A missing "pay", "name" or "out_trade_no" simply
        // yields null strings.
        pay=getIntent().getExtras().getString("pay");
        name=getIntent().getExtras().getString("name");
        id =getIntent().getExtras().getInt("id");
        courseID =getIntent().getExtras().getString("out_trade_no");
        user=App.appContext.getSharedPreferences("user",MODE_PRIVATE);
        // The order number is persisted so that PaymentSuccessActivity and
        // PaymentVipSuccessActivity can read it back from the same "user" file. commit writes it
        // synchronously before the screen continues.
        SharedPreferences.Editor editor=user.edit();
        editor.putString("out_trade_no",courseID);
        editor.commit();
        Log.i("courseID", courseID);
        // id 1 hides the countdown. id 2 also reads cityId, defaulting to 0, and create_time,
        // defaulting to "0", and shows the countdown. The ticker below starts in either case.
        if (id ==1){
            paymentTime.setVisibility(View.GONE);
        }else if (id ==2){
            cityId=getIntent().getExtras().getInt("cityId",0);
            createTime=getIntent().getExtras().getString("create_time","0");
            paymentTime.setVisibility(View.VISIBLE);
        }
        paymentPay.setText("¥"+pay);
        startRun();
    }

    @OnClick({R.id.payment_alipay_iv, R.id.payment_btn, R.id.payment_wechat_iv})
    public void onViewClicked(View view) {
        Map<String,String> map;
        switch (view.getId()) {
            case R.id.payment_alipay_iv:
                method=1;
                paymentAlipayTv.setTextColor(Color.parseColor("#333333"));
                paymentAlipayIv.setImageResource(R.mipmap.xdui);
                paymentWechatTv.setTextColor(Color.parseColor("#999999"));
                paymentWechatIv.setImageResource(R.mipmap.mdui);
                break;
            // The request map is a TreeMap, so its keys are kept in sorted order. Both branches
            // send the same out_trade_no as the order number.
            case R.id.payment_btn:
                  if (method==1){
                map =new TreeMap<>();
                map.put("subject", name);
                map.put("out_trade_no", courseID);
                map.put("total_amount", pay);
                OkHttpUtils.getInstance().post("https://api.payshop.example//api/v1/alipay", map, new HttpCallback<AlipayBean>() {
                    @Override
                    public void onSuccess(AlipayBean bean) {
                       final AlipayBean alipayBean=bean;
                        // The server's nested data string is the order info handed to
                        // PayTask.payV2 as is.
                        info =alipayBean.getData().getData();
                            Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(PaymentActivity.this);
                                // payV2 does not return until the Alipay flow ends. The resulting
                                // map is posted to mHandler so the UI work runs back on the main
                                // thread.
                                Map<String, String> result = alipay.payV2(info, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                    @Override
                    public void onError(int code, String message) {
                        ToastUtil.showShort(PaymentActivity.this,message);
                    }
                });
                }else if (method==2){
                    api = WXAPIFactory.createWXAPI(App.appContext, "YOUR_WECHAT_APP_ID", false);
                    map =new TreeMap<>();
                    map.put("body", name);
                    map.put("out_trade_no", courseID);
                    map.put("total_fee", pay);
                    map.put("spbill_create_ip", "0.0.0.0");
                    OkHttpUtils.getInstance().post("https://api.payshop.example//api/v1/wxpay2", map, new HttpCallback<WXZFBean>() {
                        @Override
                        public void onSuccess(WXZFBean bean) {
                            WXZFBean wxzfBean=bean;
                            // Every signed field of the PayReq comes from the server reply. Only
                            // packageValue and extData are fixed here.
                            WXZFBean.DataBean dataBean =wxzfBean.getData();
                            PayReq req=new PayReq();
                            req.appId= dataBean.getAppid();
                            req.partnerId=dataBean.getPartnerid();
                            req.prepayId=dataBean.getPrepayid();
                            req.nonceStr=dataBean.getNoncestr();
                            req.timeStamp=dataBean.getTimestamp();
                            req.packageValue="Sign=WXPay";
                            req.extData="activity";
                            req.sign=dataBean.getSign();
                            api.sendReq(req);
                            // The activity finishes right after sending the request, so no WeChat
                            // result is handled in this class.
                            finish();
                        }

                        @Override
                        public void onError(int code, String message) {
                            ToastUtil.showShort(PaymentActivity.this,message);
                        }
                    });
                }
                break;
            case R.id.payment_wechat_iv:
                method=2;
                paymentAlipayTv.setTextColor(Color.parseColor("#999999"));
                paymentAlipayIv.setImageResource(R.mipmap.mdui);
                paymentWechatTv.setTextColor(Color.parseColor("#333333"));
                paymentWechatIv.setImageResource(R.mipmap.xdui);
                break;
        }
    }

    /**
     * Handles only SDK_PAY_FLAG messages, each carrying the result map from payV2. All other codes
     * are ignored.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(App.appContext,"支付成功");
                       // On success, flow 1 opens PaymentSuccessActivity with zfb=1. Flow 2 opens
                       // SuccessfulActivity with zfb=1 and a content_fx text. Any other id only
                       // shows the toast, and the screen stays open.
                       if (id ==1){
                            Bundle bundle=new Bundle();
                            bundle.putInt("zfb",1);
                            IntentUtils.getIntents().Intent(App.appContext,PaymentSuccessActivity.class,bundle);
                            finish();
                        }else if (id ==2){
                            Bundle bundle=new Bundle();
                            bundle.putString("content_fx","真知灼见");
                            bundle.putInt("zfb",1);
                            IntentUtils.getIntents().Intent(App.appContext,SuccessfulActivity.class,bundle);
                            finish();
                        }
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        ToastUtil.showShort(App.appContext,"支付失败");
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     *支付成功后回调服务器
     */
    private void payCallback(String trade_no){
        // Sends the order number to the server's pay callback endpoint. A successful reply's data
        // string is shown as a toast, and errors are dropped silently.
        Map<String,String> map=new TreeMap<>();
        map.put("out_trade_no",trade_no);
        OkHttpUtils.getInstance().post("https://api.payshop.example//api/v1/paycallback", map, new HttpCallback<PayCallbackBean>() {
            @Override
            public void onSuccess(PayCallbackBean bean) {
                ToastUtil.showShort(App.appContext,bean.getData());
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }
    /**
     * Every second the thread posts message 1 to timeHandler, so the countdown is updated on the
     * main thread rather than on this worker thread.
     */
    private void startRun() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRun) {
                    try {
                        Thread.sleep(1000);
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // paymentTime is null until the views are bound and again after unbind clears it. A
            // tick arriving then is dropped.
            if (paymentTime == null)
                return;
            switch (msg.what) {
                case 1:
                    computeTime();
                    if (mMin <10){
                        paymentTime.setText("距离支付结束仅剩" + mMin + ":" + 0+ mSecond + "，快去支付吧");
                    }else {
                        paymentTime.setText("距离支付结束仅剩" + mMin + ":" + mSecond + "，快去支付吧");
                    }

                    // Pads seconds below ten with a zero: 9 min 5 s shows as 9:05, and 14 min 30 s
                    // as 14:30. This setText runs after the one above, so its text is what stays
                    // on screen.
                    if (mSecond <10){
                        paymentTime.setText("距离支付结束仅剩" + mMin + ":" + 0+ mSecond + "，快去支付吧");
                    }else {
                        paymentTime.setText("距离支付结束仅剩" + mMin + ":" + mSecond + "，快去支付吧");
                    }
                    break;
            }
        }
    };

    /**
     * Steps the countdown down by one second and borrows a minute when the seconds go below zero.
     * From 15:00 the first tick gives 14:59. From 0:00 the minutes would become -1, so they
     * restart at 14 and the display shows 14:59 again.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 14;
            }

        }
    }
}
