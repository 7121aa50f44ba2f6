/*
 * Models a list of orders, each with its own nested list of CourseBean entries. Reading one course
 * takes two steps: an order from getData(), then a course from getCourse(). Fields have getters
 * only, so they keep their defaults when keys are missing.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class CourseOrderBean {

    /**
     * Null if the data key is absent, while an order with an empty course array gives an empty
     * list, not null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<CourseBean> course;
        /**
         * status is an int defaulting to 0, so a missing status reads the same as a status of 0.
         */
        private int status;
        /**
         * pay and fee are text; parse them, e.g. with new BigDecimal("9.90"), before any
         * arithmetic.
         */
        private String pay;
        private String order_num;
        private int sub_type;
        private int parent_cat_id;
        private String id;

        public List<CourseBean> getCourse() {
            return course;
        }

        public int getStatus() {
            return status;
        }

        public String getPay() {
            return pay;
        }

        public String getOrder_num() {
            return order_num;
        }

        public int getSub_type() {
            return sub_type;
        }

        public int getParent_cat_id() {
            return parent_cat_id;
        }

        public String getId() {
            return id;
        }

        public static class CourseBean {

            private String avatar;
            private String name;
            private String lecturer;
            private String position;
            /**
             * id and to_id are both strings on each course entry; this class ties neither of them
             * to the order id above.
             */
            private String id;
            private String order_img;
            private String subject;
            private String fee;
            private String to_id;
            private String sale_price;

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

            public String getId() {
                return id;
            }

            public String getOrder_img() {
                return order_img;
            }

            public String getSubject() {
                return subject;
            }

            public String getFee() {
                return fee;
            }

            public String getTo_id() {
                return to_id;
            }

            public String getSale_price() {
                return sale_price;
            }
        }
    }
}
