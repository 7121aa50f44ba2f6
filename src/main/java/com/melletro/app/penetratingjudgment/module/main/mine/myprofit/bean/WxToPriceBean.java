package com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The result of one request: an int status, a message string and a success flag, all read by key
 * from JSON; success is false and msg null when absent.
 */
public class WxToPriceBean {

    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
