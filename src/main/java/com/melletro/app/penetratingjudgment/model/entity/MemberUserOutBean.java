/*
 * Holds status, total and a list of DataBean entries, each with three Strings: memCardName, mobile
 * and giveDate. giveDate is stored as text, so any date ordering or parsing is left to the caller.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class MemberUserOutBean {

    private int status;
    private List<DataBean> data;
    private int total;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {

        private String memCardName;
        private String mobile;
        private String giveDate;

        public String getMemCardName() {
            return memCardName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGiveDate() {
            return giveDate;
        }
    }
}
