/*
 * Shows an album's introduction HTML, read from the activity intent extra "category_content", in a
 * WebView. In init, getNewContent first uses jsoup to set width and height attributes on every img
 * and p element, and then sets fixed display options. onDestroyView detaches the WebView from its
 * parent and destroys it.
 */
package com.melletro.app.penetratingjudgment.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 专辑介绍
 * 展示专辑内容
 */
public class FMCategoryIntroFragment extends BaseFragment{
    @BindView(R.id.wb_fmcategory_intro)
    WebView wbIntro;

    Unbinder unbinder;
    @Override
    protected void init(View view) {
        Bundle bundle = getActivity().getIntent().getExtras();
        String content = bundle.getString("category_content");
        // Loading happens only when the rewritten HTML is non-empty; the check and the load each
        // run getNewContent, so the content is parsed twice.
        if (!TextUtils.isEmpty(getNewContent(content))) {
            // Passes the HTML as a string with no base URL and no history URL, so nothing is
            // fetched for the page itself.
            wbIntro.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
            // Wide viewport plus overview mode makes the WebView start zoomed out so the page fits
            // the screen width.
            wbIntro.getSettings().setUseWideViewPort(true);
            wbIntro.getSettings().setLoadWithOverviewMode(true);
            WebSettings settings = wbIntro.getSettings();
            //不允许webview的缩放
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            // Text zoom is a percentage, so 260 draws text at 2.6 times its default size.
            settings.setTextZoom(260);
            settings.setDisplayZoomControls(false);
            //关闭webview中滚动条
            wbIntro.setHorizontalScrollBarEnabled(false);
            wbIntro.setVerticalScrollBarEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because the field can be null by the time the view is torn down.
        if (wbIntro != null) {
            ViewParent parent = wbIntro.getParent();
            // The WebView is removed from its parent before destroy(), because a WebView should
            // not be destroyed while it is still attached to the view hierarchy.
            if (parent != null) {
                ((ViewGroup) parent).removeView(wbIntro);
            }
            wbIntro.stopLoading();
            wbIntro.getSettings().setJavaScriptEnabled(false);
            wbIntro.clearHistory();
            wbIntro.removeAllViews();
            wbIntro.destroy();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fmcategory_intro;
    }

    /**
     * Jsoup.parse wraps the input in a full html/head/body document, so the returned string is a
     * complete page. It is not the original fragment. The p elements get text-align and font-size
     * as plain attributes, not as CSS style.
     */
    private String getNewContent(String htmlText) {
        Document doc = Jsoup.parse(htmlText);
        Elements elements = doc.getElementsByTag("img");
        Elements ele = doc.getElementsByTag("p");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        for (Element element : ele) {
            element.attr("width", "100%").attr("height", "auto").attr("text-align", "center").attr("font-size", "40px");
        }
        return doc.toString();
    }

}
