/*
 * Carries a single String data field, read through getData and never set here.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class LoginErrorBean {

    private String data;

    public String getData() {
        return data;
    }
}
