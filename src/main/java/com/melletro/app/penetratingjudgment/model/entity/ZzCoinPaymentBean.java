/*
 * Holds a success flag, false when absent, and a msg string.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class ZzCoinPaymentBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
