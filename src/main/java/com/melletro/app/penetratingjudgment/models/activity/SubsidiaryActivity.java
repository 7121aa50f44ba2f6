/*
 * Shows the detail of one withdrawal record described by the launching intent's extras. The status
 * decides which of the application, review and arrival rows get a time, and the amount and the
 * stored user name fill the header. Every filled row shows the same time, converted from
 * create_time by TimeUtils.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

public class SubsidiaryActivity extends BaseActivity {

    private TextView mprofit_successing_text;
    private TextView mamount;
    private TextView mname;
    private TextView life;
    private String name;
    private String string;
    private SharedPreferences user;
    String pay;
    long create_time;
    int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidiary;
    }

    @Override
    protected void initView() {
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Yields null when no name is stored, and the name view is then left empty.
        name = user.getString("name", null);

        mprofit_successing_text = findViewById(R.id.profit_successing_text);
        mamount = findViewById(R.id.amount);
        mname = findViewById(R.id.name);
        life = findViewById(R.id.life);
        TextView wechat = findViewById(R.id.wx);
        TextView my_profit_to_price = findViewById(R.id.my_profit_to_price);
        TextView shengqing = findViewById(R.id.shengqing);
        TextView shenghe = findViewById(R.id.shenghe);
        TextView daozhang = findViewById(R.id.daozhang);

        //获取金额
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras. A missing status reads as 0 and falls into the
        // pending branch.
        pay = bundle.getString("pay");
        create_time = getIntent().getExtras().getLong("create_time");
        status = getIntent().getExtras().getInt("status");
        String mDatetime = TimeUtils.getDateTimeFromMillisecond(create_time);
        // Status 1 fills all three rows, 2 fills application and review, and any other value fills
        // only the application time.
        if (status == 1) {
            mprofit_successing_text.setText("已到账");
            shengqing.setText("申请时间" + mDatetime);
            shenghe.setText("审核时间" + mDatetime);
            daozhang.setText("到账时间" + mDatetime);
        } else if (status == 2) {
            mprofit_successing_text.setText("提现失败");
            shengqing.setText("申请时间" + mDatetime);
            shenghe.setText("审核时间" + mDatetime);
        } else {
            mprofit_successing_text.setText("审批中");
            shengqing.setText("申请时间" + mDatetime);
        }
        // Puts the fullwidth currency sign before the raw pay string, so "50" shows as ￥50.
        mamount.setText("\uffe5" + pay);
        mname.setText(name);
        wechat.setText("微信");
        // The back control closes the screen.
        my_profit_to_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
