// Stand-in for UMeng analytics (the served jar needs UMeng's common SDK, which is not served): events are dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void setSecret(Context context, String secret) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
