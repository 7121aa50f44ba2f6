/*
 * Wraps one DataBean with three int counters for courses, activities and collections; each reads 0
 * until set from outside, so 0 cannot tell an unfilled value from an empty count.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class MyCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int coursenum;
        private int activitynum;
        private int collectionnum;

        public int getCoursenum() {
            return coursenum;
        }

        public int getActivitynum() {
            return activitynum;
        }

        public int getCollectionnum() {
            return collectionnum;
        }
    }
}
