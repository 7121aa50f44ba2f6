// Stand-in for UMeng push SDK's notification-click activity (not served): with no push service, onMessage is never called.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {
    public void onMessage(Intent intent) {
    }
}
