/*
 * Carries a generic reply of data, success, status and msg; status is text, so compare it with
 * equals, not ==.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class CodeBean {

    private String data;
    private boolean success;
    private String status;
    private String msg;

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
