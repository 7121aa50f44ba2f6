/*
 * Shows the user's earnings: a title bar whose back image closes the activity, and one text view
 * filled from the stored user preferences.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

public class ProfitActivity extends BaseActivity {
    @BindView(R.id.profit_tv)
    TextView profitTv;
    private SharedPreferences user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void initView() {
        new TitleXML(App.context, "我的收益", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // The amount is the int "bonus_points" after a yuan sign; a missing value shows "¥0".
        user = App.context.getSharedPreferences("user", Context.MODE_PRIVATE);
        //我的收益金额
        profitTv.setText("¥" + user.getInt("bonus_points", 0));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);

    }

}
