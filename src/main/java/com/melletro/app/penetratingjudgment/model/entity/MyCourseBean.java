/*
 * Describes a list of DataBean groups, each with a parentid, a coursetype and a list of CourseBean
 * items, so a course is reached by getData(), then a group's getCourse(), then an index.
 * CourseBean is wide: it mixes display text, several image and link Strings, share texts, ids and
 * type codes. Nothing in the file writes a field, so each value stays at its Java default (null or
 * 0) unless filled from outside.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class MyCourseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Named course but typed as a list, so a group holds any number of CourseBean items,
         * including none, or null if never filled.
         */
        private List<CourseBean> course;
        private int parentid;
        private int coursetype;

        public List<CourseBean> getCourse() {
            return course;
        }

        public int getParentid() {
            return parentid;
        }

        public int getCoursetype() {
            return coursetype;
        }

        public static class CourseBean {

            private String avatar;
            private String name;
            private String lecturer;
            /**
             * update_time is a String here but create_time below is a long, so comparing the two
             * needs a conversion on one side; MyCollectionBean's update_time is a long.
             */
            private String update_time;
            private int id;
            private String uuid;
            private String sale_price;
            private String position;
            private String banner;
            private long create_time;
            /**
             * Four int codes sit side by side here and below: type, certification_type, vip_type
             * and jtype; they are separate fields and none is derived from another.
             */
            private int type;
            private String order_img;
            /**
             * to_id is a String while id and category_id are ints.
             */
            private String to_id;
            private int certification_type;
            private String subject;
            private String cover_img;
            private int category_id;
            private int vip_type;
            private int jtype;
            /**
             * fee, ori_price and sale_price are all Strings; numeric comparison needs a parse
             * first.
             */
            private String fee;
            private String poster_url;
            private String pic_url;
            private String ori_price;
            private String link_url;
            /**
             * The three share fields are independent Strings with nothing filled in by default, so
             * each may be null on its own.
             */
            private String share_main_title;
            private String share_sub_title;
            private String share_img;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getLecturer() {
                return lecturer;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public int getId() {
                return id;
            }

            public String getUuid() {
                return uuid;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getPosition() {
                return position;
            }

            public String getBanner() {
                return banner;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getType() {
                return type;
            }

            public String getOrder_img() {
                return order_img;
            }

            public String getTo_id() {
                return to_id;
            }

            public int getCertification_type() {
                return certification_type;
            }

            public String getSubject() {
                return subject;
            }

            public String getCover_img() {
                return cover_img;
            }

            public int getCategory_id() {
                return category_id;
            }

            public int getVip_type() {
                return vip_type;
            }

            public int getJtype() {
                return jtype;
            }

            public String getFee() {
                return fee;
            }

            public String getPoster_url() {
                return poster_url;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getOri_price() {
                return ori_price;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getShare_main_title() {
                return share_main_title;
            }

            public String getShare_sub_title() {
                return share_sub_title;
            }

            public String getShare_img() {
                return share_img;
            }
        }
    }
}
