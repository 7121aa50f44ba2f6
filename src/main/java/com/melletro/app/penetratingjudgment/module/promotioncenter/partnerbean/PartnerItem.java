/*
 * Maps one partner record from JSON through Gson, with each field tied to its JSON key by
 * @SerializedName. The five count getters (gold, registrations, orders, paying users and total
 * paid) return "0" when the stored string is null or empty, so they never return null. The other
 * getters return the raw value, which may be null.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.partnerbean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PartnerItem {

    @SerializedName("id")
    private int id;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("name")
    private String name;
    @SerializedName("goldnumbers")
    private String goldnumbers;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("my_invite_code")
    private String myInviteCode;
    @SerializedName("parent_invite_code")
    private String parentInviteCode;
    @SerializedName("registnumbers")
    private String registnumbers;
    @SerializedName("ordernumbers")
    private String ordernumbers;
    /**
     * Unlike the count fields, getGoldCoin has no fallback and returns null when the key is
     * absent.
     */
    @SerializedName("gold_coin")
    private String goldCoin;
    @SerializedName("ordertotalpaynumber")
    private String ordertotalpaynumber;
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("payusernumbers")
    private String payusernumbers;

    public void setPayusernumbers(String payusernumbers) {
        this.payusernumbers = payusernumbers;
    }

    public String getPayusernumbers() {
        // TextUtils.isEmpty is true for both null and "", so a missing key or an empty value reads
        // as "0". A blank string such as " " is not empty and is returned unchanged.
        if (TextUtils.isEmpty(payusernumbers)){
            return "0";
        }
        return payusernumbers;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setOrdertotalpaynumber(String ordertotalpaynumber) {
        this.ordertotalpaynumber = ordertotalpaynumber;
    }

    public String getOrdertotalpaynumber() {
        // The string is returned as stored, without parsing, so a non-numeric value passes through
        // as it is.
        if (TextUtils.isEmpty(ordertotalpaynumber)){
            return "0";
        }
        return ordertotalpaynumber;
    }

    public void setGoldCoin(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    public String getGoldCoin() {
        return goldCoin;
    }

    public void setOrdernumbers(String ordernumbers) {
        this.ordernumbers = ordernumbers;
    }

    public String getOrdernumbers() {
        if (TextUtils.isEmpty(ordernumbers)){
            return "0";
        }
        return ordernumbers;
    }

    public void setParentInviteCode(String parentInviteCode) {
        this.parentInviteCode = parentInviteCode;
    }

    public String getParentInviteCode() {
        return parentInviteCode;
    }

    public void setRegistnumbers(String registnumbers) {
        this.registnumbers = registnumbers;
    }

    public String getRegistnumbers() {
        if (TextUtils.isEmpty(registnumbers)){
            return "0";
        }
        return registnumbers;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setGoldnumbers(String goldnumbers) {
        this.goldnumbers = goldnumbers;
    }

    public String getGoldnumbers() {
        // This uses the same fallback as getPayusernumbers: after setGoldnumbers("") the getter
        // returns "0", and after setGoldnumbers("12") it returns "12".
        if (TextUtils.isEmpty(goldnumbers)){
            return "0";
        }
        return goldnumbers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The avatar is returned as received, with no empty-string fallback.
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
