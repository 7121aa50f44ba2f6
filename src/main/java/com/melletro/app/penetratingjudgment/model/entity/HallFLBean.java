/*
 * Holds a list of entries of nine strings each, read through getters only; any missing key leaves
 * its field null.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class HallFLBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String lecturer;
        private String banner;
        /**
         * update_time is a String here, so ordering entries by it is lexical unless it is parsed.
         */
        private String update_time;
        /**
         * sale_price and ori_price are both text; to compare them, parse each first, e.g. new
         * BigDecimal("99") against new BigDecimal("199").
         */
        private String sale_price;
        private String avatar;
        private String name;
        private String position;
        private String ori_price;

        public String getId() {
            return id;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getBanner() {
            return banner;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getOri_price() {
            return ori_price;
        }
    }
}
