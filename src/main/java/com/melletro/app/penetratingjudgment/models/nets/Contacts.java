/*
 * Holds API paths under /api/v2 as string constants. Each starts with a slash, so when Retrofit
 * takes one as a relative URL it resolves it from the host root of the base URL.
 */
package com.melletro.app.penetratingjudgment.models.nets;

public class Contacts {

    public static final String getCourseList = "/api/v2/posterOnLine";
    public static final String getCertificationCourseList = "/api/v2/getCertificationCourseList";
    public static final String getTiXian = "/api/v2/getTiXian";//提现
    public static final String bindwx = "/api/v2/bindWX";//绑定
    public static final String sbinwx = "/api/v2/companyPayIsBindWx";//微信鉴权
    public static final String checkCertificationBuy = "/api/v2/checkCertificationBuy";
    public static final String getpop = "/api/v2/tabMy";//弹窗
    public static final String getemb = "/api/v2/checkEMBAtrainingBuy";
}
