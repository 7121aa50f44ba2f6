package com.melletro.app.penetratingjudgment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a screen, handing it the bundle (if any) as its extras.
 */
public class IntentUtils {
    private static IntentUtils intentUtils;

    public static IntentUtils getIntents() {
        if (intentUtils == null) {
            synchronized (IntentUtils.class) {
                if (intentUtils == null) {
                    intentUtils = new IntentUtils();
                }
            }
        }
        return intentUtils;
    }

    public void Intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The application context has no task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
