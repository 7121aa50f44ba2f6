/*
 * Shows a poster screen for signing up to a certificate: initView reads the type, name, fee, page
 * URL and avatar from the launching intent's extras, loads the page in the WebView and shows the
 * price with a level label. It also asks the presenter whether the stored user already bought this
 * certificate type. The presenter answers through success, which saves some of the extras to
 * preferences and decides what the apply button does. The same request maps are sent again in
 * onRestart, so the button state is refreshed whenever the screen comes back to the front.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.bean.CheckCertificationBuy_Bean;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 证书报名海报界面
 */
public class CertPostersActivity extends BaseActivity implements Contract.View {

    /**
     * These view fields are filled by CertPostersActivity_ViewBinding by id, so each id must exist
     * in activity_cert_posters.
     */
    @BindView(R.id.tv_cert_poster_titles)
    TextView mTvCertPosterTitle;
    @BindView(R.id.toolbar_cert_posters)
    Toolbar mToolbarCertPoster;
    @BindView(R.id.wb_cert_posters)
    WebView webView;
    @BindView(R.id.tv_home_cert_prices)
    TextView mTvHomeCertPrice;
    @BindView(R.id.tv_home_cert_applys)
    TextView mTvHomeCertApply;
    @BindView(R.id.tv_home_cert_lists)
    TextView mTvHomeCertList;
    /**
     * Created in initView; it reports results back through success and error.
     */
    private PresenterImpl presenter;
    /**
     * headmap stays empty; map holds userid and certype. Both are kept as fields so onRestart can
     * resend the same request.
     */
    private Map<String, Object> headmap;
    private Map<String, Object> map;
    /**
     * Purchase flag from the response; the code treats 1 as already bought and any other value as
     * not bought.
     */
    private int checkbuy;
    private CheckCertificationBuy_Bean.DataBean dataBean;
    private String certpostname;
    /**
     * 1 or 3 gets the first level label and 2 or 4 the second; certposttype + 4 is sent as
     * moduletype.
     */
    private int certposttype;

    private String certpostfee;
    private String url;
    private String avatar;
    private String certype;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert_posters;
    }

    @Override
    protected void initView() {
        // The launching intent must carry extras, including certposttype and certpostname.
        certposttype = getIntent().getExtras().getInt("certposttype");
        certpostname = getIntent().getExtras().getString("certpostname");

        presenter = new PresenterImpl(this);
        SharedPreferences loginname = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        // Falls back to 0 when no id has been saved under "user".
        int userId = loginname.getInt("id", 0);

        headmap = new HashMap<>();
        map = new HashMap<>();
        map.put("userid", userId);
        map.put("certype", certposttype);
        // The answer arrives asynchronously in success; until then the apply button has no click
        // listener.
        presenter.get("/api/v2/checkCertificationBuy", headmap, map, CheckCertificationBuy_Bean.class);


        setSupportActionBar(mToolbarCertPoster);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mToolbarCertPoster.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvCertPosterTitle.setText(certpostname);
        certpostfee = getIntent().getExtras().getString("certpostfee");

        url = getIntent().getExtras().getString("url");
        avatar = getIntent().getExtras().getString("avatar");
        webView.getSettings().setJavaScriptEnabled(true);//设置与js交互
        webView.getSettings().setSupportZoom(false); //不支持缩放
        webView.getSettings().setBuiltInZoomControls(false); //关闭webview内置缩放功能
        webView.getSettings().setUseWideViewPort(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Only shouldOverrideUrlLoading is overridden.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//在Webview上打开网页
                return false;
            }
        });
        webView.loadUrl(url);
        // Example: type 3 gives "初级" and type 4 gives "中级".
        if (certposttype == 1 || certposttype == 3) {
            certype = "初级";


        } else if (certposttype == 2 || certposttype == 4) {
            certype = "中级";
        }
        // Example: fee "200" and type 2 show "200真知币/中级".
        mTvHomeCertPrice.setText(certpostfee.concat("真知币/" .concat( certype)));
        // Like the navigation icon, the list button only closes this screen.
        mTvHomeCertList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void success(Object data) {
        if (data instanceof CheckCertificationBuy_Bean) {

            // Preferences are written below on every response, including the one sent from
            // onRestart.
            checkbuy = ((CheckCertificationBuy_Bean) data).getData().getCheckbuy();

            SharedPreferences sharedPreferences = getSharedPreferences("certlistfee", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("certpostname", certpostname);
            editor.putString("avatar", avatar);
            editor.putInt("certposttype", certposttype);
            // commit writes synchronously before the button is set up.
            editor.commit();


            // Bought: the label changes and a tap only shows a toast after the login check.
            if (checkbuy == 1) {
                mTvHomeCertApply.setText("已报名");
                mTvHomeCertApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action runs only when checkLoginStatus returns true.
                        if (!LoginUtil.getInstance().checkLoginStatus(CertPostersActivity.this)) {
                            return;
                        }
                        ToastUtil.showShort(CertPostersActivity.this, "已报名");
                    }
                });

            } else {

                // The "no" entry is saved as 5 only in the not-bought branch.
                editor.putInt("no",5);
                editor.commit();
                mTvHomeCertApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!LoginUtil.getInstance().checkLoginStatus(CertPostersActivity.this)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The name is read again from the extras; it is the same value as
                        // certpostname.
                        bundle.putString("name", getIntent().getExtras().getString("certpostname"));
                        bundle.putString("position", "");
                        bundle.putString("price", certpostfee);
                        bundle.putString("lecturer", "");
                        bundle.putString("courseid", "");
                        bundle.putString("avatar", avatar);
                        bundle.putString("classid", "");
                        // Example: type 1 sends "5" and type 4 sends "8".
                        bundle.putString("moduletype", String.valueOf(certposttype + 4));
                        bundle.putString("yearpayid", "");
                        // Fields the order screen does not get from this screen are sent as empty
                        // strings; id is always "1".
                        bundle.putString("id", "1");
                        IntentUtils.getIntents().Intent(CertPostersActivity.this, ConfirmOrderActivity.class, bundle);

                    }
                });

            }

        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resends the stored maps, so a purchase made on the order screen shows once the user
        // returns; userId is not re-read.
        presenter.get("/api/v2/checkCertificationBuy", headmap, map, CheckCertificationBuy_Bean.class);

    }
}
