package com.melletro.app.penetratingjudgment.module.fm.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FMCourseBean {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("classlist")
        private String classlist;
        @SerializedName("checkbuy")
        private boolean checkbuy;
        @SerializedName("sale_price")
        private String salePrice;
        @SerializedName("vip_type")
        private int vip_type;
        @SerializedName("name")
        private String name;
        @SerializedName("lecturer")
        private String lecturer;
        @SerializedName("viewed_num")
        private String viewedNum;
        @SerializedName("uuid")
        private String uuid;
        @SerializedName("classnum")
        private String classnum;
        @SerializedName("cover_img")
        private String coverImg;

        public String getClasslist() {
            return classlist;
        }

        public boolean getCheckbuy() {
            return checkbuy;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getName() {
            return name;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getViewedNum() {
            return viewedNum;
        }

        public String getUuid() {
            return uuid;
        }

        public String getClassnum() {
            return classnum;
        }

        public String getCoverImg() {
            return coverImg;
        }
    }
}
