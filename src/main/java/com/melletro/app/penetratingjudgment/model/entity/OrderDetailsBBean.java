/*
 * Maps one order's detail answer: order number, creation time, pay string, id, status, pay time
 * and a nested activity with avatar, name and city id, all read through getters only.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class OrderDetailsBBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_num;
        /**
         * A long here, while OrderDetailsBean keeps create_time as a String, so the two can't
         * share the same time parsing.
         */
        private long create_time;
        private String pay;
        /**
         * Stays null when the activity object is absent, so callers must check before reading its
         * fields.
         */
        private ActivityBean activity;
        private String id;
        private int status;
        private String pay_time;

        public String getOrder_num() {
            return order_num;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getPay() {
            return pay;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public static class ActivityBean {

            private String avatar;
            private String name;
            private String city_id;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getCity_id() {
                return city_id;
            }
        }
    }
}
