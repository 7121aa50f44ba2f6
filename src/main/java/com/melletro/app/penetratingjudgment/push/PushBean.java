/*
 * Gson-mapped model of one push message. The snake_case JSON keys in each @SerializedName are
 * bound to these fields, and the nested "extra" and "body" objects become a PushExtra and a
 * PushBody.
 */
package com.melletro.app.penetratingjudgment.push;

import com.google.gson.annotations.SerializedName;

public class PushBean {

    @SerializedName("display_type")
    private String displayType;

    @SerializedName("extra")
    private PushExtra pushExtra;

    @SerializedName("msg_id")
    private String msgId;

    @SerializedName("body")
    private PushBody body;

    /**
     * Stays 0 when the JSON has no random_min key, because Gson leaves an absent int field at its
     * default.
     */
    @SerializedName("random_min")
    private int randomMin;

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setPushExtra(PushExtra pushExtra) {
        this.pushExtra = pushExtra;
    }

    public PushExtra getPushExtra() {
        return pushExtra;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setBody(PushBody body) {
        this.body = body;
    }

    public PushBody getBody() {
        return body;
    }

    public void setRandomMin(int randomMin) {
        this.randomMin = randomMin;
    }

    public int getRandomMin() {
        return randomMin;
    }
}
