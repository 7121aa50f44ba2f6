/*
 * Describes one FM course with its nested lessons, mapped by Gson from the server's JSON: each
 * @SerializedName key fills the field below it. The classlist key expands into FMClassData
 * objects, so a single parse fills the course and all of its lessons. Every accessor reads or
 * writes its field directly. No constructor is declared, so Gson uses the implicit no-arg one.
 */
package com.melletro.app.penetratingjudgment.module.fm.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * FM课程
 */

public class FMCourseData {

    /**
     * The key is spelled shareURL in camel case here, unlike the snake_case keys around it.
     */
    @SerializedName("shareURL")
    private String shareURL;
    @SerializedName("buy_times")
    private int buyTimes;//": 0,
    @SerializedName("content")
    private String content;
    @SerializedName("cover_img")
    private String coverImg;//": "/upload/courseCover/audio1.png",
    /**
     * The sample "哲学/政治" packs several labels into one slash-separated string. Splitting it is
     * left to the caller.
     */
    @SerializedName("lables")
    private String lables;//": "哲学/政治",
    /**
     * An int flag, 1 in the sample. It is 0 when the key is missing.
     */
    @SerializedName("is_limit_free")
    private int isLimitFree;//": 1,
    /**
     * Holds one of the strings in FMClassData.AUDIO_TYPE_FM and AUDIO_TYPE_EXPRESS, so comparisons
     * against those constants must be case-exact String.equals checks.
     */
    @SerializedName("audiotype")
    private String audioType;//": "jrsd或者fm",
    @SerializedName("viewed_num")
    private String viewedNum;//": "0",
    @SerializedName("lecturer")
    private String lecturer;
    @SerializedName("recommend")
    private int recommend;//": 1,
    @SerializedName("avatar")
    private String avatar;//": "/upload/uaer_avatar/c7ba61fddab3c07817b16b1a192061b6.png",
    @SerializedName("create_time")
    private long createTime;//": 1520755200,
    @SerializedName("update_time")
    private long updateTime;//": 1520755200,
    /**
     * Prices are strings, for example "0" and "168". Parse them before doing any arithmetic.
     */
    @SerializedName("ori_price")
    private String oriPrice;//": "0",
    @SerializedName("vip_type")
    private int vip_type;
    @SerializedName("is_hot")
    private int isHot;//": 0,
    @SerializedName("type")
    private int type;//": 1,
    @SerializedName("hotcourse_img")
    private String hotcourseImg;//": "/static/ad_upload/rmtj.png",
    @SerializedName("uuid")
    private String uuid;//": "007377bc-9484-7a35-0618-495d3190662e",
    /**
     * The lesson count arrives as text, for example "0". It is independent of classlist.size(),
     * since nothing links the two.
     */
    @SerializedName("classnum")
    private String classnum;//": "0",
    @SerializedName("sale_price")
    private String salePrice;//": "168",
    @SerializedName("home")
    private int home;//": 1,
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number becomes Double, an object becomes a map and an array becomes a list. The sample is an
     * empty string.
     */
    @SerializedName("content_brief")
    private Object contentBrief;//": "",
    /**
     * A percentage with its sign, for example "0%". The % must be stripped before parsing.
     */
    @SerializedName("average")
    private String average;//": "0%",
    @SerializedName("xksj_img")
    private String xksjImg;//": "xksj_img": "/upload/courseCover/xksj.png",
    @SerializedName("fangtu_img")
    private String fangtuImg;//": "/static/upload/20171219llbxnpq  1.jpg",
    @SerializedName("name")
    private String name;//": "提升宁波模式 从阳明心学开始",
    /**
     * A JSON array stored as a string. It needs its own parse, just like FMClassData's position.
     */
    @SerializedName("position")
    private String position;//": "[{\"title\": \"系列课\",\"desc\": \"\"}]",
    @SerializedName("id")
    private int id;//": 11,
    @SerializedName("status")
    private int status;//": 1
    @SerializedName("banner")
    private String banner;//": "/upload/courseCover/audio2.png",
    /**
     * Gson builds a new FMClassData for each array element. The field is an empty list for [] and
     * null when the key is absent.
     */
    @SerializedName("classlist")
    private List<FMClassData> classlist;//": [],
    /**
     * A boxed Boolean, so a missing checkbuy key leaves it null rather than false.
     */
    @SerializedName("checkbuy")
    private Boolean checkbuy;//": true
    /**
     * An int flag, 1 in the sample. It is 0 when absent.
     */
    @SerializedName("iscollect")
    private int iscollect;//": 1

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getAverage() {
        return average;
    }

    public void setViewedNum(String viewedNum) {
        this.viewedNum = viewedNum;
    }

    public String getViewedNum() {
        return viewedNum;
    }

    public void setIsLimitFree(int isLimitFree) {
        this.isLimitFree = isLimitFree;
    }

    public int getIsLimitFree() {
        return isLimitFree;
    }

    public void setXksjImg(String xksjImg) {
        this.xksjImg = xksjImg;
    }

    public String getXksjImg() {
        return xksjImg;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBuyTimes(int buyTimes) {
        this.buyTimes = buyTimes;
    }

    public int getBuyTimes() {
        return buyTimes;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setFangtuImg(String fangtuImg) {
        this.fangtuImg = fangtuImg;
    }

    public String getFangtuImg() {
        return fangtuImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setClasslist(List<FMClassData> classlist) {
        this.classlist = classlist;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers are seen by every
     * other holder of this course.
     */
    public List<FMClassData> getClasslist() {
        return classlist;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCheckbuy(Boolean checkbuy) {
        this.checkbuy = checkbuy;
    }

    /**
     * Returns null when the key was absent. Unboxing that into a boolean throws
     * NullPointerException, so check for null first.
     */
    public Boolean getCheckbuy() {
        return checkbuy;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBanner() {
        return banner;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setHome(int home) {
        this.home = home;
    }

    public int getHome() {
        return home;
    }

    public void setHotcourseImg(String hotcourseImg) {
        this.hotcourseImg = hotcourseImg;
    }

    public String getHotcourseImg() {
        return hotcourseImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setContentBrief(Object contentBrief) {
        this.contentBrief = contentBrief;
    }

    /**
     * Callers must check the runtime type (String, Double, Map or List) before casting the value.
     */
    public Object getContentBrief() {
        return contentBrief;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public String getLables() {
        return lables;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getAudioType() {
        return audioType;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    /**
     * Text, not a number. Convert it before comparing it with the size of getClasslist().
     */
    public String getClassnum() {
        return classnum;
    }

    public void setClassnum(String classnum) {
        this.classnum = classnum;
    }
}
