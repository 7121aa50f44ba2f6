package com.melletro.app.penetratingjudgment.model.entity;

public class ZhenzhibiOrder {

    private String data;

    public String getData() {
        return data;
    }
}
