/*
 * Holds a list of search words, each a hot_word string with an is_hot int.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class SearchWordsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String hot_word;
        /**
         * Reads 0 when absent.
         */
        private int is_hot;

        public String getHot_word() {
            return hot_word;
        }

        public int getIs_hot() {
            return is_hot;
        }
    }
}
