/*
 * Confirms and pays for a VIP card. initView reads the card's cover, name, price, length in days
 * and id from the intent extras, and shows the validity range starting today. It then builds the
 * order fields and hands them with mHandler to ConfirmOrderPresenter. The
 * ConfirmOrderContract.view methods below let the presenter lock the window, toggle the recharge
 * button and coin checkbox, and set the default method. The three checkboxes behave as a single
 * choice sending method codes to the presenter, and the pay button posts the order. A pay result
 * arriving on mHandler opens the success screen or closes the activity.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.MyAccountActivity;
import com.melletro.app.penetratingjudgment.activity.PaymentVipSuccessActivity;
import com.melletro.app.penetratingjudgment.api.iview.SwitchPayCidView;
import com.melletro.app.penetratingjudgment.api.presenter.SwitchPayPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.SwitchPayBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderContract;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderPresenter;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.zf.PayResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class VipOrderActivity extends BaseActivity implements ConfirmOrderContract.view , SwitchPayCidView {

    @BindView(R.id.tv_confirmorder_alipay)
    TextView tvAliPay;
    @BindView(R.id.cb_confirmorder_alipay)
    CheckBox cbAliPay;
    @BindView(R.id.tv_confirmorder_wxpay)
    TextView tvWxPay;
    @BindView(R.id.cb_confirmorder_wxpay)
    CheckBox cbWxPay;
    @BindView(R.id.tv_confirmorder_coinpay)
    TextView tvCoinPay;
    @BindView(R.id.cb_confirmorder_coinpay)
    CheckBox cbCoinPay;
    @BindView(R.id.btn_confirmorder_pay)
    TextView btnConfirmPay;
    @BindView(R.id.iv_vip_card)
    ImageView iv_vip_card;
    @BindView(R.id.tv_vip_name)
    TextView tv_vip_name;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.btn_confirmorder_recharge)
    Button btnRecharge;
    @BindView(R.id.toolbar_confirm_order_activity)
    Toolbar toolbar;

    /**
     * The card's end date as yyyy-MM-dd, memberDate days after today.
     */
    private String endData;
    /**
     * Null until setPresenter runs. initView calls start on it straight after constructing
     * ConfirmOrderPresenter, so it relies on that registration.
     */
    private ConfirmOrderContract.presenter mPresenter;
    private int mPaymentMethod;
    private SharedPreferences mSharedPreferences;


    /**
     * String-valued request fields for the order. moduletype, device and classvip are fixed for
     * this screen; the other fields come from the extras and stored user.
     */
    private ArrayMap<String, String> orderParams;
    private String strOrderNum;

    private SwitchPayPresenter switchPayPresenter;

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The same "user" preferences supply the uid, under key id with default 0, and the coin
        // balance under key zz_coin.
        mSharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        Bundle bundle = getIntent().getExtras();

        // Missing string extras become empty strings and missing ints become 0. So with no
        // memberDate the range shows the same day at both ends.
        String cover   =bundle.getString("cover","");
        String cardname=bundle.getString("cardname","");
        String memberCurrentPrice =bundle.getString("memberCurrentPrice","");
            Log.i("memberCurrentPrice2",memberCurrentPrice);
        int memberDate=bundle.getInt("memberDate",0);
        int vipCardId=bundle.getInt("vipCardId",0);

            // Example: with memberDate 30 the range runs from today to the day 30 days later, and
            // Calendar.add rolls over month and year ends.
            SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");
            Date day=new Date();

            // membership ends memberDate days from today
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            calendar.add(calendar.DATE, memberDate);
            String str1=df.format(day);
            String str2=df.format(calendar.getTime());

        endData =df.format(calendar.getTime());

        // Glide uses the application context, so the request is not tied to this activity's
        // lifecycle. A failed load shows the vip_card image.
        GlideApp.with(App.appContext)
                .load(cover)
                .error(R.mipmap.vip_card)
                .into(iv_vip_card);

        tv_vip_name.setText(cardname);
        // Both ends use the same formatter, joined by three dashes.
        tv_data.setText(df.format(day)+"---"+df.format(calendar.getTime()));
        tv_price.setText(memberCurrentPrice);
            Log.i("memberCurrentPrice3",memberCurrentPrice);

        orderParams = new ArrayMap<>();
        // With no stored id the order is sent with uid 0.
        orderParams.put("uid", String.valueOf(mSharedPreferences.getInt("id", 0)));
        orderParams.put("moduletype", "14");
        orderParams.put("vipCardId", vipCardId+"");
        orderParams.put("device", "android");
        orderParams.put("coursename", cardname);
        // The price is sent exactly as the text shown in tv_price.
        orderParams.put("price", memberCurrentPrice);
        orderParams.put("classvip", "vip");

        // the presenter registers itself through setPresenter
        new ConfirmOrderPresenter(this, orderParams, this    , mHandler, strOrderNum);

        mPresenter.start();
        // Code 1 is the one the alipay checkbox sends, so the order starts on that method.
        mPresenter.changePaymentMethod(1);
        switchPayPresenter = new SwitchPayPresenter(this);
        // The reply only reaches switchPaySuccess, which logs it.
        switchPayPresenter.getSwitchPayPresenter(2 );


    }

    /**
     * Appends the stored balance (default 0.0) and the unit text to the label's current text
     * instead of replacing it, so the layout text acts as a prefix.
     */
    @Override
    public void setCoinBalance() {
        String balance = tvCoinPay.getText().toString() + mSharedPreferences
                .getString("zz_coin", "0.0") + "真知币";
        tvCoinPay.setText(balance);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until releaseWindow clears it. The
     * two must be paired, or the screen stays unresponsive.
     */
    @Override
    public void lockWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


    @Override
    public void releaseWindow() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void lockConfirmBtn() {
    }

    @Override
    public void releaseConfirmBtn() {
    }

    @Override
    public void showRechargeBtn() {
        btnRecharge.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenRechargeBtn() {
        btnRecharge.setVisibility(View.GONE);
    }

    @Override
    public void showCoinCheckBox() {
        cbCoinPay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenCoinCheckBox() {
        cbCoinPay.setVisibility(View.GONE);
    }

    /**
     * Checks only the alipay box and highlights its label with gray_cc, while the coin label is
     * set back to gray.
     */
    @Override
    public void setAliPayAsDefault() {
        cbAliPay.setChecked(true);
        tvCoinPay.setTextColor(getResources().getColor(R.color.gray));
        tvAliPay.setTextColor(getResources().getColor(R.color.gray_cc));
    }

    @Override
    public void setPresenter(ConfirmOrderContract.presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Pay posts the order, then disables btnConfirmPay against repeat taps; nothing in this class
     * enables it again. Recharge opens MyAccountActivity with no extras.
     */
    @OnClick({R.id.btn_confirmorder_pay, R.id.btn_confirmorder_recharge})
    public void postOrder(Button view) {
        switch (view.getId()) {
            case R.id.btn_confirmorder_pay:
                mPresenter.postOrder();
                btnConfirmPay.setEnabled(false);
                break;
            case R.id.btn_confirmorder_recharge:
                IntentUtils.getIntents()
                        .Intent(VipOrderActivity.this, MyAccountActivity.class,
                                null);
                break;
        }
    }

    /**
     * Works as a radio group. A tap that checks a box clears all three, re-checks that box,
     * highlights its label and sends its code: wxpay 2, alipay 1, coin 0. A tap that unchecks the
     * current box leaves none checked, only shows a prompt, and the presenter keeps its previous
     * method.
     */
    @OnClick({R.id.cb_confirmorder_wxpay ,R.id.cb_confirmorder_alipay, R.id.cb_confirmorder_coinpay})
    public void onPayMethodChange(CheckBox checkBox) {
        switch (checkBox.getId()) {
            case R.id.cb_confirmorder_wxpay:
                if (checkBox.isChecked()) {
                    resetCheckStatus();
                    checkBox.setChecked(true);
                    tvWxPay.setTextColor(getResources().getColor(R.color.gray_cc));
                    mPresenter.changePaymentMethod(2);
                } else {
                    showToast("请选择支付方式");
                }
                break;
            case R.id.cb_confirmorder_alipay:
                if (checkBox.isChecked()) {
                    resetCheckStatus();
                    checkBox.setChecked(true);
                    tvAliPay.setTextColor(getResources().getColor(R.color.gray_cc));
                    mPresenter.changePaymentMethod(1);
                } else {
                    showToast("请选择支付方式");
                }
                break;
            case R.id.cb_confirmorder_coinpay:
                if (checkBox.isChecked()) {
                    resetCheckStatus();
                    checkBox.setChecked(true);
                    tvCoinPay.setTextColor(getResources().getColor(R.color.gray_cc));
                    mPresenter.changePaymentMethod(0);
                } else {
                    showToast("请选择支付方式");
                }
                break;
        }
    }

    /**
     * Clears all three boxes and sets every label back to gray before one is chosen again.
     */
    private void resetCheckStatus() {
        cbAliPay.setChecked(false);
        cbWxPay.setChecked(false);
        cbCoinPay.setChecked(false);
        tvCoinPay.setTextColor(getResources().getColor(R.color.gray));
        tvAliPay.setTextColor(getResources().getColor(R.color.gray));
        tvWxPay.setTextColor(getResources().getColor(R.color.gray));
    }


    /**
     * Created in a field initialiser with no looper argument, so it handles messages on the thread
     * that builds the activity. Only what == 1 is handled, and obj must be a Map<String, String>
     * for PayResult.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = null;
                try {
                    payResult = new PayResult((Map<String, String>) msg.obj);

                } catch (Exception e) {
                    Log.w("payment handle", "handleMessage: ", e);
                }

                // Status "9000" shows the success toast and opens PaymentVipSuccessActivity with
                // zfb = 1. Any other status shows the failure toast, and both paths finish this
                // activity.
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.showShort(VipOrderActivity.this, "支付成功");
                    Bundle bundle = new Bundle();
                    bundle.putInt("zfb",1);
                    IntentUtils.getIntents()
                            .Intent(VipOrderActivity.this, PaymentVipSuccessActivity.class, bundle);
                    finish();


                } else {
                    ToastUtil.showShort(VipOrderActivity.this, "支付失败");
                    finish();

                }
            }
        }
    };

        /**
         * The switch-pay reply is only logged.
         */
        @Override
        public void switchPaySuccess(SwitchPayBean switchPayBean) {
            Log.i("switchPayBean" ,switchPayBean.toString());
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
        }

        int i  ;


        /**
         * The layout must contain every id that VipOrderActivity_ViewBinding looks up.
         */
        @Override
        protected int getLayoutId() {
            return R.layout.activity_vip_order;
        }


}
