/*
 * Holds a success flag, a msg and data with one int state.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class RedpointBean {

    private DataBean data;
    private boolean success;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * Reads 0 when absent, the same as an explicit 0.
         */
        private int state;

        public int getState() {
            return state;
        }
    }
}
