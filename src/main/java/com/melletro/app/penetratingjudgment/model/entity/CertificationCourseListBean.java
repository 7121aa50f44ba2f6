/*
 * Models a response whose data object holds three parallel lists, each of its own item type with
 * nearly the same fields. Two differences matter to code that handles the types together.
 * DjtlistBean has lecturer where the other two have speechmaker, and FmlistBean stores id as a
 * String where the others use int. All fields have getters only, so values arrive by reflective
 * filling, and each keeps its default (null, 0 or 0L) when its key is absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class CertificationCourseListBean {

    /**
     * Null if the response has no data object; check it before calling any list getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each list is null, not empty, when its key is missing, so a loop over it needs a null
         * check first.
         */
        private List<DjtlistBean> djtlist;
        private List<SxylistBean> sxylist;
        private List<FmlistBean> fmlist;

        public List<DjtlistBean> getDjtlist() {
            return djtlist;
        }

        public List<SxylistBean> getSxylist() {
            return sxylist;
        }

        public List<FmlistBean> getFmlist() {
            return fmlist;
        }

        public static class DjtlistBean {

            private String cover_img;
            private String name;
            private String lecturer;
            private String position;
            /**
             * Prices are text, not numbers; compare or add them only after parsing, e.g. new
             * BigDecimal("19.90") from a sale_price of 19.90.
             */
            private String sale_price;
            private String ori_price;
            /**
             * Held as a long, so a value such as 3000000000, above the int maximum of 2147483647,
             * still fits.
             */
            private long create_time;
            private String average;
            /**
             * Kept as text; parse it before comparing numerically, since as strings "10" sorts
             * before "9".
             */
            private String viewed_num;
            private int type;
            /**
             * An int here, whereas FmlistBean.id is a String, so shared display code must convert
             * one way or the other.
             */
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

            public long getCreate_time() {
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

            public int getId() {
                return id;
            }
        }

        public static class FmlistBean {

            private String cover_img;
            private String name;
            /**
             * Where DjtlistBean has lecturer, this type has speechmaker; a JSON object that
             * carries only lecturer leaves this field null.
             */
            private String speechmaker;
            private String position;
            private String sale_price;
            private String ori_price;
            private long create_time;
            private String average;
            private String viewed_num;
            private int type;
            /**
             * A String, unlike the int id of the sibling item types, so a missing id reads as null
             * rather than 0.
             */
            private String id;

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getSpeechmaker() {
                return speechmaker;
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

            public long getCreate_time() {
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

            public String getId() {
                return id;
            }
        }

        public static class SxylistBean {

            private String cover_img;
            private String name;
            private String speechmaker;
            private String position;
            private String sale_price;
            private String ori_price;
            private long create_time;
            private String average;
            private String viewed_num;
            private int type;
            /**
             * An int that defaults to 0 when absent, so a 0 cannot be told apart from a missing
             * id.
             */
            private int id;

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getSpeechmaker() {
                return speechmaker;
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

            public long getCreate_time() {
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

            public int getId() {
                return id;
            }
        }
    }
}
