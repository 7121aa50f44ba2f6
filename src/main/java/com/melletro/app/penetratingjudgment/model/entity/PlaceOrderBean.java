/*
 * Maps a place-order answer: a msg, a success flag and data with order number, pay string,
 * creation time, user id and id, all strings.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class PlaceOrderBean {

    private String msg;
    /**
     * False when the key is absent, so a missing flag reads the same as a failure.
     */
    private boolean success;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_num;
        private String pay;
        private String create_time;
        private String user_id;
        private String id;

        public String getOrder_num() {
            return order_num;
        }

        public String getPay() {
            return pay;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getId() {
            return id;
        }
    }
}
