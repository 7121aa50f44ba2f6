/*
 * Models a list response made of a success flag, a message and a list of items that Gson fills
 * from JSON, with SerializedName mapping snake_case keys onto camelCase fields. Nothing sets a
 * field after parsing, so each instance is read-only to callers.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookReaderListBean {

    /**
     * False both when the server reports failure and when the key is missing, since a boolean
     * field defaults to false.
     */
    private boolean success;
    /**
     * Null if the key is absent, while an empty JSON array yields an empty list.
     */
    private List<DataItemBean> data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public List<DataItemBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataItemBean {

        @SerializedName("sale_price")
        private String salePrice;
        private String name;
        private String uuid;
        private int type;
        private String id;
        /**
         * Has no annotation, so Gson matches it to the key vip_type by its own name; it reads 0
         * when the key is absent.
         */
        private int vip_type;
        @SerializedName("reading_amount")
        private String readingAmount;
        private String author;
        private String subtitle;
        private boolean checkBuy;
        @SerializedName("cover_img")
        private String coverImg;

        public String getSalePrice() {
            return salePrice;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getReadingAmount() {
            return readingAmount;
        }

        public String getAuthor() {
            return author;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public boolean isCheckBuy() {
            return checkBuy;
        }

        public String getCoverImg() {
            return coverImg;
        }
    }
}
