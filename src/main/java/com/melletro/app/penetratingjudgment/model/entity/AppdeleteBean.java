/*
 * Response carrying a single int status, read through getStatus.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class AppdeleteBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
