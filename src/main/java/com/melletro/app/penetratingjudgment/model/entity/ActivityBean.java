/*
 * Details of one activity as read from a response: a single DataBean rather than a list, with text
 * fields, coordinates, an id and an int collect.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class ActivityBean {

    /**
     * Unset until a response fills it; no constructor assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String banner;
        private String name;
        private String time;
        private String address;
        private String content;
        /**
         * latitude and longitude are Strings, so numeric use needs parsing, which throws on empty
         * or malformed text.
         */
        private String latitude;
        private String longitude;
        private int id;
        private int collect;

        public String getBanner() {
            return banner;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getId() {
            return id;
        }

        public int getCollect() {
            return collect;
        }
    }
}
