/*
 * Holds a list of entries, each with an int type and five strings, including two separate ids, id
 * and course_id.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class HallClassificationBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * type defaults to 0 when absent, so a check like type == 0 also matches entries that omit
         * it.
         */
        private int type;
        private String id;
        private String course_id;
        private String avatar;
        private String name;
        private String update_time;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }
}
