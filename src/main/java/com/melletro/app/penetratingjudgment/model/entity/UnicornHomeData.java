/*
 * Groups a list of UnicornHomeCoursesData and a list of UnicornHomeCategoryData that Gson maps
 * from the keys "courses" and "category". Both lists are stored and returned by reference, and
 * each is null when its key is absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnicornHomeData {
    /**
     * 课程数组
     */
    @SerializedName("courses")
    private List<UnicornHomeCoursesData> courses;
    /**
     * 分类
     */
    @SerializedName("category")
    private List<UnicornHomeCategoryData> category;

    public void setCourses(List<UnicornHomeCoursesData> courses){
        this.courses = courses;
    }

    public List<UnicornHomeCoursesData> getCourses(){
        return courses;
    }

    public void setCategory(List<UnicornHomeCategoryData> category){
        this.category = category;
    }

    public List<UnicornHomeCategoryData> getCategory(){
        return category;
    }
}
