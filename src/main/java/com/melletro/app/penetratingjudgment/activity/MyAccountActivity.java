/*
 * Shows the user's name, avatar and 真知币 balance, taking each from the intent extras or else from
 * the "user" preferences. Every onResume asks the server for the current balance and writes it
 * back to the preferences. The recharge button sends the checked option's position to create an
 * order, and the returned order is turned into a WeChat PayReq tagged as a coin payment. Two text
 * links open the account detail and card exchange screens.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.GetZhenzhiView;
import com.melletro.app.penetratingjudgment.api.iview.ZhenzhibiView;
import com.melletro.app.penetratingjudgment.api.presenter.GetZhenzhiPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.ZhenzhibiPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.GetZhenzhiBean;
import com.melletro.app.penetratingjudgment.model.entity.ZhenzhibiOrder;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

/**
 * 我的账户: the 真知币 balance, recharge through WeChat pay (WXPayEntryActivity comes back here for
 * "coin"), the account detail and the card exchange.
 */
public class MyAccountActivity extends BaseActivity implements GetZhenzhiView, ZhenzhibiView, View.OnClickListener {

    private TextView mTvCoin;
    private RadioGroup mRgRecharge;
    /**
     * The "user" preferences, read as a fallback for every shown value and updated with each
     * fetched balance.
     */
    private SharedPreferences user;
    private String userId;
    /**
     * Created in initView and reused by every onResume to refresh the balance.
     */
    private GetZhenzhiPresenter getZhenzhiPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "我的账户", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // The file is opened through the application context, so it is the same store other
        // screens read.
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        // MyFragment passes the profile once it has loaded; the other callers pass nothing.
        Bundle extras = getIntent().getExtras();
        // The extra wins; otherwise the stored numeric id is turned into text, which becomes "0"
        // when no id is stored.
        userId = extras != null && extras.getString("userid") != null ? extras.getString("userid") : String.valueOf(user.getInt("id", 0));
        String name = extras == null ? null : extras.getString("name");
        String avatar = extras == null ? null : extras.getString("avatar");
        String coin = extras == null ? null : extras.getString("zz_coin");
        ((TextView) findViewById(R.id.tv_my_account_name)).setText(name != null ? name : user.getString("name", ""));
        GlideApp.with(this).asDrawable().placeholder(R.drawable.personal_heading)
                .load(avatar != null ? avatar : user.getString("avatar", null))
                .into((ImageView) findViewById(R.id.iv_my_account_avatar));
        mTvCoin = findViewById(R.id.tv_my_account_coin);
        // "0.00" is the fallback when neither the extra nor the preferences hold a balance.
        mTvCoin.setText(coin != null ? coin : user.getString("zz_coin", "0.00"));
        mRgRecharge = findViewById(R.id.rg_my_account_recharge);
        findViewById(R.id.btn_my_account_recharge).setOnClickListener(this);
        findViewById(R.id.tv_my_account_detail).setOnClickListener(this);
        findViewById(R.id.tv_my_account_card).setOnClickListener(this);
        getZhenzhiPresenter = new GetZhenzhiPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a payment or a card exchange shows the new balance.
        getZhenzhiPresenter.getUserInfoPresenter(userId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_my_account_recharge:
                // The checked option's position is the charge type sent for the order.
                int position = mRgRecharge.indexOfChild(findViewById(mRgRecharge.getCheckedRadioButtonId()));
                if (position >= 0) {
                    new ZhenzhibiPresenter(this).getZhenzhibiPresenter(userId, position);
                }
                break;
            case R.id.tv_my_account_detail:
                IntentUtils.getIntents().Intent(this, MyAccountDetailActivity.class, null);
                break;
            case R.id.tv_my_account_card:
                IntentUtils.getIntents().Intent(this, MyAccountCardActivity.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onZhenzhiSuccess(GetZhenzhiBean bean) {
        // The balance is also cached so the preference fallbacks here and elsewhere show the
        // latest value.
        mTvCoin.setText(bean.getData());
        user.edit().putString("zz_coin", bean.getData()).apply();
    }

    @Override
    public void onZhenzhibiSuccess(ZhenzhibiOrder bean) {
        // Copies the server-signed order fields into a WeChat PayReq, fixes the package to
        // "Sign=WXPay", and puts the coin type in extData so the pay result can be routed back as
        // a coin recharge.
        ZhenzhibiOrder.DataBean data = bean.getData();
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = data.getSign();
        req.extData = App.WXPAY_TYPE_COIN;
        api.sendReq(req);
    }
}
