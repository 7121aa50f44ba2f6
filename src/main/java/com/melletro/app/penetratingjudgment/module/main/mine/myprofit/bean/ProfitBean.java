package com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A list of gold coin changes from the response's "data" array: each entry has an int reason code,
 * the change amount as a string and a creation time as a long.
 */
public class ProfitBean {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A bare int code that nothing here maps to text; 0 is also what Gson leaves when the key
         * is missing.
         */
        @SerializedName("change_reason")
        private int change_reason;
        @SerializedName("goldcoin_change")
        private String goldcoin_change;
        @SerializedName("create_time")
        private long create_time;

        public int getChange_reason() {
            return change_reason;
        }

        public String getGoldcoin_change() {
            return goldcoin_change;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
