/*
 * Gson holder whose JSON key "data" maps to one FMClassData object.
 */
package com.melletro.app.penetratingjudgment.module.fm.bean;

import com.google.gson.annotations.SerializedName;

public class FMClassBean {

    @SerializedName("data")
    private FMClassData data;

    public FMClassData getData() {
        return data;
    }
}
