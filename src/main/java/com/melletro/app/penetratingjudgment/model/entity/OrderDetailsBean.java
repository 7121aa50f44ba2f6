/*
 * Maps an order detail answer whose data holds the order's number, creation time, pay string,
 * status and ids along with a list of courses, each with image, avatar, name, lecturer, position,
 * subject and a to_id; everything is read through getters only.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class OrderDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * parentid, sub_type and status are ints that read 0 when absent, so 0 stands both for a
         * real value and for a missing one.
         */
        private int parentid;
        private String order_num;
        /**
         * Kept as a String, unlike the long create_time in OrderDetailsBBean.
         */
        private String create_time;
        private String pay;
        /**
         * Null when the list is absent, so an empty list and a missing one are different cases for
         * callers.
         */
        private List<CourseBean> course;
        private int sub_type;
        private String invoice_id;
        private String id;
        private int status;

        public int getParentid() {
            return parentid;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay() {
            return pay;
        }

        public List<CourseBean> getCourse() {
            return course;
        }

        public int getSub_type() {
            return sub_type;
        }

        public String getInvoice_id() {
            return invoice_id;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public static class CourseBean {

            private String order_img;
            private String to_id;
            private String subject;
            private String avatar;
            private String name;
            private String lecturer;
            private String position;

            public String getOrder_img() {
                return order_img;
            }

            public String getTo_id() {
                return to_id;
            }

            public String getSubject() {
                return subject;
            }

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
        }
    }
}
