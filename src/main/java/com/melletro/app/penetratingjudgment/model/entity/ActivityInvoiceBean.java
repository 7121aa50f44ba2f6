/*
 * List of activity invoice entries, each pairing pay, an int if_invoice and an id with a small
 * nested activity record.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class ActivityInvoiceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private ActivityBean activity;
        private String pay;
        private int if_invoice;
        private int id;

        public ActivityBean getActivity() {
            return activity;
        }

        public String getPay() {
            return pay;
        }

        public int getIf_invoice() {
            return if_invoice;
        }

        public int getId() {
            return id;
        }

        /**
         * A static nested class, so ActivityInvoiceBean.DataBean.ActivityBean is a different type
         * from the entity ActivityBean; imports must pick the right one.
         */
        public static class ActivityBean {

            private String name;
            private String update_time;

            public String getName() {
                return name;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
