/*
 * Describes a list of DataBean entries, each holding collection-level values (ids, type, vip_type,
 * course_id) and one nested CourseBean with the course's own details. The entry carries course_id
 * as a String while CourseBean carries id as an int, so matching them needs a conversion. All
 * fields are read-only from outside and start at Java defaults until written externally.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class MyCollectionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private CourseBean course;
        private int parent_category_id;
        private int sub_category_id;
        private int type;
        private String id;
        private int vip_type;
        private String course_id;

        public CourseBean getCourse() {
            return course;
        }

        public int getParent_category_id() {
            return parent_category_id;
        }

        public int getSub_category_id() {
            return sub_category_id;
        }

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getCourse_id() {
            return course_id;
        }

        public static class CourseBean {

            private String avatar;
            private String name;
            private String cover_img;
            /**
             * ori_price and sale_price are both Strings; comparing them needs a parse first, since
             * String order goes by characters, e.g. "9" sorts after "10".
             */
            private String ori_price;
            private String sale_price;
            private String lecturer;
            private String position;
            /**
             * update_time is a long here, unlike the String update_time in MyCourseBean, so code
             * shared between the two cannot treat the field the same way.
             */
            private long update_time;
            private int id;
            private String uuid;
            private String banner;

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getOri_price() {
                return ori_price;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getLecturer() {
                return lecturer;
            }

            public String getPosition() {
                return position;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public int getId() {
                return id;
            }

            public String getUuid() {
                return uuid;
            }

            public String getBanner() {
                return banner;
            }
        }
    }
}
