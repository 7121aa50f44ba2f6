/*
 * Gson holder for a list response: the success flag and the list of MyCertItem map to the JSON
 * keys "success" and "data".
 */
package com.melletro.app.penetratingjudgment.module.certification.mycert.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MyCertListBean {

    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private List<MyCertItem> data;

    public boolean isSuccess() {
        return success;
    }

    public List<MyCertItem> getData() {
        return data;
    }
}
