/*
 * Holds one data string from the answer, with a getter and no setter.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class PayCallbackBean {

    private String data;

    public String getData() {
        return data;
    }
}
