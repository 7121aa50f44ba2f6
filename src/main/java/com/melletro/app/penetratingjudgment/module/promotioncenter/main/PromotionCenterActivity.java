/*
 * Shows the promotion-center screen: yesterday's figures and this month's figures in eight text
 * views, plus a button that opens one of two partner screens depending on user type. initView
 * creates the presenter, whose constructor hands itself back through setPresenter, so mPresenter
 * is set before onStart calls start(). The presenter's network callback then pushes results back
 * through setData, or a message through showToast. User type "0" decides both the button label and
 * which partner screen the button opens.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.main;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner.AgentPartnerActivity;
import com.melletro.app.penetratingjudgment.module.promotioncenter.citypartner.CityPartnerActivity;
import com.melletro.app.penetratingjudgment.module.promotioncenter.mainbean.PromotionCenterData;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

public class PromotionCenterActivity extends BaseActivity implements PromotionCenterContract.PromotionCenterView {

    @BindView(R.id.toolbar_promotion_center_activity)
    Toolbar tbPromotionCenter;
    @BindView(R.id.tv_promotion_center_total_order)
    TextView tvPromotionCenterTotalOrder;
    @BindView(R.id.tv_promotion_center_brokerage)
    TextView tvPromotionCenterBrokerage;
    @BindView(R.id.tv_promotion_center_invited_register)
    TextView tvPromotionCenterInvitedRegister;
    @BindView(R.id.tv_promotion_center_paid_user)
    TextView tvPromotionCenterPaidUser;
    @BindView(R.id.tv_promotion_center_monthly_order)
    TextView tvPromotionCenterMonthlyOrder;
    @BindView(R.id.tv_promotion_center_monthly_amount)
    TextView tvPromotionCenterMonthlyAmount;
    @BindView(R.id.tv_promotion_center_monthly_invited)
    TextView tvPromotionCenterMonthlyInvited;
    @BindView(R.id.tv_promotion_center_monthly_paid)
    TextView tvPromotionCenterMonthlyPaid;
    @BindView(R.id.btn_promotion_center_my_partner)
    AppCompatButton btnPromotionCenterMyPartner;

    /**
     * Set only through setPresenter, which the PromotionCenterPresenter constructor calls from
     * initView; onStart dereferences it, so that constructor must have run first.
     */
    private PromotionCenterContract.PromotionCenterPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        // The inflated layout must hold every id bound by the fields above, because each binding
        // is required and fails when its view is missing.
        return R.layout.activity_promotion_center;
    }

    @Override
    protected void initView() {
        //设置toolbar
        tbPromotionCenter.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置p与之关联
        new PromotionCenterPresenter(this);
        //用户类型为"0"时，修改按钮文字
        if ("0".equals(LoginUtil.getInstance().getUserType(this)))
            btnPromotionCenterMyPartner.setText(R.string.promotion_center_my_partner);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the figures are requested again each time the screen comes back
        // to the foreground, not only on first creation.
        mPresenter.start();
    }

    //跳转到我的合伙人
    @OnClick(R.id.btn_promotion_center_my_partner)
    public void intentToMyPartner() {
        // Uses the same type check as initView so the label and the destination stay in step: "0"
        // opens AgentPartnerActivity, and any other type opens CityPartnerActivity.
        if (LoginUtil.getInstance().getUserType(this).equals("0"))
            startActivity(new Intent(this, AgentPartnerActivity.class));
        else
            startActivity(new Intent(this, CityPartnerActivity.class));
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void setData(PromotionCenterData data) {
        // Each value is a String from the response and goes straight into setText with no
        // formatting. Yesterday's four figures fill the daily views and the current month's four
        // fill the monthly views. Both nested objects must be non-null here, because the presenter
        // checks only the outer data object.
        tvPromotionCenterInvitedRegister.setText(data.getYesterdayData().getRegistnumbers());
        tvPromotionCenterPaidUser.setText(data.getYesterdayData().getPayusernumbers());
        tvPromotionCenterTotalOrder.setText(data.getYesterdayData().getOrdernumbers());
        tvPromotionCenterBrokerage.setText(data.getYesterdayData().getGoldnumbers());
        tvPromotionCenterMonthlyOrder.setText(data.getCurrentMonthData().getMonthordernumbers());
        tvPromotionCenterMonthlyAmount.setText(data.getCurrentMonthData().getMonthgoldnumbers());
        tvPromotionCenterMonthlyInvited.setText(data.getCurrentMonthData().getMonthregistnumbers());
        tvPromotionCenterMonthlyPaid.setText(data.getCurrentMonthData().getMonthpayusernumbers());
    }

    @Override
    public void setPresenter(PromotionCenterContract.PromotionCenterPresenter presenter) {
        mPresenter = presenter;
    }
}
