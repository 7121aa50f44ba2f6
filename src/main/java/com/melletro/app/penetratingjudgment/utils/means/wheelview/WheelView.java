/*
 * Shows a vertical strip of five rows: the adapter's current item in the middle and two neighbours
 * on each side, rebuilt from the adapter whenever the adapter or the current item changes.
 * setViewAdapter resets the index to 0 and redraws. setCurrentItem clamps the index, redraws and,
 * if the index moved, tells each registered listener the old and new index. Touch drags become
 * index steps measured in the height of the first row, which onLayout records, so dragging does
 * nothing until a layout pass has run.
 */
package com.melletro.app.penetratingjudgment.utils.means.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.melletro.app.penetratingjudgment.utils.means.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker showing an odd number of rows around the current item. Dragging up or down
 * moves the current item one row per row height dragged.
 */
public class WheelView extends LinearLayout {

    private WheelViewAdapter viewAdapter;
    /**
     * Kept odd so rebuild puts equally many rows above and below the current one; 5 gives half =
     * 2.
     */
    private final int visibleItems = 5;
    private int currentItem;
    private int itemHeight;
    private float lastY;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        currentItem = 0;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Clamps into [0, count-1]: with 10 items, 12 becomes 9 and -3 becomes 0, so listeners
        // never receive an index outside the adapter.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        // An unchanged index skips both the rebuild and the listener calls.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2;
        // Positions before the first item or past the last are filled with the adapter's empty
        // row, so the current item stays in the middle: with current 0 the loop runs i = -2..2,
        // the first two rows are empty, and the alphas come out 0.4, 0.7, 1, 0.7, 0.4.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item = i >= 0 && i < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(i, null, this) : viewAdapter.getEmptyItem(null, this);
            // A null row from the adapter is replaced by a blank View so there are still five
            // rows.
            if (item == null) {
                item = new View(getContext());
            }
            // Rows away from the current one fade out.
            item.setAlpha(1f - Math.abs(i - currentItem) * 0.3f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            // The first child's height becomes the step size for every row; it stays 0 until a
            // layout has happened, which disables dragging.
            itemHeight = getChildAt(0).getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the gesture while the wheel is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (itemHeight > 0) {
                    // Moving the finger up gives positive steps: with rows 40 px high, a 90 px
                    // upward move gives 2 steps because the int cast truncates, and lastY moves by
                    // 80 px so the 10 px remainder counts toward the next step.
                    int steps = (int) ((lastY - event.getY()) / itemHeight);
                    if (steps != 0) {
                        lastY -= steps * itemHeight;
                        setCurrentItem(currentItem + steps);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
