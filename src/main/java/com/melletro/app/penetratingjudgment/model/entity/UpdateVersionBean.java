package com.melletro.app.penetratingjudgment.model.entity;

public class UpdateVersionBean {

    private String data;

    public String getData() {
        return data;
    }
}
