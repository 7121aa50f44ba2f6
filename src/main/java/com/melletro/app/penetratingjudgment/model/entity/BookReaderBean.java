/*
 * Holds one response payload whose Data part Gson fills from JSON. The SerializedName annotations
 * map snake_case keys onto camelCase fields. Callers read it only through getters, since nothing
 * here sets a field after parsing.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import com.google.gson.annotations.SerializedName;

public class BookReaderBean {

    /**
     * Stays null if the response has no data key, so callers of getData() must check before
     * reading from it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String lecturer;
        /**
         * Gson reads this field from the key cover_img only; a key spelled coverImg would be
         * ignored, and the field would stay null.
         */
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("sound_url")
        private String soundUrl;
        private String uuid;
        private String id;
        private String name;
        private String position;
        private String avatar;
        @SerializedName("sale_price")
        private String salePrice;

        public String getLecturer() {
            return lecturer;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getSoundUrl() {
            return soundUrl;
        }

        public String getUuid() {
            return uuid;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSalePrice() {
            return salePrice;
        }
    }
}
