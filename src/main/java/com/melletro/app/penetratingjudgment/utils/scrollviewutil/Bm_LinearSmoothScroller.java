/*
 * Smooth scroller that always aligns the target item's start with the container's start and
 * ignores snapPreference; its speed stays the default.
 */
package com.melletro.app.penetratingjudgment.utils.scrollviewutil;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

public class Bm_LinearSmoothScroller extends LinearSmoothScroller {

    public Bm_LinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    /**
     * For example, viewStart 300 and boxStart 0 give -300, which moves the item up to the top.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Align the item's start with the start of the box
        return boxStart - viewStart;
    }
}
