/*
 * Callback contract that marks where a wheel's scrolling starts and where it finishes.
 */
package com.melletro.app.penetratingjudgment.utils.means.wheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
