/*
 * LinearLayoutManager whose smooth scrolls use Bm_LinearSmoothScroller, so the item scrolled to
 * lands with its start aligned to the start of the list instead of the nearest edge.
 */
package com.melletro.app.penetratingjudgment.utils.scrollviewutil;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class Bm_LinearLayoutManager extends LinearLayoutManager {

    public Bm_LinearLayoutManager(Context context) {
        super(context);
    }

    public Bm_LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public Bm_LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built from the RecyclerView's context on each call and handed to
        // startSmoothScroll, which moves it to the caller's position.
        Bm_LinearSmoothScroller linearSmoothScroller = new Bm_LinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
