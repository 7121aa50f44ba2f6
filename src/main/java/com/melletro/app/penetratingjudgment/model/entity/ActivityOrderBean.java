/*
 * List of activity orders. Each entry has a status, pay, an order number, a creation time and an
 * id, plus a nested summary of the activity ordered.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class ActivityOrderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private ActivityBean activity;
        private int status;
        private String pay;
        private String order_num;
        /**
         * A long here, unlike the String create_time of AccountDetailBean, so each is formatted
         * differently.
         */
        private long create_time;
        /**
         * id is a String in orders, while most other entities in this package use int.
         */
        private String id;

        public ActivityBean getActivity() {
            return activity;
        }

        public int getStatus() {
            return status;
        }

        public String getPay() {
            return pay;
        }

        public String getOrder_num() {
            return order_num;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        /**
         * Its own nested type with avatar, name and organizer; it is not the top-level
         * ActivityBean.
         */
        public static class ActivityBean {

            private String avatar;
            private String name;
            private String organizer;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getOrganizer() {
                return organizer;
            }
        }
    }
}
