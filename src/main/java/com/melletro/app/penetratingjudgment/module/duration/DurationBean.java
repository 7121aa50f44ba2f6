/*
 * Persists one accumulated viewing time per class as a LitePal table row and also serves as the
 * JSON shape uploaded by DurationCalculationUtil, where Gson writes the fields under their
 * @SerializedName keys. Rows are looked up and merged by class_uuid, course_uuid and uid, and
 * duration holds whole seconds summed across play sessions.
 */
package com.melletro.app.penetratingjudgment.module.duration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 保存用戶观看课程时长
 */

public class DurationBean extends LitePalSupport {
    @Expose(serialize = false)
    private int id;
    /**
     * The table column for this field is declared unique; its JSON key is classuuid.
     */
    @SerializedName("classuuid")
    @Column(unique = true)
    private String class_uuid;
    @SerializedName("courseuuid")
    private String course_uuid;
    @SerializedName("studytime")
    @Column(defaultValue = "0")
    private long duration;
    @SerializedName("parentid")
    private String parentId;
    @SerializedName("userid")
    private String uid;

    public DurationBean() {
    }

    public DurationBean(int id, String class_uuid, String course_uuid, long duration, String parentId, String uid) {
        this.id = id;
        this.class_uuid = class_uuid;
        this.course_uuid = course_uuid;
        this.duration = duration;
        this.parentId = parentId;
        this.uid = uid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassUuid() {
        return class_uuid;
    }

    public void setClassUuid(String class_uuid) {
        this.class_uuid = class_uuid;
    }

    public String getCourseUuid() {
        return course_uuid;
    }

    public void setCourseUuid(String course_uuid) {
        this.course_uuid = course_uuid;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Reads the same field as getClassUuid and setClassUuid, and the pair below shares course_uuid
     * with getCourseUuid, so either naming reads and writes one value.
     */
    public String getClass_uuid() {
        return class_uuid;
    }

    public void setClass_uuid(String class_uuid) {
        this.class_uuid = class_uuid;
    }

    public String getCourse_uuid() {
        return course_uuid;
    }

    public void setCourse_uuid(String course_uuid) {
        this.course_uuid = course_uuid;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
