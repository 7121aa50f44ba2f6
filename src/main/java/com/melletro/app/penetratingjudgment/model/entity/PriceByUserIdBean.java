/*
 * Holds a success flag and data with discounted and state values, both kept as strings rather than
 * numbers.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class PriceByUserIdBean {

    private DataBean data;
    /**
     * Reads false when absent.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String discounted;
        private String state;

        public String getDiscounted() {
            return discounted;
        }

        public String getState() {
            return state;
        }
    }
}
