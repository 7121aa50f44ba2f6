/*
 * Holds data with a total_price string and an int id, which reads 0 when absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class UnicornPriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total_price;
        private int id;

        public String getTotal_price() {
            return total_price;
        }

        public int getId() {
            return id;
        }
    }
}
