/*
 * Response with a top-level status and msg beside a data object holding two ints, cardtype and
 * codestatus.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class AppMemberCodeBean {

    /**
     * The top-level status is separate from codestatus inside data, and the two are read
     * independently.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int cardtype;
        private int codestatus;

        public int getCardtype() {
            return cardtype;
        }

        public int getCodestatus() {
            return codestatus;
        }
    }
}
