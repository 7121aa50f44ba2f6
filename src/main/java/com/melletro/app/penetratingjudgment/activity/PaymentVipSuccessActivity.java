/*
 * Shows the success screen after a VIP purchase. initView reads the user id and the saved order
 * number from the "user" preferences and asks MemberGradePresenter for that user's membership. The
 * presenter reports back through memberGradeView, which shows the end date. Both the tv_success
 * text and the back key leave through finishClass, which posts MessageEvent "aliWxpay" on the
 * default EventBus before finishing.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.MemberGradeView;
import com.melletro.app.penetratingjudgment.api.presenter.MemberGradePresenter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class PaymentVipSuccessActivity extends BaseActivity implements MemberGradeView{
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.tv_endData)
    TextView tv_endData;
    private int userid;
    private SharedPreferences mSharedPreferences;
    private String out_trade_no;
    private MemberGradePresenter memberGradePresenter;
    private MemberTypeByUidBean.DataBean memberGradedata;
    private String endData;
    private int zzbFlag;
    private int zfb;
    private int wxpay;
    private SharedPreferences.Editor sp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openvip_success;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        mSharedPreferences=getSharedPreferences("user",MODE_PRIVATE);
        // 0 is the fallback when no id is stored, and it is then passed to the presenter as the
        // user id.
        userid=mSharedPreferences.getInt("id",0);
        out_trade_no=mSharedPreferences.getString("out_trade_no","");
        memberGradePresenter=new MemberGradePresenter(this);
        memberGradePresenter.getMemberGradePresenter(userid);
        // Both checks guard the read, so a launch without extras leaves zzbFlag at 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            zzbFlag = getIntent().getExtras().getInt("zzb");
        }
        tv_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishClass();
            }
        });
    }

    //重写物理键返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring a repeat count of 0 means a held back key acts only on its first press.
        // Returning true stops the default back handling, so the event is always posted before the
        // screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //点击返回键退出
            finishClass();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Public, and called both from the tv_success click and from the back key, so that both exits
     * post the same event.
     */
    public void finishClass(){
        EventBus.getDefault().post(new MessageEvent("aliWxpay"));
        finish();
    }

    @Override
    public void memberGradeView(MemberGradeBean memberGradeBean) {
        Log.i("memberGradeBean1",memberGradeBean.toString());
        // getData() is dereferenced without a null check, so a reply without data fails on the
        // next line.
        memberGradedata=memberGradeBean.getData();
        endData=memberGradedata.getEndDate();
        // A null or empty end date leaves tv_endData with its layout text. For example,
        // "2030-01-01" would show as "到期日为:2030-01-01".
        if (endData!=null&&!endData.equals("")){
            tv_endData.setText("到期日为:"+endData);
        }
    }

}
