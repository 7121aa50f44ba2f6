/*
 * Response of one object with a pay amount and an order_num, both held as Strings and read via
 * getData().
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class ApplyInvoiceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pay;
        private String order_num;

        public String getPay() {
            return pay;
        }

        public String getOrder_num() {
            return order_num;
        }
    }
}
