/*
 * Shows a toast with the system's short or long duration. Toast.makeText needs a thread with a
 * Looper, so calls normally come from the main thread.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showShort(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
