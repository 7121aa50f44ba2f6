/*
 * Shows a course information screen: a WebView with a fixed page, the price passed in the
 * launching Intent, and a bottom purchase bar whose visibility is set by the stored user type,
 * then by a checkBuy POST reply, then by an EventBus message. initView does all setup in one pass.
 * The click handler either opens a course page or opens the order screen. The share panel builds
 * one UMWeb link, and each platform button and the copy-link button reuse it.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CheckCourseBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleShareXML;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;
import com.melletro.app.penetratingjudgment.utils.means.StatusBarUtils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnicornstActivity extends BaseActivity {
    /**
     * Loaded once into the WebView in initView. Sharing does not use it; getUMSharerMedia builds
     * its own link.
     */
    String imgurl = "https://sharer.app.example/".concat("Business");

    private SharedPreferences user;
    @BindView(R.id.ucourse_id)
    RadioButton ucourseId;
    @BindView(R.id.uprice_id)
    TextView upriceId;
    @BindView(R.id.unicorn_img)
    WebView webview;
    @BindView(R.id.unicorn_study)
    RadioButton unicorn_study;
    @BindView(R.id.ll_bottom_unicorn)
    LinearLayout ll_bottom_unicorn;//购买按钮布局
    private String usertype;
    private String my_invite_code;
    /**
     * Read from the "unicornst" Intent extra. A value of 1 makes the course button open
     * UnicornActivity, and 2 makes it close this screen. Any other value, including 0 when the
     * extra is absent, leaves the button doing nothing.
     */
    private int unicornst;
    private String url;
    private String yeadprice;
    /**
     * Stays 0 unless usertype is "1" or "2", and is sent as the isVip parameter of checkBuy.
     */
    private int isVip;
    private Bitmap bmp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unicornst;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //调用状态栏设置工具类
            StatusBarUtils.setWindowStatusBarColor(this, R.color.color_f5f5f5);
        }
        // Pairs with the unregister in onDestroy; buysuccess only receives events between the two.
        EventBus.getDefault().register(this);
        new TitleShareXML(UnicornstActivity.this, "课程信息").setSharerListener(new TitleShareXML.SharerListener() {
            @Override
            public void onSharer() {
                // Sharing needs a logged-in user; when checkLoginStatus returns false, no panel is
                // shown.
                if (!LoginUtil.getInstance().checkLoginStatus(UnicornstActivity.this)) return;
                initSharerPanel();
            }

            @Override
            public void onImage() {
                // The title bar's image button acts as back and closes the screen.
                finish();
            }
        });
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        usertype = user.getString("usertype", "");//用户类型区分;
        // For example, usertype "2" sets isVip to 1 and also hides the purchase bar below, while
        // "1" only sets isVip.
        if (usertype.equals("1") || usertype.equals("2")) {
            isVip = 1;
        }
        Log.i("usertype43435",""+usertype);
        if (usertype.equals("2")){
            // This is only the initial state; a checkBuy reply whose data is "false" makes the bar
            // visible again.
            ll_bottom_unicorn.setVisibility(View.GONE);
        }
        Bundle bundle1 = getIntent().getExtras();
        yeadprice = bundle1.getString("yeadprice");
        my_invite_code=bundle1.getString("my_invite_code");
        upriceId.setText(yeadprice);
        //设置是否打开JS脚本执行权限
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(imgurl);
        webview.setVerticalScrollBarEnabled(false);
        Bundle bundle = getIntent().getExtras();
        unicornst = bundle.getInt("unicornst");
        // TreeMap sends the parameters in key order: isVip, productid, typeid, uid.
        Map<String, String> mapd = new TreeMap<String, String>();
        // When no id is stored, uid is sent as "0".
        mapd.put("uid", String.valueOf(user.getInt("id", 0)));
        mapd.put("productid", "2");
        mapd.put("typeid", "1");
        mapd.put("isVip", isVip + "");
        OkHttpUtils.getInstance().post("https://api.app.example//api/v1/checkBuy", mapd, new HttpCallback<CheckCourseBean>() {
            @Override
            public void onSuccess(CheckCourseBean checkCourseBean) {
                // Only the exact strings "false" and "true" change the bar. Any other data value,
                // or an error (onError does nothing), keeps the current visibility.
                if (checkCourseBean.getData().equals("false")) {
                    ll_bottom_unicorn.setVisibility(View.VISIBLE);
                } else if (checkCourseBean.getData().equals("true")) {
                    ll_bottom_unicorn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int statusCode, String msg) {

            }
        });

    }

    @OnClick({R.id.ucourse_id, R.id.unicorn_study})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ucourse_id:
                if (unicornst == 1) {
                    IntentUtils.getIntents().Intent(UnicornstActivity.this, UnicornActivity.class, null);
                } else if (unicornst == 2) {
                    finish();
                }
                break;
            case R.id.unicorn_study:
                if (!LoginUtil.getInstance().checkLoginStatus(UnicornstActivity.this)) return;
                // The order screen gets empty course and class ids, productid "2" (the same
                // product checked by checkBuy), moduletype "2" and the year price received by this
                // screen.
                Bundle bundle = new Bundle();
                bundle.putString("yeadprice", yeadprice);
                bundle.putString("course_id", "");
                bundle.putString("classid", "");
                bundle.putString("name", "示例商学院");
                bundle.putString("productid", "2");
                bundle.putString("moduletype", "2");
                bundle.putInt("id", 1);
                IntentUtils.getIntents().Intent(UnicornstActivity.this, UnicornOrderStudyActivity.class, bundle);

                break;
        }
    }

    @Override
    public Resources getResources() {  //限制字体大小不随系统字体大小改变
        // Runs on every resource lookup. It applies a fresh default Configuration, so the font
        // scale goes back to the default each time, whatever the system setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MobclickAgent pause and resume calls are paired across these two lifecycle
        // callbacks.
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buysuccess(MessageEvent messageEvent) {
        // Checks for null first. Only the exact "unicon" message hides the bar. Delivery is on the
        // main thread, so the view can be changed directly.
        if (messageEvent.getMessage() != null && messageEvent.getMessage().equals("unicon")) {
            ll_bottom_unicorn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the Umeng share SDK so the platform share screens can report back
        // after returning here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private View popupView;
    private SharerPanel pw;

    private void initSharerPanel() {
        // Each share tap creates a new panel. pw always points to the latest panel, and each
        // button dismisses it after acting.
        pw = new SharerPanel(this, null);
        pw.setShowSaveBtn(false);
        pw.setCopyLinkVisibility(View.VISIBLE);
        pw.showPanel();
        pw.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_sharer_wx:
                        callWxLinkShare();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_moments:
                        callWxLinkShareCircle();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_qq:
                        callSharerQQ();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_weibo:
                        callSharerWeibo();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_copy_link:
                        // Copies the same URL the platform shares use, built fresh by
                        // getUMSharerMedia.
                        pw.copyShareLink(getUMSharerMedia().toUrl());
                        pw.dismiss();
                        break;
                }
            }
        });
    }

    private void callWxLinkShare() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(getUMSharerMedia())
                .share();

    }

    private void callWxLinkShareCircle() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private void callSharerQQ() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private void callSharerWeibo() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private UMWeb getUMSharerMedia() {
        UMImage thumb = new UMImage(this,R.drawable.ic_sxy_post_share);
        // The invite code comes from the "user" preferences, not from the my_invite_code Intent
        // extra. With no stored code, the iv parameter is left empty.
        UMWeb web = new UMWeb("http://sharer.app.example/Business_school?iv=" + user.getString("my_invite_code","")   );
        web.setTitle("示例·商学院1999元上EMBA课");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("12位知名专家、教授，120节经典商学课，365天为你构建商业底层逻辑");//描述
        return web;

    }



}
