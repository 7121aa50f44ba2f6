/*
 * Wraps one DataBean of three Strings, with endDate kept as text rather than a date type.
 * MemberGradeBean also uses this DataBean, so changing its fields changes both beans.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class MemberTypeByUidBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String endDate;
        private String type;
        private String memberTypeName;

        public String getEndDate() {
            return endDate;
        }

        public String getType() {
            return type;
        }

        public String getMemberTypeName() {
            return memberTypeName;
        }
    }
}
