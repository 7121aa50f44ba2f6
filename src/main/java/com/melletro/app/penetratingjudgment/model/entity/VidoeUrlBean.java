/*
 * Holds a single data string with a getter and no setter.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class VidoeUrlBean {

    private String data;

    public String getData() {
        return data;
    }
}
