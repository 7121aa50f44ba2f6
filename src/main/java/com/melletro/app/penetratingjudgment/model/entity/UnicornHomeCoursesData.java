/*
 * Describes one course entry as Gson maps it from JSON: identifiers, names, prices, images,
 * lecturer details, ratings and timestamps, each bound to its key through @SerializedName. Every
 * accessor reads or writes its field directly, with no conversion or null guard. Absent String,
 * Object and List keys therefore come back null, and absent numeric keys read 0. UnicornHomeData
 * holds a list of these as its courses.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程列表
 */
public class UnicornHomeCoursesData {

    /**
     * id – 课程ID
     * name – 课程名称
     * ori_price – 原价
     * sale_price – 售价
     * home – 主页
     * parent_id – 父级ID
     * shareURL – 分享URL
     * position – 位置
     * lables – 标签
     * cover_img – 封面
     * course_type – 课程类型
     * fangtu_img – 方图
     * recommend – 是否推荐到首页
     * lecturer – 主讲
     * avatar – 主讲人头像
     * categoryid – 分类ID
     * average – 平均分
     * viewed_num – 已查看的学员数
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Both prices are kept as text, so comparing or summing them needs parsing first, and a
     * non-numeric value only fails at that point.
     */
    @SerializedName("ori_price")
    private String oriPrice;
    @SerializedName("sale_price")
    private String salePrice;
    /**
     * home and shareURL are typed Object, so their runtime type depends on the JSON value the
     * parser saw; check it before casting.
     */
    @SerializedName("home")
    private Object home;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("shareURL")
    private Object shareURL;
    @SerializedName("content")
    private String content;
    @SerializedName("position")
    private String position;
    /**
     * The key and the field are both spelled lables. Elements are typed Object, so check each
     * label's shape before use; the list is null when the key is missing.
     */
    @SerializedName("lables")
    private List<Object> lables;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("status")
    private int status;
    @SerializedName("type")
    private int type;


    @SerializedName("uuid")
    private String uuid;
    /**
     * Both timestamps are held as long rather than as String, so they can be compared numerically
     * without parsing.
     */
    @SerializedName("update_time")
    private long updateTime;
    /**
     * buy_times, average and viewed_num are all kept as String rather than numbers, so they hold
     * whatever text arrived and must be parsed before any calculation.
     */
    @SerializedName("buy_times")
    private String buyTimes;
    /**
     * course_type and type are separate int fields mapped from different keys; neither is derived
     * from the other.
     */
    @SerializedName("course_type")
    private int courseType;
    @SerializedName("fangtu_img")
    private String fangtuImg;
    /**
     * Kept as a raw int, and nothing here turns it into a boolean, unlike
     * HomePageImgData.getIsLink.
     */
    @SerializedName("recommend")
    private int recommend;
    @SerializedName("xksj_img")
    private String xksjImg;
    @SerializedName("lecturer")
    private String lecturer;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("categoryid")
    private int categoryid;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("banner")
    private String banner;
    @SerializedName("average")
    private String average;
    @SerializedName("viewed_num")
    private String viewedNum;
    /**
     * Raw int flag returned unchanged by getIsLimitFree; which values mean limited-time free is
     * left to the caller.
     */
    @SerializedName("is_limit_free")
    private int isLimitFree;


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

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the value unconverted; 0 means either the key was absent or the server sent zero.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setBuyTimes(String buyTimes) {
        this.buyTimes = buyTimes;
    }

    public String getBuyTimes() {
        return buyTimes;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCourseType() {
        return courseType;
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

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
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

    public void setHome(Object home) {
        this.home = home;
    }

    public Object getHome() {
        return home;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setShareURL(Object shareURL) {
        this.shareURL = shareURL;
    }

    public Object getShareURL() {
        return shareURL;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Keeps the caller's list reference, and getLables returns that same reference, so changes
     * made through either side are shared.
     */
    public void setLables(List<Object> lables) {
        this.lables = lables;
    }

    public List<Object> getLables() {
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

}
