// Stand-in for UMeng's Huawei push channel (not served): nothing is registered.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
