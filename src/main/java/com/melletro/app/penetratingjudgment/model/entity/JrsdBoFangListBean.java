package com.melletro.app.penetratingjudgment.model.entity;

public class JrsdBoFangListBean {

    private String data;

    public String getData() {
        return data;
    }
}
