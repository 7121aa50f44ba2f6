/*
 * Holds a list of title and content pairs read through getters; the list is null when the data key
 * is absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class HelpCenterBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
