/*
 * Holds yesterday's four figures from the "yesterday" JSON object: registrations, orders, gold and
 * paying users, all as Strings that Gson fills from the annotated keys. setData places them into
 * the invited, total-order, brokerage and paid-user views, in that order.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.mainbean;

import com.google.gson.annotations.SerializedName;

public class YesterdayData {

    /**
     * These keys carry no "month" prefix, unlike those in CurrentMonthData, so the two classes
     * cannot share one mapping.
     */
    @SerializedName("registnumbers")
    private String registnumbers;
    @SerializedName("ordernumbers")
    private String ordernumbers;
    @SerializedName("goldnumbers")
    private String goldnumbers;
    @SerializedName("payusernumbers")
    private String payusernumbers;

    public void setPayusernumbers(String payusernumbers) {
        this.payusernumbers = payusernumbers;
    }

    public String getPayusernumbers() {
        return payusernumbers;
    }

    public void setGoldnumbers(String goldnumbers) {
        this.goldnumbers = goldnumbers;
    }

    public String getGoldnumbers() {
        return goldnumbers;
    }

    public void setOrdernumbers(String ordernumbers) {
        this.ordernumbers = ordernumbers;
    }

    public String getOrdernumbers() {
        return ordernumbers;
    }

    public void setRegistnumbers(String registnumbers) {
        this.registnumbers = registnumbers;
    }

    public String getRegistnumbers() {
        return registnumbers;
    }

}
