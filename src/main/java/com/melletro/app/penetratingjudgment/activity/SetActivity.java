/*
 * Settings screen that reads the login token from the "user" preferences to decide what the
 * personal-info and sign-out rows do, shows and clears the cache size, and checks for a newer app
 * version. initView wires the header, the cache row and the update row, while the four rows bound
 * by SetActivity_ViewBinding all land in onViewClicked. The update row sends the installed
 * versionCode to UpdateVersionPresenter, which answers through the HomeView callback
 * updateVersionSuccess. A false answer opens a dialog that sends the user to an app store. Signing
 * out wipes four preference files and restarts the app at AllActivity.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.HomeView;
import com.melletro.app.penetratingjudgment.api.presenter.UpdateVersionPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.model.entity.UpdateVersionBean;
import com.melletro.app.penetratingjudgment.models.Util.ActivityCollectorUtil;
import com.melletro.app.penetratingjudgment.models.weight.MyDialog;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.CleanMessageUtil;

/**
 * Implements HomeView only so UpdateVersionPresenter can deliver its result here; homeSuccess is
 * left empty.
 */
public class SetActivity extends BaseActivity implements HomeView {
    @BindView(R.id.set_personal)
    RelativeLayout setPersonal;
    @BindView(R.id.set_we)
    RelativeLayout setWe;
    @BindView(R.id.set_signout)
    RelativeLayout setSignout;
    /**
     * Cached at initView but re-read from preferences before every check in onViewClicked, so a
     * login made while this screen is open is still seen.
     */
    private String token;
    /**
     * The "user" preference file, opened through the application context; it holds the token and
     * the profile fields copied into the personal screen's bundle.
     */
    private SharedPreferences user;
    private TextView te;
    private RelativeLayout linearLayouta;



    @SuppressLint("WrongViewCast")
    @Override
    protected void initView() {
        //初始化头部
        new TitleXML(this, "设置", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }

        });

        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);

        token = user.getString("token", null);

        // Both a null and an empty token count as logged out; INVISIBLE hides the sign-out row but
        // keeps its space in the layout.
        if (TextUtils.isEmpty(token)) {
            setSignout.setVisibility(View.INVISIBLE);
        }


        //清除缓存
        te = (TextView) findViewById(R.id.text);
        RelativeLayout delete = findViewById(R.id.delete);

        // If measuring the cache throws, the stack trace is printed and the label keeps whatever
        // text the layout gives it.
        try {
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(SetActivity.this);
            te.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The analytics event is recorded before the confirmation dialog, so it counts
                // every tap, including ones the user then cancels.
                MobclickAgent.onEvent(SetActivity.this, "clear_cache");
                //	判断	是	否	清除	缓存
                new MyDialog(SetActivity.this).setTitle("温馨提示").setMessage("确定要清除缓存吗？")
                        .setPositiveButton("确定", new MyDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {
                                CleanMessageUtil.clearAllCache(SetActivity.this);
                                ToastUtil.showShort(SetActivity.this, "清除成功");
                                // The label is set straight to "0B" instead of measuring the cache
                                // again after clearing it.
                                te.setText("0B");
                            }
                        }).setNegativeButton("取消", new MyDialog.OnMyDialogButtonClickListener() {
                    @Override
                    public void onClick() {
                    }
                }).show();
            }
        });

        //更新
        linearLayouta = (RelativeLayout) findViewById(R.id.GX);
        linearLayouta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new presenter is made on each tap, and its answer arrives later in
                // updateVersionSuccess.
                UpdateVersionPresenter presenter = new UpdateVersionPresenter(SetActivity.this);
                presenter.getUpdateVersionPresenter(getVersionCode());
            }
        });

    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }


    @OnClick({R.id.set_personal, R.id.set_we, R.id.set_signout,R.id.set_help})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.set_personal:
                // The token is read again here instead of trusting the value cached in initView.
                token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {
                    // Copies ten profile fields into the bundle for PersonalActivity; a key that
                    // is absent is stored as null, and the stored "birth_day" is passed on under
                    // "birthday".
                    bundle = new Bundle();
                    bundle.putString("name", user.getString("name", null));
                    bundle.putString("mobile", user.getString("mobile", null));
                    bundle.putString("avatar", user.getString("avatar", null));
                    bundle.putString("sex",user.getString("sex", null));
                    bundle.putString("birthday", user.getString("birth_day", null));
                    bundle.putString("education",user.getString("education", null));
                    bundle.putString("industry",user.getString("industry", null));
                    bundle.putString("position",user.getString("position", null));
                    bundle.putString("company",user.getString("company", null));
                    bundle.putString("city",user.getString("city", null));
                    IntentUtils.getIntents().Intent(this, PersonalActivity.class, bundle);
                } else {
                    // When no token is stored, a short toast is shown and the login screen opens
                    // instead of the profile.
                    ToastUtil.showShort(App.appContext, "请先登录");
                    IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
                }
                break;
            case R.id.set_we:
                IntentUtils.getIntents().Intent(this, AboutUsActivity.class, null);
                break;
            case R.id.set_help:
                IntentUtils.getIntents().Intent(this, HelpCenterActivity.class, null);
                break;
            // The sign-out branch acts only when a token exists; otherwise it falls through to the
            // same toast-and-login path as the personal row.
            case R.id.set_signout:
                token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {
                    SharedPreferences user = this.getSharedPreferences("user", Context.MODE_PRIVATE);
                    SharedPreferences config = this.getSharedPreferences("config", Context.MODE_PRIVATE);
                    SharedPreferences friend = this.getSharedPreferences("friend", Context.MODE_PRIVATE);
                    SharedPreferences classUuid = this.getSharedPreferences("classUuid", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit_user = user.edit();
                    SharedPreferences.Editor edit_config = config.edit();
                    SharedPreferences.Editor edit_friend = friend.edit();
                    SharedPreferences.Editor classUuidEdit = classUuid.edit();
                    // Each editor is cleared before the placeholder name is put, so after the
                    // commits the "user" file holds only that name and the token is gone.
                    edit_user.clear();
                    edit_config.clear();
                    edit_friend.clear();
                    classUuidEdit.clear();

                    edit_user.putString("name", "登录/注册");
                    // commit writes synchronously, so all four files are on disk before the
                    // activities are finished below.
                    edit_user.commit();
                    edit_config.commit();
                    edit_friend.commit();
                    classUuidEdit.commit();
                    // The "ad_config" file is not cleared; only its "atoken" entry is overwritten
                    // with an empty string.
                    SharedPreferences ad_config = this.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
                    ad_config.edit().putString("atoken", "").commit();
                    // AllActivity is started first, then every activity held by
                    // ActivityCollectorUtil and this one are finished, so AllActivity becomes the
                    // new start of the app.
                    IntentUtils.getIntents().Intent(this, AllActivity.class, null);
                    ActivityCollectorUtil.finishAllActivity();
                    finish();
                } else {
                    ToastUtil.showShort(App.appContext, "请先登录");
                    IntentUtils.getIntents().Intent(App.appContext, LoginActivity.class, null);
                }
                break;
        }
    }

    @Override
    public void homeSuccess(HomeBean bean) {

    }

    //判断版本
    @Override
    public void updateVersionSuccess(UpdateVersionBean updateVersionBean) {
        // A false value from getData means the installed versionCode is not current and opens the
        // update dialog; true gives a toast.
        if (!updateVersionBean.getData()) {
            showDialogUpdate();
        } else {
            ToastUtil.showShort(this, "当前是最新版本");
        }
    }


    /**
     * The dialog is shown before its content is set, and the custom layout then replaces the
     * window's whole content view instead of the builder's default layout.
     */
    private void showDialogUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.custom_dialog);
        View updateView = LayoutInflater.from(this).inflate(R.layout.update_app_layout, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(updateView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        ImageView update_app_close = updateView.findViewById(R.id.update_app_close);
        update_app_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        View update_app_update = updateView.findViewById(R.id.update_app_update);
        update_app_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The general store opens when one handles the market link; otherwise the Samsung
                // store is tried. With neither, nothing happens beyond the dismiss.
                if (!goToMarket(SetActivity.this, "com.melletro.app.penetratingjudgment")) {
                    goToSamsungappsMarket(SetActivity.this, "com.melletro.app.penetratingjudgment");//goto GalaxyMarket
                }
                dialog.dismiss();
            }
        });
        // The version label gets a fixed text; nothing here reads it from the server response.
        TextView update_app_version = updateView.findViewById(R.id.update_app_version);
        update_app_version.setText("v2.5.3");

    }

    //手机市场跳转方法
    public static boolean goToMarket(Context context, String packageName) {
        // The market scheme goes to whichever store app handles it. If none does, the exception is
        // only logged and false is returned.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
            // True means startActivity returned without an exception, so the store fallback is
            // skipped.
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
    //三星手机市场跳转方法
    public static void goToSamsungappsMarket(Context context, String packageName) {
        // The package name is appended as the appId query value, and the explicit component below
        // pins the intent to that single store app's main activity.
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + packageName);
        Intent intent = new Intent();
        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
        intent.setData(uri);
        try {
            // If that store app is not installed, the exception is only printed and the tap does
            // nothing more.
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }


    /**
     * Reads the installed versionCode through PackageManager with no extra flags; it is sent to
     * the presenter for the update check.
     */
    private  int getVersionCode()
    {
        PackageManager packageManager=getPackageManager();
        PackageInfo packageInfo=null;
        try {
            packageInfo  = packageManager.getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionCode;
    }

}
