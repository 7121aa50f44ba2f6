/*
 * Holds a list of category entries read through getters. Each has string ids, an int type, and its
 * price and time as text.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class FMCategoryListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String uuid;
        private int type;
        /**
         * Unlike its snake_case neighbours, this field is camelCase, so a name-based mapper fills
         * it only from a JSON key spelled exactly coverImg.
         */
        private String coverImg;
        private String name;
        private String create_time;
        private String sale_price;

        public String getId() {
            return id;
        }

        public String getUuid() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSale_price() {
            return sale_price;
        }
    }
}
