/*
 * Wraps one boolean flag; getIscollection() returns false both when the server says false and when
 * the key is absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class CollectionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean iscollection;

        public boolean getIscollection() {
            return iscollection;
        }
    }
}
