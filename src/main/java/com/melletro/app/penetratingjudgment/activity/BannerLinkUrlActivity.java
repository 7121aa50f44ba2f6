/*
 * Shows a web page whose address comes from the "url" string extra of the starting intent, loaded
 * into the layout's WebView.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;

public class BannerLinkUrlActivity extends BaseActivity {

    private WebView bannerweb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_link_url;
    }

    @Override
    protected void initView() {
        bannerweb = findViewById(R.id.banner_web);
        // Callers must start this screen with extras holding "url"; the bundle is read without a
        // null check.
        Bundle extras = getIntent().getExtras();
        String url = extras.getString("url");
        bannerweb.loadUrl(url);
    }

}
