package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class TjCourseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cover_img;
        private String name;
        private String lecturer;
        private String position;
        private String sale_price;
        private String ori_price;
        private List<String> lables;
        private String create_time;
        private String average;
        private String viewed_num;
        private int type;
        private int parent_id;
        private int vip_type;
        private String checkbuy;
        private int id;

        public String getCover_img() {
            return cover_img;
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

        public String getSale_price() {
            return sale_price;
        }

        public String getOri_price() {
            return ori_price;
        }

        public List<String> getLables() {
            return lables;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAverage() {
            return average;
        }

        public String getViewed_num() {
            return viewed_num;
        }

        public int getType() {
            return type;
        }

        public int getParent_id() {
            return parent_id;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getCheckbuy() {
            return checkbuy;
        }

        public int getId() {
            return id;
        }
    }
}
