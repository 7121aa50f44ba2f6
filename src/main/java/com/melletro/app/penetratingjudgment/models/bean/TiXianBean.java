/*
 * Holder for a data list whose entries each give three integers: tixian_highest, tixian_lowest and
 * tixian_times. The values are only read through getters, so nothing here keeps the lowest value
 * below the highest.
 */
package com.melletro.app.penetratingjudgment.models.bean;

import java.util.List;

public class TiXianBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int tixian_highest;
        private int tixian_lowest;
        private int tixian_times;

        public int getTixian_highest() {
            return tixian_highest;
        }

        public int getTixian_lowest() {
            return tixian_lowest;
        }

        public int getTixian_times() {
            return tixian_times;
        }
    }
}
