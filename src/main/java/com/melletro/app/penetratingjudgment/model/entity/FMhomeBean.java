/*
 * Models a response whose data object groups four lists of differently shaped entries, two of
 * which nest a further list of objects per entry. Reading a nested item takes a chain such as
 * getData().getLimitfree().get(0).getClasslist().get(0).getSound_url(), and each link can be null
 * when its key is missing. All fields have getters only, so values arrive by reflective filling.
 * Absent strings and lists stay null, and ints stay 0.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class FMhomeBean {

    /**
     * Null when the data object is absent, which makes every chain through getData() fail at its
     * first step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each list is null, not empty, when its key is missing, while an empty JSON array yields
         * an empty list.
         */
        private List<HotcourseBean> hotcourse;
        private List<LimitfreeBean> limitfree;
        private List<LatesclassBean> latesclass;
        private List<RecommendcourseBean> recommendcourse;

        public List<HotcourseBean> getHotcourse() {
            return hotcourse;
        }

        public List<LimitfreeBean> getLimitfree() {
            return limitfree;
        }

        public List<LatesclassBean> getLatesclass() {
            return latesclass;
        }

        public List<RecommendcourseBean> getRecommendcourse() {
            return recommendcourse;
        }

        public static class HotcourseBean {

            private String id;
            /**
             * vip_type is an int, so a missing key reads as 0, the same as an explicit 0.
             */
            private int vip_type;
            private String hotcourse_img;

            public String getId() {
                return id;
            }

            public int getVip_type() {
                return vip_type;
            }

            public String getHotcourse_img() {
                return hotcourse_img;
            }
        }

        public static class LatesclassBean {

            private String id;
            private String name;
            private String update_time;
            /**
             * One level deeper, each LatesclassBean carries its own list of CourseInfoBean, which
             * is null when that key is absent.
             */
            private List<CourseInfoBean> course_info;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public List<CourseInfoBean> getCourse_info() {
                return course_info;
            }

            public static class CourseInfoBean {

                private String fangtu_img;
                private String name;

                public String getFangtu_img() {
                    return fangtu_img;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class LimitfreeBean {

            private String uuid;
            /**
             * id is an int here but a String in HotcourseBean and RecommendcourseBean, so code
             * that treats these entries alike must convert.
             */
            private int id;
            private List<ClasslistBean> classlist;
            private String fangtu_img;
            private String name;
            private String sale_price;
            /**
             * type is a String here, while RecommendcourseBean.type is an int, so comparisons must
             * use the matching form, e.g. "1".equals(type) versus type == 1.
             */
            private String type;

            public String getUuid() {
                return uuid;
            }

            public int getId() {
                return id;
            }

            public List<ClasslistBean> getClasslist() {
                return classlist;
            }

            public String getFangtu_img() {
                return fangtu_img;
            }

            public String getName() {
                return name;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getType() {
                return type;
            }

            public static class ClasslistBean {

                private String name;
                private String sound_url;
                private String uuid;

                public String getName() {
                    return name;
                }

                public String getSound_url() {
                    return sound_url;
                }

                public String getUuid() {
                    return uuid;
                }
            }
        }

        public static class RecommendcourseBean {

            private String id;
            private int vip_type;
            private String sale_price;
            private String cover_img;
            private String name;
            private String lecturer;
            private String position;
            private String ori_price;
            /**
             * lables is a list of strings spelled like its JSON key; renaming the field would stop
             * a name-based mapper from filling it.
             */
            private List<String> lables;
            private String create_time;
            /**
             * average and viewed_num are text; parse them before any numeric sort, since as
             * strings "10" sorts before "9".
             */
            private String average;
            private String viewed_num;
            private int type;
            /**
             * checkbuy is text, not a boolean, so test it by string comparison rather than as a
             * flag.
             */
            private String checkbuy;

            public String getId() {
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
