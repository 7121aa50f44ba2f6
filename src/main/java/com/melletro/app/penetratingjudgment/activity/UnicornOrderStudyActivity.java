/*
 * Takes payment for a yearly course through one of three channels: Alipay, WeChat Pay or a coin
 * balance kept on the server. On start it reads the course details from the launching intent,
 * fetches the coin balance and preselects coin payment when that balance covers the yearly price,
 * otherwise Alipay. Pressing pay runs a chain of callbacks: a purchase check, then order creation,
 * then the request for whichever channel method holds when the order response arrives. The Alipay
 * result comes back from a worker thread through mHandler, while the coin and WeChat paths close
 * the screen from their own callbacks.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.melletro.app.penetratingjudgment.model.entity.CheckCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.PlaceOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.WXZFBean;
import com.melletro.app.penetratingjudgment.model.entity.ZzCoinPaymentBean;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.zf.PayResult;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

public class UnicornOrderStudyActivity extends BaseActivity {
    /**
     * Message code that marks an Alipay result posted from the payment thread to mHandler;
     * handleMessage ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.toolbar_unicorn_order_activity)
    Toolbar toolbar;
    @BindView(R.id.payment_alipay_name_study)
    TextView paymentAlipayNameStudy;
    @BindView(R.id.payment_alipay_tv_study)
    TextView paymentAlipayTvStudy;
    @BindView(R.id.payment_alipay_iv_study)
    ImageView paymentAlipayIvStudy;
    @BindView(R.id.payment_wechat_tv_study)
    TextView paymentWechatTvStudy;
    @BindView(R.id.payment_wechat_iv_study)
    ImageView paymentWechatIvStudy;
    @BindView(R.id.payment_alipay_yeadprice_study)
    TextView paymentAlipayYeadpriceStudy;
    @BindView(R.id.payid_study)
    Button payidStudy;
    /**
     * Preferences file named user, holding the login token, the numeric id, the display name and
     * the cached coin balance under zz_coin, which refreshCoinBalance rewrites.
     */
    private SharedPreferences user;
    private String uid;
    private String courseid;
    /**
     * Set to 1 only when the stored usertype is "1" or "2", otherwise left at 0; it is sent with
     * the purchase check.
     */
    private int isVip;
    private String moduletype;
    private String classid;
    private String usertype;
    private String productid;

    private String uuid;

    private String name;
     private String yeadprice;
    /**
     * Selected channel: 1 Alipay, 2 WeChat, 3 coins. It starts at 1 and is changed by the icon
     * clicks and by checkCoinEnough; it is read only when the order response arrives, so a change
     * made while requests are in flight decides the channel.
     */
    private int method = 1;
    /**
     * Assigned just before callWXPay is called, because that method's success callback sends the
     * pay request through this field.
     */
    private IWXAPI api;
    @BindView(R.id.btn_unicornorder_recharge)
    Button btnRecharge;
    @BindView(R.id.iv_unicornorder_coin)
    ImageView ivCoinPay;
    /**
     * Static, so it is shared by all instances and set from outside this class; after a successful
     * Alipay payment 1 opens PaymentSuccessActivity, 2 opens SuccessfulActivity, and any other
     * value only shows the success toast and keeps the screen open.
     */
    public static int id;
    @BindView(R.id.tv_unicornorder_coin)
    TextView tvCoinPay;
    private String course_id;

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before anything else in initView, since the usertype check, the name label and
        // refreshCoinBalance all depend on these preferences.
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        usertype = user.getString("usertype", "");
        // usertype defaults to an empty string, so a missing key simply leaves isVip at 0.
        if (usertype.equals("1") || usertype.equals("2")) {
            isVip = 1;
        }
        // getExtras() is dereferenced directly, so the activity must be started with a Bundle; a
        // key missing from that Bundle yields null.
        courseid = getIntent().getExtras().getString("courseid");
        moduletype = getIntent().getExtras().getString("moduletype");
        classid = getIntent().getExtras().getString("classid");
        productid=getIntent().getExtras().getString("productid");
        name=getIntent().getExtras().getString("name");
        yeadprice=getIntent().getExtras().getString("yeadprice");
        uuid=getIntent().getExtras().getString("uuid");
        paymentAlipayYeadpriceStudy.setText("学费: "+yeadprice+"元/年");
        String name1 = user.getString("name", null);
        paymentAlipayNameStudy.setText(name1 + "先生/女士");
        // Runs last, after yeadprice is set, because its callback reaches checkCoinEnough, which
        // parses that price.
        refreshCoinBalance();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_unicorn_order_study;
    }

    /**
     * One handler serves every bound view; the name label and the two channel text labels fall
     * through with no action, and only the icons change the channel.
     */
    @OnClick({R.id.btn_unicornorder_recharge, R.id.iv_unicornorder_coin, R.id.payment_alipay_name_study, R.id.payment_alipay_tv_study, R.id.payment_alipay_iv_study, R.id.payment_wechat_tv_study, R.id.payment_wechat_iv_study, R.id.payid_study})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_unicornorder_recharge:
                // Leaves this screen for the account screen so the user can top up coins; this
                // screen is closed rather than kept behind it.
                IntentUtils.getIntents().Intent(this, MyAccountActivity.class,null);
               finish();
                break;
            case R.id.iv_unicornorder_coin:
                // Each icon case sets method and then paints the chosen row dark (#333333 with the
                // selected icon) and the other two grey (#999999 with the unselected icon), so the
                // three cases must be kept in step with each other and with checkCoinEnough.
                method = 3;
                tvCoinPay.setTextColor(Color.parseColor("#333333"));
                ivCoinPay.setImageResource(R.mipmap.xdui);
                paymentAlipayTvStudy.setTextColor(Color.parseColor("#999999"));
                paymentAlipayIvStudy.setImageResource(R.mipmap.mdui);
                paymentWechatTvStudy.setTextColor(Color.parseColor("#999999"));
                paymentWechatIvStudy.setImageResource(R.mipmap.mdui);
                break;
            case R.id.payment_alipay_name_study:
                break;
            case R.id.payment_alipay_tv_study:

                break;
            case R.id.payment_alipay_iv_study:
                method = 1;
                paymentAlipayTvStudy.setTextColor(Color.parseColor("#333333"));
                paymentAlipayIvStudy.setImageResource(R.mipmap.xdui);
                tvCoinPay.setTextColor(Color.parseColor("#999999"));
                ivCoinPay.setImageResource(R.mipmap.mdui);
                paymentWechatTvStudy.setTextColor(Color.parseColor("#999999"));
                paymentWechatIvStudy.setImageResource(R.mipmap.mdui);
                break;
            case R.id.payment_wechat_tv_study:
                break;
            case R.id.payment_wechat_iv_study:
                method = 2;
                paymentWechatTvStudy.setTextColor(Color.parseColor("#333333"));
                paymentWechatIvStudy.setImageResource(R.mipmap.xdui);
                paymentAlipayTvStudy.setTextColor(Color.parseColor("#999999"));
                paymentAlipayIvStudy.setImageResource(R.mipmap.mdui);
                tvCoinPay.setTextColor(Color.parseColor("#999999"));
                ivCoinPay.setImageResource(R.mipmap.mdui);
                break;
            case R.id.payid_study:
                String token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {//判断用户是否登录
                    // The check is keyed on the stored numeric user id, sending 0 when none is
                    // stored, with productid 2 and typeid 1 fixed for this yearly product.
                    TreeMap<String, String> hashMap = new TreeMap<>();
                    hashMap.put("uid", String.valueOf(user.getInt("id", 0)));
                    hashMap.put("productid", "2");
                    hashMap.put("typeid", "1");
                    hashMap.put("isVip", isVip + "");
                    //判断用户是否购买课程
                    OkHttpUtils.getInstance().post("https://api.service.example//api/v1/checkBuy", hashMap,
                            new HttpCallback<CheckCourseBean>() {
                                @Override
                                public void onSuccess(CheckCourseBean checkCourseBean) {
                                    // Only the exact string "false" means not yet bought and leads
                                    // to an order; any other value shows the already-bought toast,
                                    // and a null data value throws here.
                                    if (checkCourseBean.getData().equals("false")) {
                                        //生成订单
                                        Map<String, String> hashMap = new TreeMap<>();
                                        hashMap.put("uid", String.valueOf(user.getInt("id", 0)));
                                        hashMap.put("moduletype", "2");
                                        hashMap.put("courseid", "");
                                        hashMap.put("classid", "");
                                        hashMap.put("yearpayid", "2");
                                        hashMap.put("device", "android");
                                        OkHttpUtils.getInstance().post("https://api.service.example//api/v1/courseOrders", hashMap,
                                                new HttpCallback<PlaceOrderBean>() {
                                                    @Override
                                                    public void onSuccess(PlaceOrderBean bean) {

                                                        if (bean.isSuccess()) {
                                                            ToastUtil.showShort(App.appContext, "下单成功");
                                                            uid = bean.getData().getUser_id();
                                                            // method is read here, at response time, not when
                                                            // pay was pressed.
                                                            if (method == 1) {
                                                                //支付宝支付
                                                                Map<String, String> hashMap = new TreeMap<>();
                                                                hashMap.put("subject", name);
                                                                // The server's order number and the amount from the
                                                                // order response are sent, not the displayed
                                                                // yeadprice, so the charged sum comes from the
                                                                // order.
                                                                hashMap.put("out_trade_no", bean.getData().getOrder_num());
                                                                hashMap.put("total_amount", bean.getData().getPay());
                                                                callAliPay(hashMap);
                                                            } else if (method == 2) {
                                                                //微信支付
                                                                api = WXAPIFactory.createWXAPI(App.appContext, "YOUR_WECHAT_APP_ID", false);
                                                                api.registerApp("YOUR_WECHAT_APP_ID");
                                                                Map<String, String> hashMap = new TreeMap<>();
                                                                hashMap.put("body", name);
                                                                hashMap.put("out_trade_no", bean.getData().getOrder_num());
                                                                hashMap.put("total_fee", bean.getData().getPay());
                                                                hashMap.put("spbill_create_ip", "0.0.0.0");
                                                                callWXPay(hashMap);
                                                            } else if (method == 3) {
                                                                //真知币支付
                                                                ArrayMap<String, String> hashMap = new ArrayMap<>();
                                                                hashMap.put("uid", bean.getData().getUser_id());
                                                                // The coin path sends the order's id as ordernum,
                                                                // while the Alipay and WeChat paths send the order
                                                                // number.
                                                                hashMap.put("ordernum", bean.getData().getId());
                                                                hashMap.put("coursename", name);
                                                                hashMap.put("courseid", "2");
                                                                callCoinPay(hashMap);
                                                            }
                                                        } else {
                                                            ToastUtil.showShort(App.appContext, bean.getMsg());
                                                        }


                                                    }

                                                    // A failed order request shows its message and leaves
                                                    // the screen as it was.
                                                    @Override
                                                    public void onError(int errorCode, String errorMessage) {
                                                        ToastUtil.showShort(UnicornOrderStudyActivity.this, errorMessage);
                                                    }
                                                });
                                    } else {
                                        ToastUtil.showShort(App.appContext,"已经购买");
                                    }

                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    // A failed purchase check shows the message and no order is
                                    // created.
                                    ToastUtil.showShort(UnicornOrderStudyActivity.this, errorMessage);
                                }
                            });
                } else {
                    // Without a token no request is sent; the login screen opens on top and this
                    // screen stays behind it.
                    ToastUtil.showShort(App.appContext, "请先登录");
                    IntentUtils.getIntents().Intent(App.appContext, LoginActivity.class, null);
                }

                break;
            default:
                break;
        }
    }


    //真知币支付课程
    private void callCoinPay(ArrayMap<String, String> hashMap) {
        // On success the server message is shown, PaymentSuccessActivity opens and this screen
        // closes; a refused payment shows the message and leaves the screen open so another
        // channel can be tried.
        OkHttpUtils.getInstance().post("https://api.service.example//api/v1/paymentbyzzcoin", hashMap, new HttpCallback<ZzCoinPaymentBean>() {
            @Override
            public void onSuccess(ZzCoinPaymentBean bean) {
                if (bean.isSuccess()) {
                    ToastUtil.showShort(UnicornOrderStudyActivity.this, bean.getMsg());
                    IntentUtils.getIntents().Intent(UnicornOrderStudyActivity.this, PaymentSuccessActivity.class, null);
                    finish();
                } else {
                    ToastUtil.showShort(UnicornOrderStudyActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtil.showShort(UnicornOrderStudyActivity.this, errorMessage);
            }
        });
    }

    public void checkCoinEnough() {
        // Appends the cached balance to whatever the coin label shows now, e.g. label text "Coins"
        // with zz_coin "50.0" becomes "Coins:50.0真知币", so each call extends the label again.
        String s = tvCoinPay.getText().toString();
        String money = s + ":" + user.getString("zz_coin", "0.0") + "真知币";
        tvCoinPay.setText(money);
        // Both strings pass through Double before BigDecimal; with balance "120.0" and price "99"
        // compareTo gives 1 and coins are preselected, with "30.0" it gives -1 and Alipay is. A
        // null or non-numeric price or balance makes Double.valueOf throw.
        if (BigDecimal.valueOf(Double.valueOf(user.getString("zz_coin", "0.0"))).compareTo(BigDecimal.valueOf(Double.valueOf(yeadprice))) >= 0) {
            payidStudy.setClickable(true);
            method = 3;
            btnRecharge.setVisibility(View.GONE);
            ivCoinPay.setVisibility(View.VISIBLE);
            tvCoinPay.setTextColor(Color.parseColor("#333333"));
            ivCoinPay.setImageResource(R.mipmap.xdui);
            paymentAlipayTvStudy.setTextColor(Color.parseColor("#999999"));
            paymentAlipayIvStudy.setImageResource(R.mipmap.mdui);
            paymentWechatTvStudy.setTextColor(Color.parseColor("#999999"));
            paymentWechatIvStudy.setImageResource(R.mipmap.mdui);
        } else {
            method = 1;
            btnRecharge.setVisibility(View.VISIBLE);
            // An invisible view receives no touches, so the coin icon cannot be tapped and only
            // Alipay or WeChat can be chosen until the balance is refreshed.
            ivCoinPay.setVisibility(View.INVISIBLE);
            ToastUtil.showShort(this, "真知币余额不足");
            paymentAlipayTvStudy.setTextColor(Color.parseColor("#333333"));
            paymentAlipayIvStudy.setImageResource(R.mipmap.xdui);
            tvCoinPay.setTextColor(Color.parseColor("#999999"));
            ivCoinPay.setImageResource(R.mipmap.mdui);
            paymentWechatTvStudy.setTextColor(Color.parseColor("#999999"));
            paymentWechatIvStudy.setImageResource(R.mipmap.mdui);
        }
    }

    private void refreshCoinBalance() {
        // Fetches the balance for the stored user id, caches it under zz_coin and then runs
        // checkCoinEnough, so the label and the preselected channel follow the server value; on
        // error nothing is cached, checkCoinEnough is skipped and method stays at its default of
        // 1.
        OkHttpUtils.getInstance().get("https://api.service.example//api/v1/myZZCoin/" + user.getInt("id", 0), null,
                new HttpCallback<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean bean) {
                        SharedPreferences.Editor edit = user.edit();
                        edit.putString("zz_coin", bean.getData());
                        // apply writes to disk later but updates the in-memory preferences at
                        // once, so checkCoinEnough below already reads the new balance.
                        edit.apply();
                        checkCoinEnough();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                        ToastUtil.showShort(UnicornOrderStudyActivity.this, errorMessage);

                    }
                });
    }

    //微信支付
    private void callWXPay(Map<String, String> hashMap) {
        OkHttpUtils.getInstance().post("https://api.service.example//api/v1/wxpay2", hashMap, new HttpCallback<WXZFBean>() {
            @Override
            public void onSuccess(WXZFBean bean) {
                // The server returns the prepay fields, which are copied into a PayReq;
                // packageValue is the fixed value the WeChat SDK expects for app payments.
                WXZFBean.DataBean data = bean.getData();
                PayReq request = new PayReq();
                request.appId = data.getAppid();
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.packageValue = "Sign=WXPay";
                request.sign = data.getSign();
                api.sendReq(request);
                // The screen closes as soon as the request is sent, so this class does not see the
                // WeChat payment outcome.
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

                ToastUtil.showShort(UnicornOrderStudyActivity.this, errorMessage);
            }
        });
    }

    //支付宝支付
    private void callAliPay(Map<String, String> hashMap) {
        OkHttpUtils.getInstance().post("https://api.service.example//api/v1/alipay", hashMap, new HttpCallback<AlipayBean>() {
            private String info;

            @Override
            public void onSuccess(AlipayBean bean) {
                // The signed order string from the server is kept in a field so the runnable below
                // can read it.
                info = bean.getData().getData();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(UnicornOrderStudyActivity.this);
                        // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                        // thread instead of the main thread.
                        Map<String, String> result = alipay.payV2(info, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result map is handed back to the main thread through mHandler, since
                        // views may only be touched there.
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtil.showShort(UnicornOrderStudyActivity.this, errorMessage);
            }
        });
    }

    /**
     * Built with the no-argument Handler constructor while the activity is created on the main
     * thread, so its messages are handled on the main looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(App.appContext, "支付成功");
                        if (id == 1) {
                            IntentUtils.getIntents().Intent(App.appContext, PaymentSuccessActivity.class, null);
                            finish();
                        } else if (id == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("content_fx", "真知灼见");
                            bundle.putInt("zfb", 1);
                            IntentUtils.getIntents().Intent(App.appContext, SuccessfulActivity.class, bundle);
                            finish();
                        }


                    } else {
                        // Any status other than the success code shows the failure toast and
                        // closes the screen.
                        ToastUtil.showShort(App.appContext, "支付失败");
                        finish();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
}
