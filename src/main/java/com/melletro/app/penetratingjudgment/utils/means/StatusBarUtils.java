/*
 * One static helper that colours an activity's status bar.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /** Colours the status bar with a colour resource (Android 5.0 and later). */
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        // A null activity or API below 21 returns unchanged, since Window.setStatusBarColor exists
        // from API 21.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The colour only shows when the window draws system bar backgrounds and translucency is
        // off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
