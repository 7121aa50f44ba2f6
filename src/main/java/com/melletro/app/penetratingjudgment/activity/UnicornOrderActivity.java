/*
 * Shows an order confirmation screen for a course item described by the launching intent's extras,
 * and runs the purchase with Alipay (method 1) or WeChat Pay (method 2). A pay click first checks
 * for a stored login token. It then asks the server whether the product is already bought, places
 * an order, and requests payment parameters for the chosen method. Each request starts only inside
 * the previous request's success callback. For WeChat, a PayReq is handed to the WeChat SDK and
 * the screen closes at once; for Alipay, the blocking PayTask.payV2 runs on a worker thread and
 * its result reaches mHandler on the main thread.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.AlipayBean;
import com.melletro.app.penetratingjudgment.model.entity.CheckCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.PlaceOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.WXZFBean;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.zf.PayResult;

import java.util.Map;
import java.util.TreeMap;

/**
 * 确认订单
 */
public class UnicornOrderActivity extends BaseActivity {
    /**
     * Static, so every instance shares it. After a successful Alipay payment, mHandler reads it to
     * choose the next screen: 1 opens PaymentSuccessActivity, 2 opens SuccessfulActivity, and any
     * other value only shows the success toast, with no navigation and no finish.
     */
    public static int id = 1;

    /**
     * Message.what tag the Alipay worker thread uses when it posts its result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.tv_title)
    TextView returnTv;
    @BindView(R.id.order_img)
    ImageView orderImg;
    @BindView(R.id.unicorn_lv_title)
    TextView unicornLvTitle;
    @BindView(R.id.unicorn_lv_name)
    TextView unicornLvName;
    @BindView(R.id.unicorn_lv_price)
    TextView unicornLvPrice;
    @BindView(R.id.payment_alipay_tv)
    TextView paymentAlipayTv;
    @BindView(R.id.payment_alipay_iv)
    ImageView paymentAlipayIv;
    @BindView(R.id.payment_wechat_tv)
    TextView paymentWechatTv;
    @BindView(R.id.payment_wechat_iv)
    ImageView paymentWechatIv;
    @BindView(R.id.upayid)
    Button payid;
    @BindView(R.id.unicorn_lv_position)
    TextView unicornLvPosition;

    /**
     * Selected payment method, 1 for Alipay and 2 for WeChat. It starts at 1, so tapping pay
     * without choosing uses Alipay.
     */
    private int method = 1;
    private String title;
    private String price;
    private String course_id;
    private String classid;
    private String productid;
    private String moduletype;
    /**
     * Created only when the order succeeds with method 2, before callWXPay runs; callWXPay's
     * success callback sends the PayReq through it.
     */
    private IWXAPI api;
    /**
     * Alipay order string from the alipay response; set before the pay thread starts, which then
     * passes it to payV2.
     */
    private String info;

    private SharedPreferences user;
    private String usertype;
    private String uuidx;
    private String uuidt;
    /**
     * Set to 1 when the stored usertype is "1" or "2", otherwise left at 0; sent as isVip in the
     * checkBuy request.
     */
    private int isVip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unicorn_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler through
        // UnicornOrderActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Sets up the title bar, whose back image finishes the activity, then loads the saved user
     * state. It also copies the intent extras into the views and into the fields that the order
     * and payment requests read later.
     */
    @Override
    protected void initView() {
        TitleXML ttitle = new TitleXML(this, "确认订单", true);
        ttitle.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        usertype = user.getString("usertype", "");
        // usertype defaults to "", so a missing value leaves isVip at 0.
        if (usertype.equals("1") || usertype.equals("2")) {
            isVip = 1;
        }

        String avatar = getIntent().getExtras().getString("avatar");
        String position = getIntent().getExtras().getString("position");
        String speechmaker = getIntent().getExtras().getString("speechmaker");
        price = getIntent().getExtras().getString("sale_price");
        title = getIntent().getExtras().getString("title");
        course_id = getIntent().getExtras().getString("courseid");
        classid = getIntent().getExtras().getString("classid");
        productid = getIntent().getExtras().getString("productid");
        moduletype = getIntent().getExtras().getString("moduletype");
        uuidt = getIntent().getExtras().getString("uuidt");
        uuidx = getIntent().getExtras().getString("uuidx");



        // key selects the price unit. For example, price "30" with key 1 shows "30元/节" and with
        // key 2 shows "30元/套"; any other key, including the default 0, leaves the price view
        // untouched.
        int key = getIntent().getExtras().getInt("key", 0);
        Glide.with(this).load(avatar).into(orderImg);
        unicornLvTitle.setText(title);
        unicornLvName.setText(speechmaker);
        if (key == 1) {
            unicornLvPrice.setText(price + "元/节");
        } else if (key == 2) {
            unicornLvPrice.setText(price + "元/套");
        }
        unicornLvPosition.setText(position);
    }

    /**
     * The two payment icons only set method, enable the pay button and swap the highlight: the
     * chosen side gets #333333 text and the xdui image, the other side #999999 and mdui. The pay
     * button starts the request chain.
     */
    @OnClick({R.id.payment_alipay_iv, R.id.payment_wechat_iv, R.id.upayid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payment_alipay_iv:
                //支付宝
                method = 1;
                payid.setEnabled(true);
                paymentAlipayTv.setTextColor(Color.parseColor("#333333"));
                paymentAlipayIv.setImageResource(R.mipmap.xdui);

                paymentWechatTv.setTextColor(Color.parseColor("#999999"));
                paymentWechatIv.setImageResource(R.mipmap.mdui);

                break;
            case R.id.payment_wechat_iv:
                //微信
                method = 2;
                payid.setEnabled(true);
                paymentAlipayTv.setTextColor(Color.parseColor("#999999"));
                paymentAlipayIv.setImageResource(R.mipmap.mdui);
                paymentWechatTv.setTextColor(Color.parseColor("#333333"));
                paymentWechatIv.setImageResource(R.mipmap.xdui);
                break;
            case R.id.upayid:
                // Disabled before any request so a second tap cannot start another order while the
                // chain runs. Error callbacks, and an order response that is not successful,
                // enable it again.
                payid.setEnabled(false);
                //支付
                String token = user.getString("token", null);
                // An empty or missing token counts as logged out: a toast is shown and
                // LoginActivity opens instead of any request.
                if (!TextUtils.isEmpty(token)) {
                    //接口一
                    Map<String, String> omap = new TreeMap<>();
                    // The user id comes from the same "user" preferences, defaulting to 0; typeid
                    // is always "1".
                    omap.put("userid", String.valueOf(user.getInt("id", 0)));
                    omap.put("productid", productid);
                    omap.put("typeid", "1");
                    omap.put("isVip", isVip + "");

                    OkHttpUtils.getInstance().post("https://api.shop.example//api/v1/checkBuy", omap, new HttpCallback<CheckCourseBean>() {
                        @Override
                        public void onSuccess(CheckCourseBean bean) {
                            // Only a data value of exactly "false" leads to placing the order; any
                            // other value shows the already-bought toast.
                            if (bean.getData().equals("false")) {
                                Map<String, String> pmap = new TreeMap<>();
                                pmap.put("uid", String.valueOf(user.getInt("id", 0)));
                                pmap.put("moduletype", moduletype);
                                pmap.put("courseid", course_id);
                                pmap.put("classid", classid);
                                // yearpayid is always sent empty, and device is always "android".
                                pmap.put("yearpayid", "");
                                pmap.put("device", "android");

                                OkHttpUtils.getInstance().post("https://api.shop.example//api/v1/courseOrders", pmap, new HttpCallback<PlaceOrderBean>() {
                                    @Override
                                    public void onSuccess(PlaceOrderBean bean) {
                                        String msg = bean.getMsg();
                                        // The order number and payable amount from this response
                                        // become the trade number and amount of the payment
                                        // request for the selected method.
                                        if (bean.isSuccess()) {
                                            ToastUtil.showShort(App.appContext, "下单成功");
                                            if (method == 1) {
                                                //支付宝支付
                                                Map<String, String> imap = new TreeMap<>();
                                                imap.put("subject", title);
                                                imap.put("out_trade_no", bean.getData().getOrder_num());
                                                imap.put("total_amount", bean.getData().getPay());
                                                callAliPay(imap);
                                            } else if (method == 2) {
                                                //注册微信支付
                                                IWXAPI wxapi = WXAPIFactory.createWXAPI(App.appContext, null);
                                                wxapi.registerApp("YOUR_WECHAT_APP_ID");

                                                //微信支付
                                                api = WXAPIFactory.createWXAPI(App.appContext, "YOUR_WECHAT_APP_ID", false);

                                                //调用支付接口
                                                Map<String, String> map = new TreeMap<>();
                                                map.put("body", title);
                                                map.put("out_trade_no", bean.getData().getOrder_num());
                                                map.put("total_fee", bean.getData().getPay());
                                                map.put("spbill_create_ip", "0.0.0.0");
                                                callWXPay(map);
                                            }

                                        } else {
                                            ToastUtil.showShort(App.appContext, msg);
                                            payid.setEnabled(true);
                                        }
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMessage) {
                                        ToastUtil.showShort(App.appContext, errorMessage);
                                        payid.setEnabled(true);
                                    }


                                });
                            } else {
                                ToastUtil.showShort(App.appContext, "已经购买");
                            }

                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            ToastUtil.showShort(App.appContext, errorMessage);
                            payid.setEnabled(true);
                        }
                    });

                } else {
                    ToastUtil.showShort(App.appContext, "请先登录");
                    //跳转登录页
                    IntentUtils.getIntents().Intent(App.appContext, LoginActivity.class, null);
                }


                break;
        }
    }


    /**
     * 微信支付
     *
     * @param map
     */
    private void callWXPay(Map<String, String> map) {
        // Posts the order details to wxpay2 and copies the returned signing fields into a PayReq,
        // whose packageValue is fixed to "Sign=WXPay". The activity finishes right after sendReq,
        // so this screen never sees the outcome of the WeChat payment.
        OkHttpUtils.getInstance().post("https://api.shop.example//api/v1/wxpay2", map, new HttpCallback<WXZFBean>() {
            @Override
            public void onSuccess(WXZFBean bean) {
                WXZFBean.DataBean data = bean.getData();
                PayReq req = new PayReq();
                req.appId = data.getAppid();
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.packageValue = "Sign=WXPay";
                req.sign = data.getSign();
                api.sendReq(req);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtil.showShort(App.appContext, errorMessage);
                payid.setEnabled(true);
            }
        });
    }

    /**
     * 支付宝支付
     *
     * @param map
     */
    private void callAliPay(Map<String, String> map) {
        // Posts the order details to the alipay endpoint and stores the returned order string in
        // info. A new thread is started because payV2 blocks until the user leaves the Alipay
        // flow; true asks the SDK to show its loading indicator.
        OkHttpUtils.getInstance().post("https://api.shop.example//api/v1/alipay", map, new HttpCallback<AlipayBean>() {
            @Override
            public void onSuccess(AlipayBean bean) {
                info = bean.getData().getData();

                final Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(UnicornOrderActivity.this);
                        Map<String, String> aresult = alipay.payV2(info, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = aresult;
                        // The result map goes back to the main thread through mHandler, because
                        // finish, toasts and starting activities happen there.
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtil.showShort(App.appContext, errorMessage);
                payid.setEnabled(true);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(App.appContext, "支付成功");
                        // id is the static field, so its value depends on whatever code last
                        // assigned it, not on this instance.
                        if (id == 1) {
                            Bundle bulp = new Bundle();
                            bulp.putInt("zfb",1);
                            IntentUtils.getIntents().Intent(App.appContext, PaymentSuccessActivity.class, bulp);
                            finish();
                        } else if (id == 2) {
                            Bundle bulp = new Bundle();
                            bulp.putString("content_fx", "真知灼见");
                            bulp.putInt("zfb",1);
                            IntentUtils.getIntents().Intent(App.appContext, SuccessfulActivity.class, bulp);
                            finish();
                        }
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtil.showShort(App.appContext, "支付失败");
                        // Any status other than "9000", including cancellation, shows the failure
                        // toast and closes the screen.
                        finish();
                    }
                    break;
                }
            }
        }

        ;
    };


}
