/*
 * Turns the continuous AppBarLayout offset into three states and reports only the changes. An
 * offset of 0 means expanded, an offset whose magnitude reaches the total scroll range means
 * collapsed, and anything in between is idle.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.support.design.widget.AppBarLayout;

/**
 * Listener for listening AppBarLayout scrolling offset,
 * see {@link #onStateChanged(AppBarLayout, State, int)}
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }


    /**
     * Starts at IDLE, so a first offset of 0 or of full collapse fires a callback, but a first
     * mid-scroll offset does not.
     */
    private State mCurrentState = State.IDLE;


    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, i);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);

}
