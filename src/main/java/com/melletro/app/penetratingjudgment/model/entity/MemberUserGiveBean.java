/*
 * Holds status, total and a list of DataBean entries. Compared with MemberOverdateBean's entries
 * it adds an int id beside the same four String fields, and unlike MemberUserBuyBean it has no
 * success flag or msg.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class MemberUserGiveBean {

    private int status;
    private List<DataBean> data;
    private int total;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {

        private int id;
        private String memCardName;
        private String num;
        private String memTime;
        private String cover;

        public int getId() {
            return id;
        }

        public String getMemCardName() {
            return memCardName;
        }

        public String getNum() {
            return num;
        }

        public String getMemTime() {
            return memTime;
        }

        public String getCover() {
            return cover;
        }
    }
}
