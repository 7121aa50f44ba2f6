/*
 * Gson holder whose JSON key "data" maps to a list of FMCourseData entries.
 */
package com.melletro.app.penetratingjudgment.module.fm.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FMCourseBean {

    @SerializedName("data")
    private List<FMCourseData> data;

    public List<FMCourseData> getData() {
        return data;
    }
}
