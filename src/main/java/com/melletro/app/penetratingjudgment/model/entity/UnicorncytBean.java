/*
 * Maps a msg and a list of groups, each with a String id, a name and a list of courses. Each
 * course has the same fields as a RandCourseBean entry except parent_id, but it is a separate
 * class, so the two can't be passed for each other.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class UnicorncytBean {

    private List<DataBean> data;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * The group id is a String, while each course id is an int.
         */
        private String id;
        private String name;
        /**
         * Null when absent, so callers check before iterating.
         */
        private List<CoursesBean> courses;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public static class CoursesBean {

            private int id;
            /**
             * vip_type and type read 0 when absent, like any unset int.
             */
            private int vip_type;
            /**
             * Prices, average and viewed_num are Strings; compared as text, 10.0 sorts before 9.9,
             * so parse before comparing.
             */
            private String sale_price;
            private String cover_img;
            private String name;
            private String lecturer;
            private String position;
            private String ori_price;
            private List<String> lables;
            private String create_time;
            private String average;
            private String viewed_num;
            private int type;
            private String checkbuy;

            public int getId() {
                return id;
            }

            public int getVip_type() {
                return vip_type;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getCover_img() {
                return cover_img;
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

            public String getOri_price() {
                return ori_price;
            }

            public List<String> getLables() {
                return lables;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAverage() {
                return average;
            }

            public String getViewed_num() {
                return viewed_num;
            }

            public int getType() {
                return type;
            }

            public String getCheckbuy() {
                return checkbuy;
            }
        }
    }
}
