/*
 * Carries one success flag, false when the key is absent.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class EditMessageBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
