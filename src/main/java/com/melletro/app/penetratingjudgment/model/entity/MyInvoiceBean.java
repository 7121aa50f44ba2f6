/*
 * Holds a list of entries, each carrying its course list, a pay string, an if_invoice int and an
 * int id, with only getters so the private fields are filled reflectively.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class MyInvoiceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<CourseBean> course;
        private String pay;
        /**
         * Reads 0 both when the input says 0 and when the key is absent.
         */
        private int if_invoice;
        private int id;

        public List<CourseBean> getCourse() {
            return course;
        }

        public String getPay() {
            return pay;
        }

        public int getIf_invoice() {
            return if_invoice;
        }

        public int getId() {
            return id;
        }

        public static class CourseBean {

            private String name;
            private long update_time;

            public String getName() {
                return name;
            }

            public long getUpdate_time() {
                return update_time;
            }
        }
    }
}
