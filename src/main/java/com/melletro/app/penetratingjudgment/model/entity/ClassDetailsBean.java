/*
 * Wraps one DataBean of seven strings read through getters. With no setters, fields are filled
 * only reflectively and stay null when a key is missing.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class ClassDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String ppts;
        private String name;
        private String lecturer;
        private String video_url;
        /**
         * update_time is text here, not a number, so sorting by it is lexical unless it is parsed
         * first.
         */
        private String update_time;
        private String avatar;

        public String getContent() {
            return content;
        }

        public String getPpts() {
            return ppts;
        }

        public String getName() {
            return name;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
