/*
 * Holds a page image with its optional H5 link, plus share image, title and description for two
 * share variants, each mapped by Gson from a snake_case key. Every String getter turns null or
 * empty into "", so callers never receive null, while setters store values unchanged. The int link
 * flag is exposed only as a boolean.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 首页图片资源
 */
public class HomePageImgData {
// img_url (String) – 图片 url
// is_link (int) – 是否有 H5 页面：1:有，0:没有
// link_url (String) – H5 页面地址
// hongbao_share_img:(String) – 分享 红包图片 URL
// hongbao_share_title:(String) – 分享 红包 标题
// hongbao_share_desc:(String) – 分享 红包 描述
// caishang_share_img:(String) – 分享 财赏图片 URL
// caishang_share_title :(String) – 分享 财赏 标题
// caishang_share_desc:(String) – 分享 财赏 描述
    @SerializedName("img_url")
    private String imgUrl;
    /**
     * Raw flag read through getIsLink, which is true only when the value is exactly 1. Values such
     * as 0, 2 or -1 all read as no link, and an absent key leaves 0.
     */
    @SerializedName("is_link")
    private int isLink;
    @SerializedName("link_url")
    private String linkUrl;

    @SerializedName("hongbao_share_img")
    private String HBShareImg;
    @SerializedName("hongbao_share_title")
    private String HBShareTitle;
    @SerializedName("hongbao_share_desc")
    private String HBShareDesc;
    @SerializedName("caishang_share_img")
    private String CSShareImg;
    @SerializedName("caishang_share_title")
    private String CSShareTitle;
    @SerializedName("caishang_share_desc")
    private String CSShareDesc;
    /**
     * Mapped from the key "atoken", which the field list above does not describe; getAToken
     * returns "" when it is null or empty.
     */
    @SerializedName("atoken")
    private String aToken;

    /**
     * TextUtils.isEmpty is true for both null and zero length, so a missing img_url comes back as
     * "" rather than null. Every other String getter here uses the same guard.
     */
    public String getImgUrl() {
        if (TextUtils.isEmpty(imgUrl)){
            return "";
        }
        return imgUrl;
    }

    /**
     * Stores the value as given, null included; the getter substitutes the empty string only when
     * it is read.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean getIsLink() {
        return 1 == isLink;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public String getLinkUrl() {
        if (TextUtils.isEmpty(linkUrl)){
            return "";
        }
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getHBShareImg() {
        if (TextUtils.isEmpty(HBShareImg)){
            return "";
        }
        return HBShareImg;
    }

    public void setHBShareImg(String shareImg) {
        HBShareImg = shareImg;
    }

    public String getHBShareTitle() {
        if (TextUtils.isEmpty(HBShareTitle)){
            return "";
        }
        return HBShareTitle;
    }

    public void setHBShareTitle(String shareTitle) {
        HBShareTitle = shareTitle;
    }

    public String getHBShareDesc() {
        if (TextUtils.isEmpty(HBShareDesc)){
            return "";
        }
        return HBShareDesc;
    }

    public void setHBShareDesc(String shareDesc) {
        HBShareDesc = shareDesc;
    }

    public String getCSShareImg() {
        if (TextUtils.isEmpty(CSShareImg)){
            return "";
        }
        return CSShareImg;
    }

    public void setCSShareImg(String shareImg) {
        CSShareImg = shareImg;
    }

    public String getCSShareTitle() {
        if (TextUtils.isEmpty(CSShareTitle)){
            return "";
        }
        return CSShareTitle;
    }

    public void setCSShareTitle(String shareTitle) {
        CSShareTitle = shareTitle;
    }

    public String getCSShareDesc() {
        if (TextUtils.isEmpty(CSShareDesc)){
            return "";
        }
        return CSShareDesc;
    }

    public void setCSShareDesc(String shareDesc) {
        CSShareDesc = shareDesc;
    }

    public String getAToken() {
        if (TextUtils.isEmpty(aToken)){
            return "";
        }
        return aToken;
    }

    public void setAToken(String aToken) {
        this.aToken = aToken;
    }
}
