/*
 * Wraps the response's "yesterday" and "currentmonth" objects, which Gson maps into YesterdayData
 * and CurrentMonthData. Either one is null when its key is absent, and
 * PromotionCenterActivity.setData reads both without checking.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.mainbean;

import com.google.gson.annotations.SerializedName;

public class PromotionCenterData {

    @SerializedName("yesterday")
    private YesterdayData yesterdayData;
    @SerializedName("currentmonth")
    private CurrentMonthData currentMonthData;

    public void setYesterdayData(YesterdayData yesterdayData) {
        this.yesterdayData = yesterdayData;
    }

    public YesterdayData getYesterdayData() {
        return yesterdayData;
    }

    public void setCurrentMonthData(CurrentMonthData currentMonthData) {
        this.currentMonthData = currentMonthData;
    }

    public CurrentMonthData getCurrentMonthData() {
        return currentMonthData;
    }
}
