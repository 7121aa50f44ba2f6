/*
 * Shows the user agreement page in a WebView under a toolbar. The toolbar's up arrow closes the
 * screen. Nothing is cached here, so the page is loaded from the network every time the screen
 * opens.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;

/**
 * 用户协议, opened from the login and register screens.
 */
public class CompanyProfileActivity extends BaseActivity {

    @BindView(R.id.company_web_toolbar)
    Toolbar mCompanyWebToolbar;
    @BindView(R.id.company_web)
    WebView mCompanyWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_profile;
    }

    @Override
    protected void initView() {
        // The toolbar must be the action bar before the title can be hidden and the up arrow
        // shown.
        setSupportActionBar(mCompanyWebToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mCompanyWebToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = mCompanyWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps links inside this WebView instead of handing them to a
        // browser.
        mCompanyWeb.setWebViewClient(new WebViewClient());
        // The fixed host plus the "userAgreement" path gives the full page address.
        mCompanyWeb.loadUrl("https://sharer.melletro.com/" + "userAgreement");
    }
}
