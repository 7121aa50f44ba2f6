// Stand-in for UMeng's share SDK (not served): a picture to share (url, resource id, Bitmap, bytes or File).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    private final Object source;

    public UMImage(Context context, Object source) {
        this.source = source;
    }
}
