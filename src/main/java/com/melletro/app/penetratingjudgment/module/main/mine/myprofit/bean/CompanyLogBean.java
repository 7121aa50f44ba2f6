package com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A list of log entries read from the response's "data" array, each with an amount string, a
 * creation time as a long and an int status.
 */
public class CompanyLogBean {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pay is kept as a string and not parsed here; the status codes are not interpreted in
         * this class.
         */
        @SerializedName("pay")
        private String pay;
        @SerializedName("create_time")
        private long create_time;
        @SerializedName("status")
        private int status;

        public String getPay() {
            return pay;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }
    }
}
