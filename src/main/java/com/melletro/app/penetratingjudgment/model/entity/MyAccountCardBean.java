/*
 * Carries only a msg String, read through getMsg and never set here.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class MyAccountCardBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
