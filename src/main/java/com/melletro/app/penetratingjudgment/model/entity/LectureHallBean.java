/*
 * Holds a two-level structure: the outer bean carries one DataBean, which in turn holds a list of
 * categories and a list of banners. No constructor or setter is present, so every field keeps its
 * Java default (null or 0) until something outside the class writes it. A caller reading
 * getData().getCategories() must therefore handle null at both levels.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class LectureHallBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CategoriesBean> categories;
        private List<BannersBean> banners;

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public static class BannersBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CategoriesBean {

            private int id;
            private String type;
            private String name;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }
        }
    }
}
