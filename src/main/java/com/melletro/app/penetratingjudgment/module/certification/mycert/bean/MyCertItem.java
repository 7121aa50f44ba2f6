/*
 * Holds one certification record as Gson parses it from JSON. Each field is filled from the key
 * named in its SerializedName annotation and is read and written through plain getters and
 * setters. No method checks or converts a value, so nulls and defaults for absent keys reach
 * callers unchanged.
 */
package com.melletro.app.penetratingjudgment.module.certification.mycert.bean;

import com.google.gson.annotations.SerializedName;

public class MyCertItem {

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a number becomes a Double, a
     * string a String, an object a map, and null stays null. Callers must check the runtime type
     * before casting.
     */
    @SerializedName("update_time")
    private Object updateTime;
    @SerializedName("create_time")
    private Object createTime;
    @SerializedName("subject")
    private String subject;
    @SerializedName("fee")
    private String fee;
    @SerializedName("home_img")
    private String homeImg;
    @SerializedName("poster_url")
    private String posterUrl;
    /**
     * Primitive int fields like this one read as 0 when the key is missing from the JSON, and that
     * can't be told apart from a real 0.
     */
    @SerializedName("certification_type")
    private int certificationType;
    @SerializedName("id")
    private int id;
    @SerializedName("is_pass")
    private int isPass;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("order_img")
    private String orderImg;
    @SerializedName("status")
    private int status;
    /**
     * Read as a long, so a value too large for an int still fits here.
     */
    @SerializedName("pass_time")
    private long passTime;

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFee() {
        return fee;
    }

    public void setHomeImg(String homeImg) {
        this.homeImg = homeImg;
    }

    public String getHomeImg() {
        return homeImg;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setOrderImg(String orderImg) {
        this.orderImg = orderImg;
    }

    public String getOrderImg() {
        return orderImg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setPassTime(long passTime) {
        this.passTime = passTime;
    }

    public long getPassTime() {
        return passTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gson maps this field the same way as the ones above, even though it is declared after the
     * accessors; where a field sits in the class has no effect on parsing.
     */
    @SerializedName("name")
    private String name;
}
