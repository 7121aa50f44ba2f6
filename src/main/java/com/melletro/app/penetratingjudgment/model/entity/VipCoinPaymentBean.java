package com.melletro.app.penetratingjudgment.model.entity;

public class VipCoinPaymentBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
