/*
 * Wraps one DataBean of eight strings for a single entry, read through getters and null wherever a
 * key is missing.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class FMClassInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String name;
        private String lecturer;
        private String content;
        /**
         * sound_url and coverImg use different naming styles, so a name-based mapper fills each
         * only from a JSON key spelled exactly like the field.
         */
        private String sound_url;
        private String sale_price;
        private String coverImg;
        private String uuid;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getContent() {
            return content;
        }

        public String getSound_url() {
            return sound_url;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
