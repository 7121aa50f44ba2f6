/*
 * Supplies wheel item views by index, with a convertView that may be reused, and a separate
 * empty-item view; observers can be registered to follow data changes.
 */
package com.melletro.app.penetratingjudgment.utils.means.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    View getItem(int index, View convertView, ViewGroup parent);

    int getItemsCount();

    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
