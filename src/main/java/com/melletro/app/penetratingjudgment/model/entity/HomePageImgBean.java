package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class HomePageImgBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private boolean isLink;
        private String imgUrl;
        private String linkUrl;
        private String AToken;
        private String HBShareImg;
        private String HBShareTitle;
        private String HBShareDesc;
        private String CSShareImg;
        private String CSShareTitle;
        private String CSShareDesc;

        public boolean getIsLink() {
            return isLink;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getAToken() {
            return AToken;
        }

        public String getHBShareImg() {
            return HBShareImg;
        }

        public String getHBShareTitle() {
            return HBShareTitle;
        }

        public String getHBShareDesc() {
            return HBShareDesc;
        }

        public String getCSShareImg() {
            return CSShareImg;
        }

        public String getCSShareTitle() {
            return CSShareTitle;
        }

        public String getCSShareDesc() {
            return CSShareDesc;
        }
    }
}
