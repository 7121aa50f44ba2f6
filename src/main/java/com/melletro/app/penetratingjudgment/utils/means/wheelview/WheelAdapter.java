/*
 * Text-based wheel data source that gives item strings by index, the item count and a maximum
 * length.
 */
package com.melletro.app.penetratingjudgment.utils.means.wheelview;

public interface WheelAdapter {

    String getItem(int index);

    int getItemsCount();

    int getMaximumLength();
}
