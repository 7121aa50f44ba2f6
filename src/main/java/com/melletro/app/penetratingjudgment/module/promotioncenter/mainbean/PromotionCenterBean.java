package com.melletro.app.penetratingjudgment.module.promotioncenter.mainbean;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a response whose "data" object Gson reads into PromotionCenterData; the getter returns
 * null when the key is missing.
 */
public class PromotionCenterBean {

    @SerializedName("data")
    private PromotionCenterData promotionCenterData;

    public PromotionCenterData getPromotionCenterData() {
        return promotionCenterData;
    }
}
