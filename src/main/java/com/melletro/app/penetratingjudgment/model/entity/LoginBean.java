/*
 * Models a result with a success flag, a message and one nested DataBean of user details. No field
 * has a setter, so success stays false, msg and data stay null, and the int fields stay 0 unless
 * written from outside the class. A caller should check isSuccess, and data for null, before
 * reading DataBean values, since a result where data was never filled leaves getData returning
 * null.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class LoginBean {

    private boolean success;
    private DataBean data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * Only id, bonus_points and thirdpartid are int; mobile, birth_day and the other text
         * values are plain Strings with no format checks, returned exactly as stored.
         */
        private int id;
        private String name;
        private String mobile;
        private String token;
        private int bonus_points;
        private int thirdpartid;
        private String avatar;
        private String user_type;
        private String my_invite_code;
        private String sex;
        private String birth_day;
        private String education;
        private String industry;
        private String position;
        private String company;
        private String city;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public int getBonus_points() {
            return bonus_points;
        }

        public int getThirdpartid() {
            return thirdpartid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getMy_invite_code() {
            return my_invite_code;
        }

        public String getSex() {
            return sex;
        }

        public String getBirth_day() {
            return birth_day;
        }

        public String getEducation() {
            return education;
        }

        public String getIndustry() {
            return industry;
        }

        public String getPosition() {
            return position;
        }

        public String getCompany() {
            return company;
        }

        public String getCity() {
            return city;
        }
    }
}
