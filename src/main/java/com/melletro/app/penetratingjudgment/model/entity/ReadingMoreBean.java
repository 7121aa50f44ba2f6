/*
 * Maps a list of reading entries with cover image, name, prices, reading amount, author, position,
 * creation time, a type and vip type, a checkbuy string and both an id and a uuid, all read
 * through getters.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class ReadingMoreBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cover_img;
        private String name;
        private String ori_price;
        private String sale_price;
        /**
         * Kept as a String, like the prices, so the amount must be parsed before any arithmetic.
         */
        private String reading_amount;
        /**
         * type and vip_type read 0 when absent.
         */
        private int type;
        private String author;
        private String position;
        private String create_time;
        private int vip_type;
        private String checkbuy;
        /**
         * Both id and uuid are Strings, unlike the int id in RandCourseBean entries.
         */
        private String id;
        private String uuid;

        public String getCover_img() {
            return cover_img;
        }

        public String getName() {
            return name;
        }

        public String getOri_price() {
            return ori_price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getReading_amount() {
            return reading_amount;
        }

        public int getType() {
            return type;
        }

        public String getAuthor() {
            return author;
        }

        public String getPosition() {
            return position;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getCheckbuy() {
            return checkbuy;
        }

        public String getId() {
            return id;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
