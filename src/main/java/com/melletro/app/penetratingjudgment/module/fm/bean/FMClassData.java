/*
 * Holds one FM audio lesson as Gson maps it from the server's JSON: each @SerializedName key fills
 * the field declared under it, and the getters and setters pass values through with no checks or
 * conversion. A second constructor rebuilds an instance from an android.os.Parcel by reading a
 * fixed subset of the fields in a fixed order. FMCourseData nests a list of these objects under
 * its classlist key. playListIndex is the one field with no @SerializedName key.
 */
package com.melletro.app.penetratingjudgment.module.fm.bean;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * FM模块课程信息
 */

public class FMClassData {

    /**
     * Audiotype values matching the audioType field, also listed as "fm" or "jrsd" in
     * FMCourseData's sample. Both are static but not final, so a reassignment anywhere changes
     * them for every reader.
     */
    public static String AUDIO_TYPE_FM = "fm";
    public static String AUDIO_TYPE_EXPRESS = "jrsd";

    /**
     * In the sample, course_id and id both hold 24. They are still separate fields, and nothing
     * here copies one into the other.
     */
    @SerializedName("course_id")
    private int courseId;//": 24,
    @SerializedName("sound_url")
    private String soundUrl;//": "",
    @SerializedName("create_time")
    private long createTime;//": 1513647615,
    /**
     * Arrives as JSON text such as "0", so using it as a number means parsing it first. Gson
     * leaves it null when the key is absent.
     */
    @SerializedName("viewed_num")
    private String viewedNum;//": "0",
    @SerializedName("course_name")
    private String courseName;//": "15岁不彷徨—青春期如何与孩子和平相处",
    @SerializedName("lecturer")
    private String lecturer;
    @SerializedName("recommend")
    private int recommend;//": 1,
    @SerializedName("avatar")
    private String avatar;//": "/upload/uaer_avatar/c7ba61fddab3c07817b16b1a192061b6.png",
    /**
     * Prices stay as strings, for example oriPrice "0" and salePrice "85". Comparing or summing
     * them requires parsing.
     */
    @SerializedName("ori_price")
    private String oriPrice;//": "0",
    /**
     * A missing vip_type or type key leaves the int at 0, so 0 cannot be told apart from "not
     * sent".
     */
    @SerializedName("vip_type")
    private int vip_type;
    @SerializedName("type")
    private int type;//": 1,
    @SerializedName("uuid")
    private String uuid;//": "040359a1-2696-8fd3-90ea-8b522d3d731a",
    @SerializedName("sale_price")
    private String salePrice;//": "85",
    @SerializedName("content")
    private String content;//": "<p><ul class=\"list-paddingleft-2\"><li><p>很多家庭关注孩子的学习成绩却忽略了孩子的心理健康问题，更有甚者因孩子学习成绩的退步盲目与孩子进行“亲密接触”，事倍功半。仔细聆听中国式家长如何与子女进行你来我往对抗赛，如何通过有效的沟通技巧提升家庭和谐的一面。</p><p><br/></p><p>{dot_b}{dot_e} 强迫=反抗</p><p><br/></p><p>{dot_b}{dot_e} 用成绩定义孩子</p><p><br/></p><p>{dot_b}{dot_e} 青春期要倔强</p><p><br/></p><p>{dot_b}{dot_e} 胜利=失败</p><p><br/></p><p>{dot_b}{dot_e} 充足睡眠=学霸</p><p><br/></p><p>{dot_b}{dot_e} 你的孩子应该怎么办</p></li></ul></p>",
    @SerializedName("home")
    private int home;//": 1,
    /**
     * Display text in minutes:seconds form, for example "10:25", not a count of seconds.
     */
    @SerializedName("audio_time")
    private String audioTime;//": "10:25",
    @SerializedName("update_time")
    private long updateTime;//": 1513647615,
    @SerializedName("name")
    private String name;//": "纵横论坛：15岁不彷徨—青春期如何与孩子和平相处",
    @SerializedName("fangtu_img")
    private String fangtuImg;//": "/static/upload/20171219llbxnpq  1.jpg",
    @SerializedName("id")
    private int id;//": 24,
    /**
     * A JSON array encoded inside a string, for example [{"title": "系列课","desc": ""}]. Gson keeps
     * the raw text, so reading its entries takes a second parse.
     */
    @SerializedName("position")
    private String position;//": "[{\"title\": \"系列课\",\"desc\": \"\"}]",
    @SerializedName("cover_img")
    private String coverImg;//": "/static/upload/20171219llbxnpq  1.jpg",
    @SerializedName("status")
    private int status;//": 1
    /**
     * A primitive boolean, so an absent checkbuy key reads as false. FMCourseData maps the same
     * key to a nullable Boolean.
     */
    @SerializedName("checkbuy")
    private boolean checkBuy;
    @SerializedName("audiotype")
    private String audioType;
    /**
     * Kept apart from uuid. Both may arrive in the same object, and each getter returns only its
     * own key's value.
     */
    @SerializedName("course_uuid")
    private String courseUuid;
    //播放列表中的序号，不参与gson反序列化
    @Expose(deserialize = false)
    private String playListIndex;

    /**
     * Gson creates instances through this no-arg constructor and then writes each mapped field
     * directly.
     */
    public FMClassData() {
    }

    /**
     * Fields are read strictly in this sequence, and the writer must have put them in the same
     * sequence, including type before vip_type. createTime, recommend, content, home, updateTime,
     * courseUuid and playListIndex are not read, so they keep Java defaults (0 or null).
     */
    protected FMClassData(Parcel in) {
        courseId = in.readInt();
        soundUrl = in.readString();
        viewedNum = in.readString();
        courseName = in.readString();
        lecturer = in.readString();
        avatar = in.readString();
        oriPrice = in.readString();
        type = in.readInt();
        vip_type = in.readInt();
        uuid = in.readString();
        salePrice = in.readString();
        audioTime = in.readString();
        name = in.readString();
        fangtuImg = in.readString();
        id = in.readInt();
        position = in.readString();
        coverImg = in.readString();
        status = in.readInt();
        audioType = in.readString();
        // The flag is stored as one byte: any non-zero value gives true, and 0 gives false.
        checkBuy = in.readByte() != 0;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getViewedNum() {
        return viewedNum;
    }

    public void setViewedNum(String viewedNum) {
        this.viewedNum = viewedNum;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHome() {
        return home;
    }

    public void setHome(int home) {
        this.home = home;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFangtuImg() {
        return fangtuImg;
    }

    public void setFangtuImg(String fangtuImg) {
        this.fangtuImg = fangtuImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the primitive, so callers get false both when the server sent false and when it
     * omitted the key.
     */
    public boolean getCheckBuy() {
        return checkBuy;
    }

    public void setCheckBuy(boolean checkBuy) {
        this.checkBuy = checkBuy;
    }

    public String getAudioType() {
        return audioType;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public String getCourseUuid() {
        return courseUuid;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }

    /**
     * Returns whatever the setter last stored, or null if it was never set.
     */
    public String getPlayListIndex() {
        return playListIndex;
    }

    public void setPlayListIndex(String playListIndex) {
        this.playListIndex = playListIndex;
    }
}
