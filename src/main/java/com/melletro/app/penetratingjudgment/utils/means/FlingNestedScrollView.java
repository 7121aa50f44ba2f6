/*
 * Extends NestedScrollView so callers can get every scroll change and a signal when scrolling down
 * reaches the end, and can turn touch scrolling off. Both listeners are optional and are fed from
 * onScrollChanged. The enable flag gates both the intercept path and the touch path, so while it
 * is off the view neither takes gestures from its children nor scrolls under a finger.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * NestedScrollView that reports scroll changes and reaching the bottom, and whose scrolling can
 * be switched off.
 */
public class FlingNestedScrollView extends NestedScrollView {

    private ScrollChangeListener mScrollChangeListener;
    private ScrollBottomListener mScrollBottomListener;
    /**
     * Only the touch overrides read this, so scrollTo and other programmatic scrolls still move
     * the view and still reach the listeners.
     */
    private boolean mScrollEnable = true;

    public FlingNestedScrollView(Context context) {
        super(context);
    }

    public FlingNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(ScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    public void setScrollBottomListener(ScrollBottomListener listener) {
        mScrollBottomListener = listener;
    }

    public void setScrollEnable(boolean enable) {
        mScrollEnable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled leaves every touch to the children.
        return mScrollEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollEnable && super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangeListener != null) {
            mScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
        // Bottom: the child's bottom edge is within view.
        if (mScrollBottomListener != null && getChildCount() > 0 && t > oldt
                && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            mScrollBottomListener.onScrollBottom();
        }
    }

    public interface ScrollChangeListener {
        void onScrollChange(FlingNestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public interface ScrollBottomListener {
        void onScrollBottom();
    }
}
