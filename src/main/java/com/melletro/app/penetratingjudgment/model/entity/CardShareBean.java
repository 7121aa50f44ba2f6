/*
 * Wraps one DataBean of four share strings (title, subhead, image, link). They are read through
 * getters with no setters, so values arrive only by reflective filling.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class CardShareBean {

    /**
     * Null when the payload lacks a data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String shareTitle;
        private String shareSubhead;
        private String shareImg;
        private String shareLink;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareSubhead() {
            return shareSubhead;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareLink() {
            return shareLink;
        }
    }
}
