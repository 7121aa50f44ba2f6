/*
 * Callback contract that reports a wheel's previous and new integer values.
 */
package com.melletro.app.penetratingjudgment.utils.means.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
