/*
 * Maps one course detail answer with a msg and data holding avatar, name, lecturer, position,
 * price, uuid, ppts, video url and content, all Strings read through getters.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class UnicornCinfoidBean {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String avatar;
        private String name;
        private String lecturer;
        private String position;
        /**
         * A String, so any price math needs parsing first.
         */
        private String sale_price;
        private String uuid;
        /**
         * ppts, video_url and content are null when absent, so code that uses them checks each
         * one.
         */
        private String ppts;
        private String video_url;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getPosition() {
            return position;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getUuid() {
            return uuid;
        }

        public String getPpts() {
            return ppts;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getContent() {
            return content;
        }
    }
}
