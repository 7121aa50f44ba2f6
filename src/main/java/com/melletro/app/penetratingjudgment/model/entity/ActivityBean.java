package com.melletro.app.penetratingjudgment.model.entity;

public class ActivityBean {

    private DataBean data;
    private String avatar;
    private String name;
    private String organizer;
    private String time;
    private String update_time;
    private String advertisement_img;
    private String id;

    public DataBean getData() {
        return data;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getTime() {
        return time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getAdvertisement_img() {
        return advertisement_img;
    }

    public String getId() {
        return id;
    }

    public static class DataBean {

        private String banner;
        private String name;
        private String time;
        private String address;
        private String content;
        private String latitude;
        private String longitude;
        private String id;
        private int collect;

        public String getBanner() {
            return banner;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getId() {
            return id;
        }

        public int getCollect() {
            return collect;
        }
    }
}
