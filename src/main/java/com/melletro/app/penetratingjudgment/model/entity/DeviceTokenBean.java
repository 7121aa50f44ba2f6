/*
 * Declares an outer class and a nested DataBean, both without fields.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class DeviceTokenBean {

    public static class DataBean {
    }
}
