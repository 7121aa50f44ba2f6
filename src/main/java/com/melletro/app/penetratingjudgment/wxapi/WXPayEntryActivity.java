/*
 * Receives WeChat payment results and sends the user to a follow-up screen. onCreate and
 * onNewIntent both pass the launching intent to the WeChat API, which calls back onResp with the
 * parsed response. onNewIntent calls setIntent first because onResp reads the extra data through
 * getIntent(). On a successful payment, the extdata string set when the payment was started picks
 * the next screen. Any failure shows a toast and closes the activity.
 */
package com.melletro.app.penetratingjudgment.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.MyAccountActivity;
import com.melletro.app.penetratingjudgment.activity.PaymentSuccessActivity;
import com.melletro.app.penetratingjudgment.activity.PaymentVipSuccessActivity;
import com.melletro.app.penetratingjudgment.activity.SuccessfulActivity;
import com.melletro.app.penetratingjudgment.module.certification.exam.CertExamActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;
    private SharedPreferences mSharedPreferences;
    private int userid;
    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Reads the stored user id from the private "user" preferences, with 0 when no id is
        // saved.
        mSharedPreferences = getSharedPreferences("user",MODE_PRIVATE);
        userid = mSharedPreferences.getInt("id",0);
        // The API is created and registered before handleIntent, which dispatches the intent to
        // onResp or onReq on this handler.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes onResp read this response's extdata rather than the
        // extdata of the intent that first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses are handled; any other response type is ignored and the activity
        // stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 means success; any other code, including a user cancel, takes the failure
            // path.
            if (baseResp.errCode == 0) {
                //支付成功
                //可以跳回相应条目
                Log.i("saveMembeView",baseResp.transaction+"");
                // The extdata passed with the payment request comes back under this key. If it is
                // null or unknown, no branch matches and only the toast shows.
                String from = getIntent().getStringExtra("_wxapi_payresp_extdata");
                ToastUtil.showShort(this,"支付成功");
                Bundle args=new Bundle();
                if("course".equals(from)){
                    args.putInt("wxpay",1);
                    IntentUtils.getIntents().Intent(WXPayEntryActivity.this,PaymentSuccessActivity.class,args);
                    this.finish();
                }else if("activity".equals(from)){
                    args.putString("content_fx","真知灼见");
                    args.putInt("wxpay",1);
                    IntentUtils.getIntents().Intent(WXPayEntryActivity.this,SuccessfulActivity.class,args);
                    this.finish();
                }else if("coin".equals(from)){
                    // Opens the account screen with no extras.
                    IntentUtils.getIntents().Intent(WXPayEntryActivity.this,MyAccountActivity.class,null);
                }else if("certificate".equals(from)){
                    Intent intent = new Intent(this, CertExamActivity.class);
                    intent.putExtra("flag", "success");
                    startActivity(intent);
                }else if("buyvip".equals(from)){
                    Intent intent = new Intent(this, PaymentVipSuccessActivity.class);
                    intent.putExtra("flag", "success");
                    intent.putExtra("wxpay",1);
                    startActivity(intent);
                    finish();
                }
            } else  {
                ToastUtil.showShort(this,"支付失败!");
                this.finish();
            }
        }
    }
    /**
     * Incoming requests from WeChat need no handling here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }
}
