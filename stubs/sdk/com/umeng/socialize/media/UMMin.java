// Stand-in for UMeng's share SDK (not served): a WeChat mini-program page to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private final String path;

    public UMMin(String path) {
        this.path = path;
    }
}
