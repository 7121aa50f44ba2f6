/*
 * Reuses MemberTypeByUidBean.DataBean as its payload, so both beans share one field layout.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class MemberGradeBean {

    private MemberTypeByUidBean.DataBean data;

    public MemberTypeByUidBean.DataBean getData() {
        return data;
    }
}
