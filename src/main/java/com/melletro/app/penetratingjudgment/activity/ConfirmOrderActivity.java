/*
 * Shows a course or class about to be bought, lets the user choose Alipay or WeChat Pay, and runs
 * the purchase. Item details come in as intent extras read in initView. A pay tap with a saved
 * token chains three server calls: a purchase check, then order creation, then a payment request
 * for the chosen method. Each call starts only from the previous one's success callback. Alipay
 * results come back from a worker thread to mHandler, which opens a success screen picked by the
 * static id or closes this one. The WeChat path sends its request and finishes this screen at
 * once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.AlipayBean;
import com.melletro.app.penetratingjudgment.model.entity.CheckCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.PlaceOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.WXZFBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.zf.PayResult;

import java.util.Map;
import java.util.TreeMap;

public class ConfirmOrderActivity extends BaseActivity {


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.Lname)
    TextView Lname;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.payment_alipay_iv)
    ImageView paymentAlipayIv;
    @BindView(R.id.payment_alipay_tv)
    TextView paymentAlipayTv;
    @BindView(R.id.payment_wechat_iv)
    ImageView paymentWechatIv;
    @BindView(R.id.payment_wechat_tv)
    TextView paymentWechatTv;
    @BindView(R.id.payment_btn)
    TextView paymentBtn;


    //支付宝支付:1   微信支付：2   默认支付宝
    private        int  method = 1;
    /**
     * Saved user data: a non-empty "token" counts as logged in, and "id" is the user id, read as 0
     * when absent.
     */
    private SharedPreferences user;
    /**
     * courseid or classid, whichever is non-empty, decides the price unit shown in initView; both
     * are sent when the order is created.
     */
    private String courseid;
    private String moduletype;
    private String classid;
    private String productid;
    private String avatar;
    private String name;
    private String lecturer;
    private long   mMin=15;
    private long   mSecond=0;
    private String price1;
    /**
     * Created only on the WeChat path, just before callWxPay, whose success callback sends through
     * it.
     */
    private IWXAPI api;
    private boolean paying=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }


    @Override
    protected void initView() {
    // Tapping the title bar's image closes this screen.
    new TitleXML(App.context,"确认订单",true).init().setListener(new TitleXML.TitleXMLClick() {
        @Override
        public void onImage() {
            finish();
        }
    });
    user = App.context.getSharedPreferences("user", Activity.MODE_PRIVATE);
    // The activity must be started with extras: getExtras() returns null otherwise and these reads
    // would throw. A missing key just gives null.
    courseid=getIntent().getExtras().getString("courseid");
    moduletype=getIntent().getExtras().getString("moduletype");
    classid=getIntent().getExtras().getString("classid");
    productid=getIntent().getExtras().getString("productid");
    avatar=getIntent().getExtras().getString("avatar");
    name=getIntent().getExtras().getString("name");
    lecturer=getIntent().getExtras().getString("lecturer");
    price1=getIntent().getExtras().getString("price");
        Glide.with(this).load(avatar).placeholder(R.mipmap.ic_default_square).into(img);
        title.setText(name);
        Lname.setText(lecturer);
        // A course shows the price per set and a class shows it per lesson. For example, courseid
        // "12" and price "99" give "99元/套". With neither id, the price view keeps its layout text.
        if (!TextUtils.isEmpty(courseid)){
            price.setText(price1+"元/套");
        }else if (!TextUtils.isEmpty(classid)){
            price.setText(price1+"元/节");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.payment_alipay_iv, R.id.payment_wechat_iv, R.id.payment_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sets the method flag and swaps the styling: the chosen option gets #333333 text and
            // the "use" icon, and the other gets #999999 and "select".
            case R.id.payment_alipay_iv:
                method = 1;
                paymentAlipayTv.setTextColor(Color.parseColor("#333333"));
                paymentAlipayIv.setImageResource(R.mipmap.use);
                paymentWechatTv.setTextColor(Color.parseColor("#999999"));
                paymentWechatIv.setImageResource(R.mipmap.select);
                break;
            case R.id.payment_wechat_iv:
                method = 2;
                paymentAlipayTv.setTextColor(Color.parseColor("#999999"));
                paymentAlipayIv.setImageResource(R.mipmap.select);
                paymentWechatTv.setTextColor(Color.parseColor("#333333"));
                paymentWechatIv.setImageResource(R.mipmap.use);
                break;
            case R.id.payment_btn:
                // Without a token no request is sent; the user gets a toast and is sent to
                // LoginActivity.
                if (!TextUtils.isEmpty(user.getString("token", null))) {
                    Map<String, String> checkCourse=new TreeMap<>();
                    // The user id goes out as a string, "0" if none is saved.
                    checkCourse.put("userid",String.valueOf(user.getInt("id",0)));
                    checkCourse.put("productid", productid);
                    checkCourse.put("typpeid", "1");
                    OkHttpUtils.getInstance().post("https://api.orderhost.example/api/v1/checkBuy", checkCourse, new HttpCallback<CheckCourseBean>() {
                        @Override
                        public void onSuccess(CheckCourseBean response) {
                            // Only the exact string "false" counts as not yet bought; any other
                            // value shows the already-bought toast and stops.
                            if (response.getData().equals("false")) {
                                Map<String, String> params=new TreeMap<>();
                                params.put("uid", String.valueOf(user.getInt("id",0)));
                                params.put("moduletype", moduletype);
                                params.put("courseid", courseid);
                                params.put("classid", classid);
                                // yearpayid is always sent empty from this screen.
                                params.put("yearpayid", "");
                                OkHttpUtils.getInstance().post("https://api.orderhost.example/api/v1/courseOrders", params, new HttpCallback<PlaceOrderBean>() {
                                    @Override
                                    public void onSuccess(PlaceOrderBean response) {
                                        // The payment step runs only when the order reports
                                        // success; an unsuccessful order shows nothing.
                                        if (response.isSuccess()) {
                                            ToastUtil.showShort(App.context, "下单成功");
                                                // The order number and amount come from the order
                                                // response, not from the price passed in by the
                                                // intent.
                                                if (method == 1) {
                                                    Map<String,String> map = new TreeMap<>();
                                                    map.put("subject", name);
                                                    map.put("out_trade_no", response.getData().getOrder_num());
                                                    map.put("total_amount", response.getData().getPay());
                                                    callAliPay(map);
                                                }else if (method==2){
                                                    api = WXAPIFactory.createWXAPI(App.context, "YOUR_WECHAT_APP_ID", false);
                                                    Map<String,String> map = new TreeMap<>();
                                                    map.put("body",name);
                                                    map.put("out_trade_no",response.getData().getOrder_num());
                                                    map.put("total_fee",response.getData().getPay());
                                                    map.put("spbill_create_ip","0.0.0.0");
                                                    callWxPay(map);
                                                }

                                        }

                                    }

                                    // An error creating the order leaves the screen as it is, with
                                    // no message.
                                    @Override
                                    public void onError(int error, String msg) {

                                    }
                                });

                            }else {
                                ToastUtil.showShort(App.context,"已经购买");
                            }
                        }

                        @Override
                        public void onError(int error, String msg) {

                        }
                    });
                }else {
                    ToastUtil.showShort(App.context,"请先登录");
                    IntentUtils.getIntents().Intent(App.context, LoginActivity.class, null);
                }
                break;
        }
    }
    /**
     * Asks the server for signed WeChat payment parameters, copies them into a PayReq with the
     * fixed package value "Sign=WXPay" and hands it to the WeChat API. The screen then closes, so
     * no WeChat result is handled here.
     */
    private void callWxPay(Map<String, String> params) {
        OkHttpUtils.getInstance().post("https://api.orderhost.example/api/v1/wxpay2", params, new HttpCallback<WXZFBean>()
        {
            @Override
            public void onSuccess(WXZFBean alipaybean) {
                WXZFBean.DataBean data = alipaybean.getData();
                PayReq payReq=new PayReq();
                payReq.appId=data.getAppid();
                payReq.partnerId=data.getPartnerid();
                payReq.prepayId=data.getPrepayid();
                payReq.nonceStr=data.getNoncestr();
                payReq.timeStamp=data.getTimestamp();
                payReq.packageValue= "Sign=WXPay";
                payReq.sign = data.getSign();
                api.sendReq(payReq);
                finish();
            }

            @Override
            public void onError(int error, String msg) {
                // A failed request shows the server's message and keeps the screen open.
                ToastUtil.showShort(ConfirmOrderActivity.this,msg);

            }
        });
    }
    /**
     * Fetches the Alipay order string from the server, then runs the blocking payV2 call on a new
     * thread and posts the result to mHandler.
     */
    private void callAliPay(Map<String,String> params) {
        OkHttpUtils.getInstance().post("https://api.orderhost.example/api/v1/alipay",params,new HttpCallback<AlipayBean>(){

            @Override
            public void onSuccess(AlipayBean response) {
                // Kept in a field because the runnable reads it later, on the worker thread.
                info = response.getData().getData();
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                        // payV2 blocks until the user completes or leaves the payment, which is
                        // why it cannot run on the main thread.
                        Map<String, String> result = alipay.payV2(info, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result goes through the Handler so that the toast and navigation run
                        // on the main thread, not on this worker.
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onError(int error, String msg) {

            }
        });
    }
    private String info;

    /**
     * Tags payment-result messages so handleMessage can pick them out.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Public and static, so its value is shared by every instance and can be set by any code. 1
     * opens PaymentSuccessActivity, 2 opens SuccessfulActivity with a share text, and any other
     * value shows the toast but neither navigates nor closes.
     */
    public static int id=1;
    /**
     * The no-argument Handler attaches to the looper of the thread that creates the activity, the
     * main thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than "9000" shows the failure toast and closes this screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showShort(App.context, "支付成功");
                        if (id==1){
                            IntentUtils.getIntents().Intent(App.context, PaymentSuccessActivity.class, null);
                            finish();
                        }else if (id==2){
                            Bundle bundle=new Bundle();
                            bundle.putString("content_fx", "真知灼见");
                            IntentUtils.getIntents().Intent(App.context, SuccessfulActivity.class, bundle);
                            finish();
                        }

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showShort(App.context, "支付失败");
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
