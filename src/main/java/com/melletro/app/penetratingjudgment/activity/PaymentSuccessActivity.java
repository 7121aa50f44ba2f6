/*
 * Shows the payment-success screen. On setup it reads the order number saved by PaymentActivity in
 * the "user" preferences and logs it. It then posts MessageEvent "unicon" and then "buycourse" on
 * the default EventBus for any subscribers. Both the toolbar's navigation icon and the success
 * button just finish the activity.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class PaymentSuccessActivity extends BaseActivity {
    @BindView(R.id.success_btn)
    Button successBtn;
    @BindView(R.id.toolbar_pay_success_activity)
    Toolbar toolbar;
    private int zfb;
    private int wxpay;
    private String out_trade_no;
    private SharedPreferences mSharedPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_success;
    }

    @Override
    protected void initView() {
        mSharedPreferences=getSharedPreferences("user",MODE_PRIVATE);
        // An empty string is the fallback when no order number has been saved.
        out_trade_no=mSharedPreferences.getString("out_trade_no","");
        // zfb and wxpay are never assigned in this class, so both log as 0.
        Log.i("out_tr3ade_no","zfb"+zfb+"wxpay"+wxpay+"out_trade_no"+out_trade_no);
        // Both events are posted every time the screen is set up, in this order.
        EventBus.getDefault().post(new MessageEvent("unicon"));
        EventBus.getDefault().post(new MessageEvent("buycourse"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        successBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
