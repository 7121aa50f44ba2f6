package com.melletro.app.penetratingjudgment.module.certification.mycert.bean;

import com.google.gson.annotations.SerializedName;

public class MyCertListBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
