/*
 * Has the same fields as MemberUserBuyBean: success, msg, status and total plus a list of DataBean
 * entries with memCardName, memTime and cover. Being a distinct class, an edit to one leaves the
 * other unchanged, so a shared change must be made in both files.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class MemberUserGetBean {

    private boolean success;
    private List<DataBean> data;
    private String msg;
    private int status;
    private int total;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {

        private String memCardName;
        private String memTime;
        private String cover;

        public String getMemCardName() {
            return memCardName;
        }

        public String getMemTime() {
            return memTime;
        }

        public String getCover() {
            return cover;
        }
    }
}
