/*
 * Gson model for the VIP course response: a banner list and five lists, model0 to model4, all of
 * RecommendcoursesItem, each filled from the JSON key of the same name. The accessors store and
 * return the list references directly with no copying. A key missing from the response leaves its
 * list null, so callers must check before iterating.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;

import java.util.List;

public class VipCourseBean {

    @SerializedName("model0")
    private List<RecommendcoursesItem> model0;
    @SerializedName("model1")
    private List<RecommendcoursesItem> model1;
    @SerializedName("model2")
    private List<RecommendcoursesItem> model2;
    @SerializedName("model3")
    private List<RecommendcoursesItem> model3;
    @SerializedName("model4")
    private List<RecommendcoursesItem> model4;
    /**
     * Declared last, but printed first by toString and given accessors first.
     */
    @SerializedName("banner")
    private List<RecommendcoursesItem> banner;

    @Override
    public String toString() {
        // With an empty banner and nothing else set, this prints VipCourseBean{banner=[],
        // model0=null, model1=null, model2=null, model3=null, model4=null}.
        return "VipCourseBean{" +
                "banner=" + banner +
                ", model0=" + model0 +
                ", model1=" + model1 +
                ", model2=" + model2 +
                ", model3=" + model3 +
                ", model4=" + model4 +
                '}';
    }

    public void setBanner(List<RecommendcoursesItem> banner) {
        this.banner = banner;
    }

    public List<RecommendcoursesItem> getBanner() {
        return banner;
    }

    public void setModel0(List<RecommendcoursesItem> model0) {
        this.model0 = model0;
    }

    public List<RecommendcoursesItem> getModel0() {
        return model0;
    }

    public void setModel1(List<RecommendcoursesItem> model1) {
        this.model1 = model1;
    }

    public List<RecommendcoursesItem> getModel1() {
        return model1;
    }

    public void setModel2(List<RecommendcoursesItem> model2) {
        this.model2 = model2;
    }

    public List<RecommendcoursesItem> getModel2() {
        return model2;
    }

    public void setModel3(List<RecommendcoursesItem> model3) {
        this.model3 = model3;
    }

    public List<RecommendcoursesItem> getModel3() {
        return model3;
    }

    public void setModel4(List<RecommendcoursesItem> model4) {
        this.model4 = model4;
    }

    public List<RecommendcoursesItem> getModel4() {
        return model4;
    }
}
