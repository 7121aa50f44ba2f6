package com.melletro.app.penetratingjudgment.module.promotioncenter.mainbean;

import com.google.gson.annotations.SerializedName;

public class PromotionCenterBean {

    @SerializedName("promotion_center_data")
    private String promotionCenterData;

    public String getPromotionCenterData() {
        return promotionCenterData;
    }
}
