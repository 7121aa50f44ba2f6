/*
 * Holds an int status, an int total and a list of DataBean entries whose cover, card name, time
 * and num are all Strings. total is a separate field and is not derived from the list's size, so
 * the two can differ.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class MemberOverdateBean {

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

        private String cover;
        private String memCardName;
        private String memTime;
        private String num;

        public String getCover() {
            return cover;
        }

        public String getMemCardName() {
            return memCardName;
        }

        public String getMemTime() {
            return memTime;
        }

        public String getNum() {
            return num;
        }
    }
}
