/*
 * Confirms a course purchase. initView fills the summary from intent extras and builds the order
 * parameter map. Only then does it create ConfirmOrderPresenter with that map, mHandler and the
 * order number, relying on its constructor to call setPresenter before start runs. The presenter
 * steers the screen through the view methods: recharge button, coin checkbox, window touch lock
 * and confirm button. The user keeps at most one of three payment checkboxes ticked, each change
 * reporting a method code to the presenter, and Pay hands the order over. Payment outcomes arrive
 * as messages on mHandler, which opens a success screen or closes on failure.
 */
package com.melletro.app.penetratingjudgment.module.confirmorder;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.MyAccountActivity;
import com.melletro.app.penetratingjudgment.activity.PaymentSuccessActivity;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.activity.Pay_EMBA_Activity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.zf.PayResult;

import java.util.Map;

@SuppressLint("HandlerLeak")
public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderContract.view {

    @BindView(R.id.toolbar_confirm_order_activity)
    Toolbar toolbar;
    @BindView(R.id.iv_confirmorder_course_img)
    ImageView ivCourseImg;
    @BindView(R.id.tv_confirmorder_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_confirmorder_lecturer_name)
    TextView tvLectureName;
    @BindView(R.id.tv_confirmorder_price)
    TextView tvCoursePrice;
    @BindView(R.id.cb_confirmorder_coinpay)
    CheckBox cbCoinPay;
    @BindView(R.id.cb_confirmorder_alipay)
    CheckBox cbAliPay;
    @BindView(R.id.cb_confirmorder_wxpay)
    CheckBox cbWxPay;
    @BindView(R.id.tv_confirmorder_coinpay)
    TextView tvCoinPay;
    @BindView(R.id.tv_confirmorder_alipay)
    TextView tvAliPay;
    @BindView(R.id.tv_confirmorder_wxpay)
    TextView tvWxPay;
    @BindView(R.id.btn_confirmorder_pay)
    TextView btnConfirmPay;
    @BindView(R.id.btn_confirmorder_recharge)
    Button btnRecharge;
    /**
     * Assigned only by setPresenter; start and the click handlers dereference it.
     */
    private ConfirmOrderContract.presenter mPresenter;

    /**
     * The "user" preferences, read for the user id and the coin balance.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Stays null unless the extras carry a non-empty ordernum; it is passed as-is to the
     * presenter.
     */
    private String strOrderNum;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must be loaded before the uid lookup below and before setCoinBalance reads the balance.
        mSharedPreferences = getSharedPreferences("user", MODE_PRIVATE);

        //设置页面元素数据
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With lecturer X and position Y, the label reads 主讲人:X Y.
            String mLectureTitle = "主讲人:" +bundle.getString("lecturer") + " " +
                    bundle.getString("position");
            tvCourseName.setText(bundle.getString("name"));
            tvCoursePrice.setText("¥" + bundle.getString("price"));
            tvLectureName.setText(mLectureTitle);
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            if(TextUtils.isEmpty(bundle.getString("lecturer"))){
                tvLectureName.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(bundle.getString("avatar"))) {
                Glide.with(this).load(bundle.getString("avatar")).thumbnail(0.5f).into(ivCourseImg);
            }
            // 设置下单所需参数
            orderParams = new ArrayMap<>();
            // The user id is stored as an int under "id"; a missing id is sent as "0".
            orderParams.put("uid", String.valueOf(mSharedPreferences.getInt("id", 0)));
            orderParams.put("moduletype", bundle.getString("moduletype"));
            orderParams.put("yearpayid", bundle.getString("yearpayid"));
            orderParams.put("courseid", bundle.getString("courseid"));
            orderParams.put("classid", bundle.getString("classid"));
            orderParams.put("price", bundle.getString("price"));
            orderParams.put("coursename", bundle.getString("name"));
            // classvip and device are fixed values. The other entries come from the extras and are
            // null when a key is absent.
            orderParams.put("classvip", "confirm");
            orderParams.put("device", "android");

            if(!TextUtils.isEmpty(bundle.getString("ordernum"))){
                strOrderNum = bundle.getString("ordernum");
                Log.i("strOrderNum", "" + strOrderNum);
            }

            // orderId is added only when non-empty; otherwise the key is left out of the map.
            if (!TextUtils.isEmpty(bundle.getString("orderId"))){
                orderParams.put("orderId", bundle.getString("orderId"));
                Log.i("orderIdorderId",""+bundle.getString("orderId"));

            }
        }


        // The presenter receives the map built above. When the activity starts without extras,
        // both the map and the order number are still null here.
        new ConfirmOrderPresenter(this, orderParams, this, mHandler, strOrderNum);

        //将Presenter的操作全部交给mPresenter完成
        mPresenter.start();
    }

    @Override
    public void setCoinBalance() {
        // Appends to the label's current text, so a label X becomes X:12.5真知币. An absent balance
        // shows as 0.0, and each further call appends again.
        String text = tvCoinPay.getText().toString() + ":" + mSharedPreferences.getString("zz_coin", "0.0") + "真知币";
        tvCoinPay.setText(text);
    }

    @Override
    public void showToast(String string) {
        ToastUtil.showShort(this, string);
    }

    @Override
    public void lockWindow() {
        // While this flag is set the window ignores every touch, so releaseWindow must follow or
        // the screen stays frozen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void releaseWindow() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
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
    public void lockConfirmBtn() {
        // Toggles clickability only; onPayMethodChange also sets it when a method is ticked or
        // unticked.
        btnConfirmPay.setClickable(false);
    }

    @Override
    public void releaseConfirmBtn() {
        btnConfirmPay.setClickable(true);
    }

    @Override
    public void showCoinCheckBox() {
        cbCoinPay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenCoinCheckBox() {
        cbCoinPay.setVisibility(View.GONE);
    }

    @Override
    public void setAliPayAsDefault() {
        cbAliPay.setChecked(true);
        // Alipay's label gets the highlight colour gray_cc and the coin label reverts to gray, the
        // same look onPayMethodChange gives a selected method.
        tvCoinPay.setTextColor(getResources().getColor(R.color.gray));
        tvAliPay.setTextColor(getResources().getColor(R.color.gray_cc));
    }

    @Override
    public void setPresenter(ConfirmOrderContract.presenter p) {
        this.mPresenter = p;
    }

    private SharedPreferences.Editor edit;

    /**
     * Handles both the pay and recharge buttons, telling them apart by view id.
     */
    @OnClick({R.id.btn_confirmorder_pay, R.id.btn_confirmorder_recharge})
    public void postOrder(Button button) {
        switch (button.getId()) {
            case R.id.btn_confirmorder_pay:
                //将下单操作权交给mPresenter
                mPresenter.postOrder();
                // Disabled once the request is handed off, so a second tap cannot post the order
                // again.
                btnConfirmPay.setEnabled(false);
                break;
            case R.id.btn_confirmorder_recharge:
                // Recharging leaves this screen: the account page opens and the order screen
                // closes.
                IntentUtils.getIntents().Intent(ConfirmOrderActivity.this, MyAccountActivity.class, null);
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Listen to changes of  payment method selection
     *
     * @param checkBox payment method checkbox
     */
    @OnClick({R.id.cb_confirmorder_alipay, R.id.cb_confirmorder_coinpay, R.id.cb_confirmorder_wxpay})
    public void onPayMethodChange(CheckBox checkBox) {
        switch (checkBox.getId()) {
            case R.id.cb_confirmorder_alipay:
                if (checkBox.isChecked()) {
                    btnConfirmPay.setClickable(true);
                    // resetCheckStatus also unticks the clicked box, so it is re-ticked right
                    // after, leaving only the chosen method selected.
                    resetCheckStatus();
                    checkBox.setChecked(true);
                    tvAliPay.setTextColor(getResources().getColor(R.color.gray_cc));
                    //支付宝支付
                    mPresenter.changePaymentMethod(1);
                } else {
                    // Unticking the only selected box leaves no method, so the confirm button
                    // stops accepting clicks until one is picked again.
                    btnConfirmPay.setClickable(false);
                    showToast("请选择支付方式");
                }
                break;
            case R.id.cb_confirmorder_coinpay:
                if (checkBox.isChecked()) {
                    btnConfirmPay.setClickable(true);
                    resetCheckStatus();
                    checkBox.setChecked(true);
                    tvCoinPay.setTextColor(getResources().getColor(R.color.gray_cc));
                    //真知币支付
                    mPresenter.changePaymentMethod(0);
                } else {
                    btnConfirmPay.setClickable(false);
                    showToast("请选择支付方式");
                }

                break;
            case R.id.cb_confirmorder_wxpay:
                if (checkBox.isChecked()) {
                    btnConfirmPay.setClickable(true);
                    resetCheckStatus();
                    checkBox.setChecked(true);
                    tvWxPay.setTextColor(getResources().getColor(R.color.gray_cc));
                    //微信支付
                    mPresenter.changePaymentMethod(2);
                } else {
                    btnConfirmPay.setClickable(false);
                    showToast("请选择支付方式");
                }
                break;
            default:
                break;
        }
    }

    /**
     * If a payment method is selected, the status of all payment method checkbox will be reset
     */
    private void resetCheckStatus() {
        // Greys every label as well, so each caller re-applies the highlight colour for the chosen
        // method afterwards.
        cbAliPay.setChecked(false);
        cbWxPay.setChecked(false);
        cbCoinPay.setChecked(false);
        tvCoinPay.setTextColor(getResources().getColor(R.color.gray));
        tvAliPay.setTextColor(getResources().getColor(R.color.gray));
        tvWxPay.setTextColor(getResources().getColor(R.color.gray));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 支付宝支付结果回调
    private Handler mHandler = new Handler() {
        // Only what == 1 is handled, and msg.obj must be a Map<String, String> for PayResult to be
        // built from it.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = null;
                    try {
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        Log.w("payment handle", "handleMessage: ", e);
                    }

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        ToastUtil.showShort(ConfirmOrderActivity.this, "支付成功");
                        //支付宝支付成功后的跳转页面
                        SharedPreferences sharedPreferences = getSharedPreferences("EMBA", MODE_PRIVATE);
                       // A stored value of "1" opens the EMBA payment screen. Any other value,
                       // including the empty default, opens the generic success screen with zfb
                       // set to 1.
                       emba = sharedPreferences.getString("EMBA", "");
                        if (emba.equals("1")){

                            IntentUtils.getIntents().Intent(ConfirmOrderActivity.this, Pay_EMBA_Activity.class,null);
                            finish();
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("zfb", 1);
                            IntentUtils.getIntents().Intent(ConfirmOrderActivity.this, PaymentSuccessActivity.class, bundle);
                            finish();
                        }

                    } else {
                        // Any status other than "9000", including null, counts as failure and
                        // closes the screen.
                        ToastUtil.showShort(ConfirmOrderActivity.this, "支付失败");
                        finish();
                    }

                    break;
                default:
                    break;
            }
        }
    };private String emba;
    /**
     * Filled in initView and handed to the presenter; null when the activity starts without
     * extras.
     */
    private ArrayMap<String, String> orderParams;
}
