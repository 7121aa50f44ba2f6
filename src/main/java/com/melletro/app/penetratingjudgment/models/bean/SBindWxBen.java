/*
 * Result holder with a success flag, an integer status and a message text, read through three
 * getters.
 */
package com.melletro.app.penetratingjudgment.models.bean;

public class SBindWxBen {

    private boolean success;
    private int status;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
