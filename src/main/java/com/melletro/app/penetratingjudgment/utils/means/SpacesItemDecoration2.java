/*
 * Item decoration that gives every item the same fixed pixel insets on all four sides.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the given space, in pixels, around every item.
 */
public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    public SpacesItemDecoration2(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom; adjacent insets add up, e.g. bottom 10 and top
        // 10 leave a 20-pixel gap.
        outRect.set(left, top, right, bottom);
    }
}
