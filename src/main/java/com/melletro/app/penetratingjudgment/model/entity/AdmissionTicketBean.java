/*
 * List of admission ticket options, each with a String price, an int type and number, and a String
 * id.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class AdmissionTicketBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * price is text, so arithmetic on it needs parsing first.
         */
        private String price;
        private int type;
        private int number;
        private String id;

        public String getPrice() {
            return price;
        }

        public int getType() {
            return type;
        }

        public int getNumber() {
            return number;
        }

        public String getId() {
            return id;
        }
    }
}
