/*
 * Declares only a nested DataBean with cover image, lecturer, position, name and an int id; the
 * outer class has no data field, so DataBean is used on its own.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class SearchByParentidBean {

    public static class DataBean {

        private String cover_img;
        private String lecturer;
        private String position;
        private String name;
        private int id;

        public String getCover_img() {
            return cover_img;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getPosition() {
            return position;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
