/*
 * Holds one data string, null when the response omits it.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class GetZhenzhiBean {

    private String data;

    public String getData() {
        return data;
    }
}
