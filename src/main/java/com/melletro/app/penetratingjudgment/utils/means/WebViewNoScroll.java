/*
 * WebView that measures as tall as its page by replacing the height limit in onMeasure.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView as tall as its page, so the enclosing scroll view does the scrolling.
 */
public class WebViewNoScroll extends WebView {

    public WebViewNoScroll(Context context) {
        super(context);
    }

    public WebViewNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewNoScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with Integer.MAX_VALUE >> 2 fits in the spec's 30 size bits, beside the two mode
        // bits, and lets the page choose its own height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
