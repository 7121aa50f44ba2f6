/*
 * Hands out one lazily created instance, whose initSharerAction returns a new Umeng ShareAction
 * bound to the activity with the target platform already set.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Starts a share to one platform; callers add the media and the callback.
 */
public class ShareUtil {
    private static ShareUtil shareUtil;

    /**
     * Double-checked lock; the instance holds no state, so every call returns a fresh ShareAction.
     */
    public static ShareUtil getShareUtilInstance() {
        if (shareUtil == null) {
            synchronized (ShareUtil.class) {
                if (shareUtil == null) {
                    shareUtil = new ShareUtil();
                }
            }
        }
        return shareUtil;
    }

    public ShareAction initSharerAction(Activity activity, SHARE_MEDIA media) {
        return new ShareAction(activity).setPlatform(media);
    }
}
