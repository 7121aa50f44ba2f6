/*
 * Runs a WeChat withdrawal from the user's balance. On start it shows the balance from the "coin"
 * extra and asks PresenterImpl for the limits, which success stores in tixian_lowest and
 * tixian_highest. Tapping the submit view checks the typed amount against them and sends it
 * through wxPresenters. The SBindWxBen reply either offers mPop, whose item starts WeChat login
 * and then BindWxPresenter, or shows mPops with the bound account; confirming mPops sends the
 * amount through wxToPricePresenter. A status 200 reply opens ProfitDrawSuccessActivity with the
 * typed amount, and each popup dims the window while open through toggleBright.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.BindwxView;
import com.melletro.app.penetratingjudgment.api.iview.WxToPriceView;
import com.melletro.app.penetratingjudgment.api.presenter.BindWxPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.WxToPricePresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.Util.AnimUtil;
import com.melletro.app.penetratingjudgment.models.Util.Util;
import com.melletro.app.penetratingjudgment.models.Util.Utils;
import com.melletro.app.penetratingjudgment.models.bean.SBindWxBen;
import com.melletro.app.penetratingjudgment.models.bean.TiXianBean;
import com.melletro.app.penetratingjudgment.models.model.WxPresenters;
import com.melletro.app.penetratingjudgment.models.model.WxView;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl;
import com.melletro.app.penetratingjudgment.models.weight.CustomPopupWindow;
import com.melletro.app.penetratingjudgment.models.weight.CustomPopupWindows;
import com.melletro.app.penetratingjudgment.models.weight.LoadingDialog;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.WxToPriceBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:优度值提现
 */
public class ProfitWithDrawActivity extends BaseActivity implements WxToPriceView, BindwxView, CustomPopupWindow.OnItemClickListener, CustomPopupWindows.OnItemClickListener, Contract.View, WxView {

    private static final String TAG = "ProfitWithDrawActivity";
    @BindView(R.id.toolbar_my_profit_withdraw)
    Toolbar mToolbarMyProfitWithdraw;
    @BindView(R.id.my_profit_withdraw_price)
    TextView mMyProfitWithdrawPrice;
    @BindView(R.id.my_profit_withdraw_edit_price)
    EditText mProfitEditPrice;
    @BindView(R.id.my_profit_to_price)
    TextView mProfitToPrice;
    /**
     * Sends the actual withdrawal, used only after the account popup mPops is confirmed.
     */
    private WxToPricePresenter wxToPricePresenter;


    /**
     * Balance text from the launching intent; the amount check compares against it as a float.
     */
    private String coin;

    /**
     * mPop's item starts WeChat login; mPops shows a WeChat name and avatar, and its determine
     * item submits the withdrawal.
     */
    private CustomPopupWindow mPop;
    private CustomPopupWindows mPops;
    // 动画
    private AnimUtil animUtil;
    // 屏幕透明度
    private float bgAlpha = 1f;
    // 判断是否变暗
    private boolean bright = false;
    private PopupWindow popupWindow;
    private int id;
    /**
     * Name and avatar from the "user" preferences, shown in mPops when the account is already
     * bound.
     */
    private String names;
    private String avatar;
    private WxPresenters wxPresenters;
    private TextView textView1;
    private TextView textView2;
    private TextView my_profit_text_de;

    /**
     * Prefix of the first rule line; success appends the limits to it.
     */
    private final String attention = "1.提现金额最低";
    /**
     * Both stay 0 until the limits reply arrives, so before then any positive amount within the
     * balance gets the highest-limit dialog.
     */
    private int tixian_lowest;
    private int tixian_highest;
    /**
     * WeChat nickname and avatar from the login result, kept for onBindwxSuccess to show in mPops.
     */
    private String iconurl;
    private String name;

    private LoadingDialog mItemLoadingImage;
    private HashMap<String, Object> headmap;
    private HashMap<String, Object> map;
    private PresenterImpl presenter;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertDialogBuilder;
    private View dialogView;
    private SharedPreferences user;
    /**
     * Amount text as read at the last submit tap; the success screen receives this as "pay".
     */
    private String string;
    private long lastonclickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit_with_draw;
    }

    @Override
    protected void initView() {

        // Records an analytics event each time the screen is built.
        MobclickAgent.onEvent(this, "profit_out");

        setSupportActionBar(mToolbarMyProfitWithdraw);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        mToolbarMyProfitWithdraw.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // ProfitDrawSuccessActivity reads the user name from this same preferences file.
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        id = user.getInt("id", 0);
        names = user.getString("name", "");
        avatar = user.getString("avatar", "");
        presenter = new PresenterImpl(this);
        // Requests the withdrawal limits; the reply lands in success or error.
        presenter.get("/api/v2/getTiXian", headmap, map, TiXianBean.class);
        wxToPricePresenter = new WxToPricePresenter(this);
        wxPresenters = new WxPresenters(this);
        // Each popup reports its item taps back to this activity through setOnItemClick and
        // setOnItemClicks.
        mPop = new CustomPopupWindow(this);
        mPop.setOnItemClickListener(this);
        mPops = new CustomPopupWindows(this);
        mPops.setOnItemClickListeners(this);
        animUtil = new AnimUtil();
        textView1 = findViewById(R.id.tixianje);
        textView2 = findViewById(R.id.my_profit_text_dy);
        mItemLoadingImage = findViewById(R.id.item_loading_image);
        my_profit_text_de = findViewById(R.id.my_profit_text_de);

        // coin must be present and numeric. It is parsed with Float.valueOf on every submit, and a
        // bad value gets the same toast as a bad amount.
        coin = getIntent().getExtras().getString("coin");

        // Shows the balance with a yuan sign, so "50" appears as "¥50".
        mMyProfitWithdrawPrice.setText("¥" + coin);


        //对话框
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_profit_price_no, null);
        // One dialog is built here and reused; each check sets its message before showing it.
        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(dialogView);
        alertDialog = alertDialogBuilder.create();

        dialogView.findViewById(R.id.dialog_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        mProfitToPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so onWxToPriceSuccess can pass the same text on after the server
                // replies.
                string = mProfitEditPrice.getText().toString();


                // The message view of the shared dialog, filled according to which limit failed.
                TextView view = dialogView.findViewById(R.id.dialog_no_price);


                // The checks run in order: empty, over balance, over highest, in range, under
                // lowest. Non-numeric input such as "." gets a toast asking for a valid amount.
                // Example: coin "50", limits 10–200. 60 shows the balance dialog, 5 shows the
                // minimum, 30 submits.
                try {
                if (TextUtils.isEmpty(mProfitEditPrice.getText().toString().trim())) {


                    ToastUtil.showShort(ProfitWithDrawActivity.this, "请输入提现的金额");


                } else if (Float.valueOf(mProfitEditPrice.getText().toString()) > Float.valueOf(coin)) {

                    view.setText("余额不足，去邀请好友边学习边赚钱吧~");
                    alertDialog.show();


                } else if (Float.valueOf(mProfitEditPrice.getText().toString()) > tixian_highest) {

                    view.setText("最高可提现" + tixian_highest + "元");
                    alertDialog.show();


                } else if (Float.valueOf(mProfitEditPrice.getText().toString()) >= tixian_lowest && Float.valueOf(mProfitEditPrice.getText().toString()) <= tixian_highest) {

                    // Utils.isFastClick decides whether this tap may send; a tap it rejects does
                    // nothing.
                    if (Utils.isFastClick()) {

                        String userId = LoginUtil.getInstance().getUserId(ProfitWithDrawActivity.this);
                        // Passes the amount as typed, not the parsed float, so "30.5" is sent as
                        // that text.
                        wxPresenters.getWxToPricePresenter(Integer.valueOf(userId), mProfitEditPrice.getText().toString());
                    }

                } else if (Float.valueOf(mProfitEditPrice.getText().toString()) < tixian_lowest) {

                    view.setText("最低可提现" + tixian_lowest + "元");
                    alertDialog.show();
                }
                } catch (NumberFormatException e) {
                    ToastUtil.showShort(ProfitWithDrawActivity.this, "请输入正确的金额");
                }


            }
        });

    }

    @Override
    public void onWxToPriceSuccess(WxToPriceBean result) {

        int status = result.getStatus();
        String msg = result.getMsg();

        // Stopped before branching, so the spinner's rotation stops whatever the status.
        mItemLoadingImage.stopRotationAnimation();
        // 201 shows the binding popup again and dims the window; dismissing it restores
        // brightness.
        if (status == 201) {
            mPop.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            toggleBright();
            mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();
                }
            });


        } else if (status == 200) {

            // 200 closes the account popup, opens the success screen with the typed amount, then
            // leaves this screen.
            mPops.dismiss();
            Bundle bundle = new Bundle();

            bundle.putString("pay", string);

            IntentUtils.getIntents().Intent(this, ProfitDrawSuccessActivity.class, bundle);

            finish();

        } else if (status == 205) {
            // 205 keeps the screen open, hides the spinner and shows the server's message.
            mPops.dismiss();
            mItemLoadingImage.setVisibility(View.GONE);
            ToastUtil.showShort(this, msg);
        }else {
            // Any other status closes the popup and leaves the screen without a message.
            mPops.dismiss();
            finish();
        }
    }

    /**
     * Starts WeChat login through the UMeng share API, with results arriving in umAuthListener.
     * Without WeChat installed it only shows a toast.
     */
    public void callWxLogin() {
        boolean installWeixin = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);

        if (!installWeixin) {
            ToastUtil.showShort(ProfitWithDrawActivity.this, "请安装微信");
            return;
        }

        UMShareAPI.get(this).getPlatformInfo(ProfitWithDrawActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    /**
     * Receives the WeChat profile and forwards it for binding to the user account.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override

        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            try {


                BindWxPresenter bindWxPresenter = new BindWxPresenter(ProfitWithDrawActivity.this);

                // Stored before the bind call because onBindwxSuccess reads them to fill mPops.
                name = data.get("name");
                iconurl = data.get("iconurl");

                // The user id string is parsed here; a non-numeric id or any other exception ends
                // as a toast of its message.
                bindWxPresenter.getWxToPricePresenter(data.get("openid"), Integer.valueOf(LoginUtil.getInstance().getUserId(ProfitWithDrawActivity.this)), data.get("name"), data.get("iconurl"));

            } catch (Exception e) {

                ToastUtil.showShort(ProfitWithDrawActivity.this, e.getMessage());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            // Errors are logged with the throwable and reported with a fixed message.
            Log.e(TAG, "onError: ", t);
            ToastUtil.showShort(ProfitWithDrawActivity.this, "微信登录失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showShort(ProfitWithDrawActivity.this, "微信登录已取消");
        }
    };

    @Override
    public void onBindwxSuccess(WxToPriceBean result) {

        // On success mPops shows the WeChat name and avatar just received, not the stored profile.
        if (result.isSuccess()) {

            mPops.setTextView1(name);
            mPops.setImageView(Uri.parse(iconurl));
            mPops.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            toggleBright();
            mPops.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    toggleBright();
                }
            });

            ToastUtil.showShort(this, "绑定成功");

        } else {

            // A failed bind closes the withdrawal screen.
            ToastUtil.showShort(this, "绑定微信失败");
            finish();
        }
    }

    @Override
    public void onWxToPriceSuccess(SBindWxBen result) {

        // A failed reply only shows its message; statuses other than 201 and 200 do nothing.
        if (result.isSuccess()) {

            int status = result.getStatus();


            if (status == 201) {   // 如果没绑定进行绑定

                mPop.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                toggleBright();
                mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        toggleBright();
                    }
                });

            } else if (status == 200) { // 如果用户已经绑定过了

                // Here the stored name and avatar from preferences fill the popup.
                mPops.setTextView1(names);
                mPops.setImageView(Uri.parse(avatar));
                mPops.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                toggleBright();
                mPops.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        toggleBright();
                    }
                });
            }


        } else {
            ToastUtil.showShort(this, result.getMsg());
        }
    }


    @Override
    public void success(Object o) {

        // Only the first entry is read, so the list must hold at least one; tixian_times is shown
        // but not checked here.
        List<TiXianBean.DataBean> data = ((TiXianBean) o).getData();

        tixian_highest = data.get(0).getTixian_highest();
        tixian_lowest = data.get(0).getTixian_lowest();
        int tixian_times = data.get(0).getTixian_times();

        // With limits 10 and 200 this reads "(10~200元整数)".
        textView1.setText("(" + tixian_lowest + "~" + tixian_highest + "元整数)");
        textView2.setText(attention + tixian_lowest + "元,最高" + tixian_highest + "元;");
        my_profit_text_de.setText("2.每人每天可提现" + tixian_times + "次;");


    }

    @Override
    public void error(String error) {

        // A failed limits request only shows the message, so the limits keep their earlier values
        // (0 on first load).
        ToastUtil.showShort(this, error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Tells the loading view it is detached, after the base teardown.
        mItemLoadingImage.onDeAttachedToWindow();
    }


    @Override
    public void setOnItemClick(View v) {
        switch (v.getId()) {

            case R.id.my_profit_price: {

                // WeChat login is started before the popup closes; closing fires its dismiss
                // listener, which restores brightness.
                callWxLogin();
                mPop.dismiss();

            }
            break;
        }
    }

    @Override
    public void setOnItemClicks(View v) {
        switch (v.getId()) {

            case R.id.determine: {
                // Sends the current edit-box text with the user id when Util.isFastClick allows
                // it.
                if (Util.isFastClick()) {
                    wxToPricePresenter.getWxToPricePresenter(Integer.valueOf(LoginUtil.getInstance().getUserId(ProfitWithDrawActivity.this)), mProfitEditPrice.getText().toString());
                }
                // The spinner starts whether or not the request was sent; onWxToPriceSuccess stops
                // it.
                mItemLoadingImage.startRotationAnimation();
                mItemLoadingImage.setVisibility(View.VISIBLE);
                break;
            }

        }
    }

    /**
     * 切换明亮
     */
    private void toggleBright() {
        // 0.5f --> 1.0f / 1.0f --> 0.5f
        animUtil.setValueAnimator(0.5f, 1.0f, 350l);
        // The value runs from 0.5 to 1.0. When dimming, alpha is 1.5 minus the value, so 0.7 gives
        // 0.8 and the window fades from 1.0 to 0.5; when brightening, alpha follows the value back
        // up.
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                bgAlpha = bright ? progress : (1.5f - progress);
                backgroundAlpha(bgAlpha);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // Flipping at the end makes each show and dismiss pair dim, then restore.
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, so 0.5 shows it half transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


}
