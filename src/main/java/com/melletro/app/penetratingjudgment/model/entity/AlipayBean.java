/*
 * Response whose data object wraps one more String, also named data, reached as
 * getData().getData().
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class AlipayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String data;

        public String getData() {
            return data;
        }
    }
}
