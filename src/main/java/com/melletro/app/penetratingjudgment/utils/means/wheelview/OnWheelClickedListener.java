/*
 * Callback contract that reports which item index of a wheel was clicked.
 */
package com.melletro.app.penetratingjudgment.utils.means.wheelview;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
