/*
 * Wraps one list of FMClassData, readable only through getData; nothing in this class assigns it,
 * so it stays null until written from outside.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import java.util.List;

public class JrsdBoFangListBean {

    private List<FMClassData> data;

    public List<FMClassData> getData() {
        return data;
    }
}
