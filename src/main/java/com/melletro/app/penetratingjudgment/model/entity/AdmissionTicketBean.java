package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class AdmissionTicketBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String price;
        private String type;
        private int number;
        private String id;

        public String getPrice() {
            return price;
        }

        public String getType() {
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
