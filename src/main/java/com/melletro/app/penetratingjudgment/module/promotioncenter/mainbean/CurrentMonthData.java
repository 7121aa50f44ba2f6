/*
 * Holds the current month's four figures: paying users, gold, orders and registrations. Gson fills
 * them from the JSON keys named in the annotations. All are kept as Strings, so the activity sets
 * them directly on text views without formatting, and a key missing from the response leaves its
 * field null.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.mainbean;

import com.google.gson.annotations.SerializedName;

public class CurrentMonthData {

    /**
     * The annotated names must match the JSON keys exactly; a field can be renamed as long as its
     * annotation stays the same.
     */
    @SerializedName("monthpayusernumbers")
    private String monthpayusernumbers;
    @SerializedName("monthgoldnumbers")
    private String monthgoldnumbers;
    @SerializedName("monthordernumbers")
    private String monthordernumbers;
    @SerializedName("monthregistnumbers")
    private String monthregistnumbers;

    public void setMonthpayusernumbers(String monthpayusernumbers) {
        this.monthpayusernumbers = monthpayusernumbers;
    }

    public String getMonthpayusernumbers() {
        return monthpayusernumbers;
    }

    public void setMonthgoldnumbers(String monthgoldnumbers) {
        this.monthgoldnumbers = monthgoldnumbers;
    }

    public String getMonthgoldnumbers() {
        return monthgoldnumbers;
    }

    public void setMonthordernumbers(String monthordernumbers) {
        this.monthordernumbers = monthordernumbers;
    }

    public String getMonthordernumbers() {
        return monthordernumbers;
    }

    public void setMonthregistnumbers(String monthregistnumbers) {
        this.monthregistnumbers = monthregistnumbers;
    }

    public String getMonthregistnumbers() {
        return monthregistnumbers;
    }
}
