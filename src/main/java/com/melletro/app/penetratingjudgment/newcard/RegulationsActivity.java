/*
 * Shows an agreement page from a remote server inside the WebView bound to mCompanyWeb. initView
 * sets up a title bar whose image tap closes the screen and hides the action bar's own title. It
 * then calls initWebConfig, which configures the WebView, keeps every followed link inside it,
 * loads the page and exposes this activity to page scripts.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

/**
 * 会员服务协议
 */

public class RegulationsActivity extends BaseActivity {



    /**
     * Set by RegulationsActivity_ViewBinding from the layout given by getLayoutId, and null again
     * after unbind.
     */
    @BindView(R.id.wb_study_card_intro)
    WebView mCompanyWeb;

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1)
    @Override
    protected void initView() {
        TitleXML title1 = new TitleXML(this, "真知灼见APP会员服务协议", true);
        title1.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // The action bar can be absent, so it is checked before its title is hidden and the up
        // arrow is shown.
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Web setup needs mCompanyWeb to be bound already.
        initWebConfig();
    }

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1) @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebConfig() {
        // Wide viewport plus overview mode fit the page width to the screen, and zoom is off.
        // LOAD_NO_CACHE makes each load go to the network even though DOM storage and app cache
        // are enabled.
        WebSettings settings = mCompanyWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The client loads the URL itself and returns true, so tapped links open in this WebView
        // instead of another app. Each intercepted URL is logged at error level.
        mCompanyWeb.setWebViewClient(new WebViewClient( ){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("截取地址",url);
                view.loadUrl(url);
                return  true;
            }
        });

        mCompanyWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        mCompanyWeb.loadUrl("https://sharer.melletro.com/"+"vipAgreement");
        // Page scripts see this activity as the object named zzzj.
        mCompanyWeb.addJavascriptInterface(this,"zzzj");


    }

    /**
     * The layout must contain the wb_study_card_intro WebView, because binding requires it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_card_intro;
    }
}
