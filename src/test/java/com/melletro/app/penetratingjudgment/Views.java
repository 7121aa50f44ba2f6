/*
 * Searches a view tree depth-first for a visible TextView whose text equals the given string,
 * skipping hidden subtrees. When the text view is not clickable, the nearest clickable ancestor is
 * returned instead, so performClick on the result reaches the row's listener. Returns null if no
 * such text is shown.
 */
package com.melletro.app.penetratingjudgment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: the shown view with this text, or the clickable row that holds it. */
public final class Views {

    private Views() {
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit.isClickable() || !v.isClickable() ? hit : v;
            }
        }
        return null;
    }
}
