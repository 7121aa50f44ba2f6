/*
 * Holds one int status, which reads 0 when absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class VipCoinPaymentBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
