/*
 * Holds one boolean data, which reads false when the key is absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class UpdateVersionBean {

    private boolean data;

    public boolean getData() {
        return data;
    }
}
