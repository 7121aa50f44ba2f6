/*
 * Shows the user's coin balance, withdrawable amount and total earnings, and opens the withdraw,
 * detail, record and invited-friends screens. initView sets up the toolbar, logs an analytics
 * event and asks GetUserInfoPresenter for data by the stored mobile number. onRestart repeats that
 * request whenever the activity returns from the stopped state. ongetUserInfoSuccess copies the
 * figures into fields and formats them into the price views. onClick reads goldCoinText, which is
 * set by that callback, so a tap before the first response sends a fallback value instead.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.MyFriendActivity;
import com.melletro.app.penetratingjudgment.api.iview.GetUserInfoView;
import com.melletro.app.penetratingjudgment.api.presenter.GetUserInfoPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.GetUserInfoBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

public class ProfitActivity extends BaseActivity implements GetUserInfoView {

    /**
     * The "user" preferences file; it supplies the mobile, name, avatar and my_invite_code values
     * read here.
     */
    private SharedPreferences user;
    private GetUserInfoPresenter getUserInfoPresenter;

    private GetUserInfoBean.DataBean userData;

    private float pay;
    private float gold_coin;
    private float totalgoldcoin;
    private float tixiangoldcoin;

    private String gold_coin_all;
    /**
     * String form of gold_coin; it stays null until the first successful user-info response.
     */
    private String goldCoinText;
    private SpannableString spannableString;

    private SpannableString spannableStringAll;

    /**
     * Found with findViewById in initView rather than bound, so the binding's unbind does not
     * clear these two fields.
     */
    private TextView textView;
    private TextView my_profit_lb;


    @BindView(R.id.toolbar_my_profit)
    Toolbar profitTl;

    @BindView(R.id.my_profit_current_price)
    TextView mProfitCurrentPrice;
    @BindView(R.id.my_profit_withdraw)
    TextView mMyProfitWithdraw;
    @BindView(R.id.my_profit_detail)
    TextView mMyProfitDetail;
    @BindView(R.id.my_profit_record)
    TextView mMyProfitRecord;
    @BindView(R.id.my_profit_total_price)
    TextView mMyProfitTotalPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void initView() {

        // 友盟统计
        MobclickAgent.onEvent(this, "my_profit");
        setSupportActionBar(profitTl);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        profitTl.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getUserInfoPresenter = new GetUserInfoPresenter(this);
        textView = findViewById(R.id.my_profit_old_price);
        my_profit_lb = findViewById(R.id.my_profit_lb);
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        // The request is keyed by the stored mobile number; if the key is missing, null is passed.
        getUserInfoPresenter.getUserInfoPresenter(user.getString("mobile", null));

        // Forwards the stored profile values and invite code to MyFriendActivity in a Bundle. Any
        // value missing from preferences is sent as null.
        my_profit_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = user.getString("name", null);
                String mobile = user.getString("mobile", null);
                String avatar = user.getString("avatar", null);
                String code = user.getString("my_invite_code", null);
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("mobile", mobile);
                bundle.putString("avatar", avatar);
                bundle.putString("my_invite_code", code);
                IntentUtils.getIntents().Intent(ProfitActivity.this, MyFriendActivity.class,bundle);

            }
        });

    }

    /**
     * 跳转控制
     *
     * @param v 被点击的控件
     */
    @OnClick({R.id.my_profit_withdraw, R.id.my_profit_detail, R.id.my_profit_record})
    public void onClick(View v) {
        // Dispatches on the view id. Any id other than the three bound buttons falls through to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.my_profit_withdraw:
                Bundle bundle = new Bundle();
                // Before the first response goldCoinText is null, which TextUtils.isEmpty treats
                // as empty, so the withdraw screen receives "0.00".
                if (TextUtils.isEmpty(goldCoinText)) {
                    bundle.putString("coin", "0.00");
                } else {
                    bundle.putString("coin", goldCoinText);
                }
                IntentUtils.getIntents().Intent(this, ProfitWithDrawActivity.class, bundle);
                break;

            case R.id.my_profit_detail:
                IntentUtils.getIntents().Intent(this, ProfitDetailActivity.class, null);
                break;

            case R.id.my_profit_record:

                IntentUtils.getIntents().Intent(this, ProfitRecodeActivity.class, null);
                break;

            default:
                break;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests fresh balances when the user comes back from another screen, such as the
        // withdraw flow.
        getUserInfoPresenter.getUserInfoPresenter(user.getString("mobile", null));
    }

    @Override
    public void ongetUserInfoSuccess(GetUserInfoBean getUserInfoBean) {
        userData = getUserInfoBean.getData();

        gold_coin = userData.getGold_coin();
        tixiangoldcoin = userData.getTixiangoldcoin();
        totalgoldcoin = userData.getTotalgoldcoin();
        // String.valueOf(float) includes a decimal point for ordinary values: for example, 8.5f
        // gives "8.5" and 8f gives "8.0".
        goldCoinText = String.valueOf(gold_coin);
        String tixiang = String.valueOf(tixiangoldcoin);
        String totals = String.valueOf(totalgoldcoin);

        // For a gold_coin of 8.5 this builds "¥8.5". The span over 0..1 then draws only the
        // currency sign at half size.
        gold_coin_all = "¥" + goldCoinText;
        spannableString = new SpannableString(gold_coin_all);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringAll = new SpannableString(totals);
        RelativeSizeSpan sizeSpanAll = new RelativeSizeSpan(1.0f);
        // The end index comes from totals. For "12.5", indexOf(".") is 2, so the span covers 0..3,
        // which is "12." in the displayed text.
        spannableStringAll.setSpan(sizeSpanAll, 0, totals.indexOf(".") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The withdrawable figure is shown with the currency sign but without any span.
        textView.setText("¥" + tixiang);
        if (!TextUtils.isEmpty(goldCoinText)) {
            mProfitCurrentPrice.setText(spannableString);
            mMyProfitTotalPrice.setText(spannableStringAll);
        } else {
            mProfitCurrentPrice.setText("¥0.00");
        }
    }

}
