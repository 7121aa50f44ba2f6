/*
 * Maps a search answer as a list of entries; each entry carries its own fields plus four nested
 * lists of course types, all read through getters only. Three nested types are separate classes
 * with their own fields, while SxycourseBean extends DjtcourseBean and so has exactly its fields.
 * Ids differ by type: int in entries and in DjtcourseBean, String in FmcourseBean and
 * ReadingClassBean.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class SearchBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String name;
        private String lecturer;
        private String position;
        private String ori_price;
        private String sale_price;
        private int id;
        private String banner;
        /**
         * A long, while several time fields in this package are Strings.
         */
        private long update_time;
        /**
         * Any of the four lists stays null when its key is absent, so callers check each one
         * before iterating.
         */
        private List<DjtcourseBean> djtcourse;
        private List<SxycourseBean> sxycourse;
        private List<FmcourseBean> fmcourse;
        private List<ReadingClassBean> reading_class;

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

        public String getOri_price() {
            return ori_price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public int getId() {
            return id;
        }

        public String getBanner() {
            return banner;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public List<DjtcourseBean> getDjtcourse() {
            return djtcourse;
        }

        public List<SxycourseBean> getSxycourse() {
            return sxycourse;
        }

        public List<FmcourseBean> getFmcourse() {
            return fmcourse;
        }

        public List<ReadingClassBean> getReading_class() {
            return reading_class;
        }

        /**
         * The base course entry: cover image, lecturer, position, name, an int id and an int
         * vip_type.
         */
        public static class DjtcourseBean {

            private String cover_img;
            private String lecturer;
            private String position;
            private String name;
            /**
             * An int id, unlike the String id of FmcourseBean and ReadingClassBean, so ids taken
             * from the different lists need different handling when mixed.
             */
            private int id;
            private int vip_type;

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

            public int getVip_type() {
                return vip_type;
            }
        }

        /**
         * Has the same first four fields as DjtcourseBean but a String id and an added sale_price;
         * it doesn't extend it, so the two can't be handled through one type.
         */
        public static class FmcourseBean {

            private String cover_img;
            private String lecturer;
            private String position;
            private String name;
            private String id;
            private int vip_type;
            /**
             * A String, so it needs parsing before arithmetic.
             */
            private String sale_price;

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

            public String getId() {
                return id;
            }

            public int getVip_type() {
                return vip_type;
            }

            public String getSale_price() {
                return sale_price;
            }
        }

        /**
         * Adds a uuid and an int type beside a String id, plus vip_type and sale_price; it is also
         * a separate class, not a subtype of the others.
         */
        public static class ReadingClassBean {

            private String cover_img;
            private String lecturer;
            private String position;
            private String name;
            private String id;
            private String uuid;
            private int type;
            private int vip_type;
            private String sale_price;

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

            public String getId() {
                return id;
            }

            public String getUuid() {
                return uuid;
            }

            public int getType() {
                return type;
            }

            public int getVip_type() {
                return vip_type;
            }

            public String getSale_price() {
                return sale_price;
            }
        }

        /**
         * Adds nothing, so any SxycourseBean can be passed where a DjtcourseBean is expected, and
         * its fields map the same way.
         */
        public static class SxycourseBean extends DjtcourseBean {
        }
    }
}
