/*
 * Loads a web page from the intent's link_url into a WebView, adding the atoken extra as a query
 * parameter when one is given. The title bar shows the share title, and its share button opens a
 * SharerPanel once the user is logged in. The panel's buttons either share the link through the
 * chosen platform or copy it. The back key steps back through the page's history before it leaves
 * the screen.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.TitleShareXML;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;

/**
 * Web page behind a banner, the start advert, the pop-up advert or a push. Extras: link_url, atoken
 * and the share_* texts.
 */
public class HomeBannerWebviewActivity extends BaseActivity {

    private WebView mWebView;
    /**
     * The link as passed in, without the atoken. Both sharing and copying use this value.
     */
    private String linkUrl;
    private String shareMainTitle;
    private String shareSubTitle;
    private String shareImg;
    /**
     * Rebuilt each time the share button passes the login check.
     */
    private SharerPanel pw;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_banner_webview;
    }

    @Override
    protected void initView() {
        linkUrl = getIntent().getStringExtra("link_url");
        String atoken = getIntent().getStringExtra("atoken");
        shareMainTitle = getIntent().getStringExtra("share_main_title");
        shareSubTitle = getIntent().getStringExtra("share_sub_title");
        shareImg = getIntent().getStringExtra("share_img");
        // The title falls back to "" when no share title was passed.
        new TitleShareXML(this, shareMainTitle == null ? "" : shareMainTitle).setSharerListener(new TitleShareXML.SharerListener() {
            @Override
            public void onImage() {
                finish();
            }

            @Override
            public void onSharer() {
                // Sharing needs a logged-in user; if the check fails, no panel opens.
                if (!LoginUtil.getInstance().checkLoginStatus(HomeBannerWebviewActivity.this)) {
                    return;
                }
                initSharerPanel();
            }
        });
        mWebView = findViewById(R.id.wb_home_banner);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Returning false lets the WebView load every navigated URL itself rather than opening
        // another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // With no link the page stays blank, but the title bar and share button still work.
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        String url = linkUrl;
        if (!TextUtils.isEmpty(atoken)) {
            // The separator depends on whether a query exists: "…/p" becomes "…/p?atoken=abc" and
            // "…/p?a=1" becomes "…/p?a=1&atoken=abc".
            url = url + (url.contains("?") ? "&" : "?") + "atoken=" + atoken;
        }
        mWebView.loadUrl(url);
    }

    /**
     * The save button is hidden and copy-link is shown; the click listener is attached right after
     * the panel appears.
     */
    private void initSharerPanel() {
        pw = new SharerPanel(this, null);
        pw.setShowSaveBtn(false);
        pw.setCopyLinkVisibility(View.VISIBLE);
        pw.showPanel();
        pw.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_sharer_wx:
                        share(SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.btn_sharer_moments:
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case R.id.btn_sharer_weibo:
                        share(SHARE_MEDIA.SINA);
                        break;
                    case R.id.btn_sharer_qq:
                        share(SHARE_MEDIA.QQ);
                        break;
                    case R.id.btn_sharer_copy_link:
                        pw.copyShareLink(linkUrl);
                        break;
                    default:
                        break;
                }
                // Any button, including an unknown one, closes the panel after its action.
                pw.dismiss();
            }
        });
    }

    /**
     * Builds the shared card from linkUrl, the main and sub titles as title and description, and
     * share_img as the thumbnail, then sends it to the given platform.
     */
    private void share(SHARE_MEDIA media) {
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(shareMainTitle);
        web.setThumb(new UMImage(this, shareImg));
        web.setDescription(shareSubTitle);
        new ShareAction(this).setPlatform(media).withMedia(web).share();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history, and only leaves the screen when there is nothing left
        // to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
