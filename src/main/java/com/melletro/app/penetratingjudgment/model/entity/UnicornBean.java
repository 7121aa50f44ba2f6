/*
 * Only nests empty DataBean and CategoriesBean types, so it keeps nothing.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class UnicornBean {

    public static class DataBean {

        public static class CategoriesBean {
        }
    }
}
