/*
 * Wraps one DataBean of course details read through getters only; absent keys leave strings null
 * and ints 0.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class CourseDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String uuid;
        /**
         * shareURL keeps its capital letters, so a mapper matching by name needs the JSON key
         * spelled exactly shareURL.
         */
        private String shareURL;
        /**
         * id and collect are ints, so a missing key and a real 0 both read as 0.
         */
        private int id;
        private String content;
        private int collect;
        private String avatar;
        private String lecturer;
        private String name;

        public String getUuid() {
            return uuid;
        }

        public String getShareURL() {
            return shareURL;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public int getCollect() {
            return collect;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getName() {
            return name;
        }
    }
}
