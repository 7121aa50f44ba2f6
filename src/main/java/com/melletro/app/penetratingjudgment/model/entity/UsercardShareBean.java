/*
 * Holds share data: title, image, subhead and link, all Strings read through getters, each null
 * when absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class UsercardShareBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * These field names are camel case, unlike the snake case names of the other beans here.
         */
        private String shareTitle;
        private String shareImg;
        private String shareSubhead;
        private String shareLink;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareSubhead() {
            return shareSubhead;
        }

        public String getShareLink() {
            return shareLink;
        }
    }
}
