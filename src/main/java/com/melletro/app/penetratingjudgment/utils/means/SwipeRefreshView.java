/*
 * SwipeRefreshLayout that, besides pull-to-refresh, calls OnLoadListener.onLoad when an upward
 * swipe ends while the last row of its first ListView child is visible. dispatchTouchEvent records
 * the down position and judges the swipe on release. isLoading refuses repeat loads until the
 * caller resets it with setLoading(false).
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Pull-to-refresh layout that also asks for more when its list is dragged up at its last row.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private OnLoadListener mOnLoadListener;
    private boolean isLoading;
    private float mDownY;

    public SwipeRefreshView(Context context) {
        this(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Upward travel must exceed the touch slop; e.g. down at y 900 and up at y 850 is
                // 50 px, which loads if the slop is smaller.
                if (mDownY - ev.getY() > mTouchSlop && canLoadMore()) {
                    // Set before onLoad so a second swipe during the load is refused.
                    isLoading = true;
                    mOnLoadListener.onLoad();
                }
                break;
        }
        // The event always reaches the superclass, so refresh and the list's scrolling still work.
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoadMore() {
        if (mOnLoadListener == null || isLoading || isRefreshing()) {
            return false;
        }
        ListView listView = findList();
        // The last adapter position must be the last visible one; an empty list never loads.
        return listView != null && listView.getAdapter() != null && listView.getCount() > 0
                && listView.getLastVisiblePosition() == listView.getCount() - 1;
    }

    private ListView findList() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ListView) {
                return (ListView) getChildAt(i);
            }
        }
        return null;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
