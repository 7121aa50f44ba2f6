/*
 * Process-wide singleton holding a list of activities; exit() finishes each non-null entry and
 * then empties the list.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the open activities so that exit() can close them all.
 */
public class SysApplication {

    private static SysApplication instance;
    private final List<Activity> mList = new LinkedList<>();

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized SysApplication getInstance() {
        if (instance == null) {
            instance = new SysApplication();
        }
        return instance;
    }

    public void exit() {
        for (Activity activity : mList) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Cleared after the loop, so a later exit() does not finish the same activities again.
        mList.clear();
    }
}
