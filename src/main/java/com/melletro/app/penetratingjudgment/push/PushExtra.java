/*
 * Ten string fields read from the payload by their camelCase keys, with getters that only read
 * them back. Gson leaves any key missing from the payload as null, so callers must expect null in
 * every field.
 */
package com.melletro.app.penetratingjudgment.push;

import com.google.gson.annotations.SerializedName;

/**
 * The "extra" object of a push payload: where a click on the notification leads.
 */
public class PushExtra {

    @SerializedName("target")
    private String target;
    /**
     * targetId is a string like every other field here, so ids arrive unparsed.
     */
    @SerializedName("targetId")
    private String targetId;
    @SerializedName("targetType")
    private String targetType;
    @SerializedName("bookUuid")
    private String bookUuid;
    @SerializedName("bookType")
    private String bookType;
    /**
     * The key is bookName but the field and getter use bookname; the annotation, not the field
     * name, decides the match.
     */
    @SerializedName("bookName")
    private String bookname;
    @SerializedName("bannerLinkUrl")
    private String bannerLinkUrl;
    @SerializedName("shareMainTitle")
    private String shareMainTitle;
    @SerializedName("shareSubTitle")
    private String shareSubTitle;
    @SerializedName("shareImg")
    private String shareImg;

    public String getTarget() {
        return target;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getBookUuid() {
        return bookUuid;
    }

    public String getBookType() {
        return bookType;
    }

    public String getBookname() {
        return bookname;
    }

    public String getBannerLinkUrl() {
        return bannerLinkUrl;
    }

    public String getShareMainTitle() {
        return shareMainTitle;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareImg() {
        return shareImg;
    }
}
