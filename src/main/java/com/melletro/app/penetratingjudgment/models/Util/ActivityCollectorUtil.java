package com.melletro.app.penetratingjudgment.models.Util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Open activities, added on create and removed on destroy, so that all can be closed at once.
 */
public class ActivityCollectorUtil {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
