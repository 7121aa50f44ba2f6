// Stand-in for UMeng's WeChat callback activity (not served): WeChat never calls back here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
