/*
 * Shows the confirmation after a withdrawal request succeeds: the amount passed in as the "pay"
 * extra, the current time, the user name saved in the "user" preferences and a fixed WeChat label.
 * The toolbar back arrow and the Back key both reopen ProfitActivity and close this screen.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述:提现成功界面
 */
public class ProfitDrawSuccessActivity extends BaseActivity {

    private String pay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit_with_draw_success;
    }

    @Override
    protected void initView() {

        TextView profit_success_time = findViewById(R.id.profit_success_time);
        // The launching intent must carry extras holding "pay"; ProfitWithDrawActivity puts the
        // amount the user typed there.
        pay = getIntent().getExtras().getString("pay");

        TextView amount = findViewById(R.id.amount);
        TextView name = findViewById(R.id.name);
        TextView wx = findViewById(R.id.wx);
        Toolbar toolbar_profit_withdraw_success = findViewById(R.id.toolbar_my_profit_withdraw);
        // The back arrow is looked up inside the toolbar, not in the whole layout.
        ImageView back = toolbar_profit_withdraw_success.findViewById(R.id.back);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntents().Intent(ProfitDrawSuccessActivity.this,ProfitActivity.class,null);
                finish();
            }
        });
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The shown time is when this screen is built, not a time returned by the server.
        Date data=new Date(System.currentTimeMillis());

        SharedPreferences user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);

        String names = user.getString("name", "");

        pay = getIntent().getExtras().getString("pay");

        profit_success_time.setText(sdf.format(data));
        // The amount is shown as typed, so "30" appears as "￥30".
        amount.setText("￥"+pay);
        name.setText(names);
        wx.setText("微信");



    }
    /**
     * The Back key opens ProfitActivity and finishes this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            IntentUtils.getIntents().Intent(ProfitDrawSuccessActivity.this,ProfitActivity.class,null);
            finish();
        }
        // Back still reaches the base handler after navigating; other keys go only there.
        return super.onKeyDown(keyCode, event);



    }
}
