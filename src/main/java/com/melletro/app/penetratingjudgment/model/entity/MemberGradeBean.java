package com.melletro.app.penetratingjudgment.model.entity;

public class MemberGradeBean {

    private String data;

    public String getData() {
        return data;
    }
}
