/*
 * Holds data with one int class_viewnum, which reads 0 when the key is absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class SxyCountViewNumBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int class_viewnum;

        public int getClass_viewnum() {
            return class_viewnum;
        }
    }
}
