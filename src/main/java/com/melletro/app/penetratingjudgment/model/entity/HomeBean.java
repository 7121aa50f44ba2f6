/*
 * Models a large response whose data object holds ten lists, each of its own entry type, and one
 * of those types nests a list of objects. DataBean is the only type with setters: seven of its
 * lists can be replaced after parsing, while banners, courses and certification have getters only.
 * Entry types have getters only, so their values come from reflective filling. Missing keys leave
 * strings and lists null, ints 0 and longs 0L. Reading a nested entry takes a chain such as
 * getData().getJrsd().get(0).getClasslist().get(0).getUuid().
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class HomeBean {

    /**
     * Null when the response has no data object, which breaks every chain through getData() at its
     * first step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * banners and banner are two distinct keys with different entry types. BannersBean holds
         * only pic_url, while BannerBean has many more fields, so reading the wrong list gives
         * nulls or the wrong shape.
         */
        private List<BannersBean> banners;
        private List<CoursesBean> courses;
        private List<BannerBean> banner;
        private List<JrsdBean> jrsd;
        private List<NewcourseBean> newcourse;
        private List<HotcourseBean> hotcourse;
        private List<ActivityBean> activity;
        private List<ReadingBean> reading;
        private List<YoulikeBean> youlike;
        private List<CertificationBean> certification;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * Replaces the list reference itself, not its contents, so code holding the old list keeps
         * seeing the old entries.
         */
        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<JrsdBean> getJrsd() {
            return jrsd;
        }

        /**
         * Like setBanner, each setter here swaps the whole reference; passing null makes the
         * matching getter return null afterwards.
         */
        public void setJrsd(List<JrsdBean> jrsd) {
            this.jrsd = jrsd;
        }

        public List<NewcourseBean> getNewcourse() {
            return newcourse;
        }

        public void setNewcourse(List<NewcourseBean> newcourse) {
            this.newcourse = newcourse;
        }

        public List<HotcourseBean> getHotcourse() {
            return hotcourse;
        }

        public void setHotcourse(List<HotcourseBean> hotcourse) {
            this.hotcourse = hotcourse;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        public List<ReadingBean> getReading() {
            return reading;
        }

        public void setReading(List<ReadingBean> reading) {
            this.reading = reading;
        }

        public List<YoulikeBean> getYoulike() {
            return youlike;
        }

        public void setYoulike(List<YoulikeBean> youlike) {
            this.youlike = youlike;
        }

        /**
         * Has no setter, unlike most lists in DataBean, so the list can change only through the
         * list object this getter returns.
         */
        public List<CertificationBean> getCertification() {
            return certification;
        }

        public static class ActivityBean {

            /**
             * Holds only two strings; id is a String here, though BannerBean.id is an int.
             */
            private String advertisement_img;
            private String id;

            public String getAdvertisement_img() {
                return advertisement_img;
            }

            public String getId() {
                return id;
            }
        }

        public static class BannerBean {

            /**
             * Carries several int ids (course_id, parent_id, activity_id, id) beside a String
             * to_id. Each int reads 0 when its key is absent, so 0 cannot mark a real id apart
             * from a missing one.
             */
            private String pic_url;
            private int type;
            private int vip_type;
            private int course_id;
            private int parent_id;
            /**
             * sale_price, ori_price and yearfee are text; parse them before arithmetic, e.g. new
             * BigDecimal("199").subtract(new BigDecimal("99")) gives 100.
             */
            private String sale_price;
            private int activity_id;
            private String to_id;
            private String link_url;
            /**
             * The three share_* strings are independent, so any one may be null while the others
             * are set.
             */
            private String share_main_title;
            private String share_sub_title;
            private String share_img;
            private String yearfee;
            private int id;
            private String order_img;
            private String ori_price;

            public String getPic_url() {
                return pic_url;
            }

            public int getType() {
                return type;
            }

            public int getVip_type() {
                return vip_type;
            }

            public int getCourse_id() {
                return course_id;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getSale_price() {
                return sale_price;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public String getTo_id() {
                return to_id;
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

            public String getYearfee() {
                return yearfee;
            }

            public int getId() {
                return id;
            }

            public String getOrder_img() {
                return order_img;
            }

            public String getOri_price() {
                return ori_price;
            }
        }

        public static class BannersBean {

            /**
             * This is the only field, so an entry whose JSON lacks pic_url reads as null.
             */
            private String pic_url;

            public String getPic_url() {
                return pic_url;
            }
        }

        public static class CertificationBean {

            /**
             * Several image and URL strings sit side by side (home_img, order_img, poster_url,
             * poster_url_h5, share_img). Each is filled from its own key, and none falls back to
             * another when null.
             */
            private String home_img;
            /**
             * certification_type is an int, so a missing key reads as 0.
             */
            private int certification_type;
            private String subject;
            /**
             * fee is text, like the prices elsewhere here; parse it before any sum.
             */
            private String fee;
            private String order_img;
            private String poster_url;
            private String share_main_title;
            private String share_img;
            private String share_sub_title;
            private String poster_url_h5;

            public String getHome_img() {
                return home_img;
            }

            public int getCertification_type() {
                return certification_type;
            }

            public String getSubject() {
                return subject;
            }

            public String getFee() {
                return fee;
            }

            public String getOrder_img() {
                return order_img;
            }

            public String getPoster_url() {
                return poster_url;
            }

            public String getShare_main_title() {
                return share_main_title;
            }

            public String getShare_img() {
                return share_img;
            }

            public String getShare_sub_title() {
                return share_sub_title;
            }

            public String getPoster_url_h5() {
                return poster_url_h5;
            }
        }

        public static class CoursesBean {

            private int id;
            private String name;
            private String lecturer;
            private String banner;
            /**
             * update_time is a long here but a String in HotcourseBean, so the two cannot share
             * one time-handling path without conversion; a value like 3000000000 fits only in the
             * long.
             */
            private long update_time;
            private String sale_price;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLecturer() {
                return lecturer;
            }

            public String getBanner() {
                return banner;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public String getSale_price() {
                return sale_price;
            }
        }

        public static class HotcourseBean {

            private String avatar;
            private String lecturer;
            private String position;
            private String update_time;
            private String cover_img;
            private String name;
            private String sale_price;
            private String ori_price;
            /**
             * lables is spelled like its JSON key; renaming the field would stop name-based
             * filling and leave it null.
             */
            private List<String> lables;
            private String create_time;
            /**
             * average and viewed_num are text, so sorting them as strings puts "10" before "9";
             * parse them first.
             */
            private String average;
            private String viewed_num;
            /**
             * type, parent_id, vip_type and id are ints, each 0 when its key is absent.
             */
            private int type;
            private int parent_id;
            /**
             * checkbuy is text, not a boolean; test it with a string comparison.
             */
            private String checkbuy;
            private int vip_type;
            private int id;

            public String getAvatar() {
                return avatar;
            }

            public String getLecturer() {
                return lecturer;
            }

            public String getPosition() {
                return position;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getSale_price() {
                return sale_price;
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

            public int getParent_id() {
                return parent_id;
            }

            public String getCheckbuy() {
                return checkbuy;
            }

            public int getVip_type() {
                return vip_type;
            }

            public int getId() {
                return id;
            }
        }

        public static class JrsdBean {

            private String name;
            /**
             * phase is a String, so ordering entries by it is lexical, e.g. "10" before "2".
             */
            private String phase;
            /**
             * Each entry nests its own list of ClasslistBean, which is null when the classlist key
             * is missing.
             */
            private List<ClasslistBean> classlist;

            public String getName() {
                return name;
            }

            public String getPhase() {
                return phase;
            }

            public List<ClasslistBean> getClasslist() {
                return classlist;
            }

            public static class ClasslistBean {

                /**
                 * course_id is an int while uuid is a String; a missing course_id reads as 0.
                 */
                private int course_id;
                private String name;
                private String uuid;

                public int getCourse_id() {
                    return course_id;
                }

                public String getName() {
                    return name;
                }

                public String getUuid() {
                    return uuid;
                }
            }
        }

        public static class NewcourseBean {

            /**
             * xksj_img keeps its JSON spelling; renaming it would leave it null under name-based
             * filling.
             */
            private String xksj_img;
            private int parent_id;
            private int vip_type;
            private List<String> lables;
            private int id;
            private String sale_price;

            public String getXksj_img() {
                return xksj_img;
            }

            public int getParent_id() {
                return parent_id;
            }

            public int getVip_type() {
                return vip_type;
            }

            public List<String> getLables() {
                return lables;
            }

            public int getId() {
                return id;
            }

            public String getSale_price() {
                return sale_price;
            }
        }

        public static class ReadingBean {

            private String cover_img;
            private String name;
            private String ori_price;
            private String sale_price;
            /**
             * reading_amount is text; parse it before any numeric comparison.
             */
            private String reading_amount;
            private int type;
            private String checkbuy;
            private int vip_type;
            /**
             * id and uuid are both Strings here, while HotcourseBean and YoulikeBean use an int
             * id.
             */
            private String id;
            private String uuid;

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getOri_price() {
                return ori_price;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getReading_amount() {
                return reading_amount;
            }

            public int getType() {
                return type;
            }

            public String getCheckbuy() {
                return checkbuy;
            }

            public int getVip_type() {
                return vip_type;
            }

            public String getId() {
                return id;
            }

            public String getUuid() {
                return uuid;
            }
        }

        public static class YoulikeBean {

            /**
             * Has the same fields as HotcourseBean except avatar and update_time, but it is a
             * separate type, so an instance of one cannot be passed where the other is expected.
             */
            private String cover_img;
            private String name;
            private String lecturer;
            private String position;
            private String sale_price;
            private String ori_price;
            /**
             * lables stays null, not empty, when the key is missing.
             */
            private List<String> lables;
            private String create_time;
            private String average;
            private String viewed_num;
            private int type;
            private int parent_id;
            /**
             * checkbuy is text and vip_type is an int; a missing vip_type reads as 0.
             */
            private String checkbuy;
            private int vip_type;
            private int id;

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

            public String getSale_price() {
                return sale_price;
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

            public int getParent_id() {
                return parent_id;
            }

            public String getCheckbuy() {
                return checkbuy;
            }

            public int getVip_type() {
                return vip_type;
            }

            public int getId() {
                return id;
            }
        }
    }
}
