/*
 * Callback for a click on a group item, given the clicked view and that group's position.
 */
package com.melletro.app.penetratingjudgment.adapter.grouprecyclerview;

import android.view.View;

public interface OnGroupClickListener {
    void onGroupItemClick(View switchView, int groupPosition);
}
