/*
 * Gson-mapped model of the "body" object of a push message: the title, text and ticker, the
 * after_open choice with its activity or url target, and the sound, light and vibrate switches.
 * Every value, including the play_* switches, is kept as a String, so callers compare them as text
 * rather than as booleans.
 */
package com.melletro.app.penetratingjudgment.push;

import com.google.gson.annotations.SerializedName;

public class PushBody {

    /**
     * Raw after_open value from the payload; nothing here checks it against a set of allowed
     * actions.
     */
    @SerializedName("after_open")
    private String afterOpen;

    @SerializedName("play_lights")
    private String playLights;

    @SerializedName("ticker")
    private String ticker;

    @SerializedName("play_vibrate")
    private String playVibrate;

    @SerializedName("activity")
    private String activity;

    @SerializedName("text")
    private String text;

    /**
     * The JSON key "url" binds here through the annotation, even though its accessors sit after
     * all the others.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("play_sound")
    private String playSound;

    public void setAfterOpen(String afterOpen) {
        this.afterOpen = afterOpen;
    }

    public String getAfterOpen() {
        return afterOpen;
    }

    public void setPlayLights(String playLights) {
        this.playLights = playLights;
    }

    public String getPlayLights() {
        return playLights;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getTicker() {
        return ticker;
    }

    public void setPlayVibrate(String playVibrate) {
        this.playVibrate = playVibrate;
    }

    public String getPlayVibrate() {
        return playVibrate;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getActivity() {
        return activity;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPlaySound(String playSound) {
        this.playSound = playSound;
    }

    public String getPlaySound() {
        return playSound;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
