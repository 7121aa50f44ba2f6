/*
 * Parsed response holding a list of account records, each with create_time, an int change_reason,
 * zz_coin_change and course_name.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class AccountDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        private int change_reason;
        /**
         * Kept as text, not a number, so any sign or format from the response stays as sent.
         */
        private String zz_coin_change;
        private String course_name;

        public String getCreate_time() {
            return create_time;
        }

        public int getChange_reason() {
            return change_reason;
        }

        public String getZz_coin_change() {
            return zz_coin_change;
        }

        public String getCourse_name() {
            return course_name;
        }
    }
}
