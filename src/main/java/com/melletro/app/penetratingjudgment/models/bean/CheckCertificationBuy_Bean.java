/*
 * Holder for a response whose data object carries one checkbuy integer, read through
 * getData().getCheckbuy().
 */
package com.melletro.app.penetratingjudgment.models.bean;

public class CheckCertificationBuy_Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int checkbuy;

        public int getCheckbuy() {
            return checkbuy;
        }
    }
}
