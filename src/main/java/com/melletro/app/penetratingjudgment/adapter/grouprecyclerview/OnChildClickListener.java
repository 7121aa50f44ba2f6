/*
 * Callback for a click on a child item, given its group position and its position within that
 * group.
 */
package com.melletro.app.penetratingjudgment.adapter.grouprecyclerview;

import android.view.View;

public interface OnChildClickListener {
    void onChildClick(View view, int groupPosition, int childPosition);
}
