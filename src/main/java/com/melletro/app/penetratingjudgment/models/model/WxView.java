/*
 * Receives the WeChat bind-check result from WxPresenters on the main thread.
 */
package com.melletro.app.penetratingjudgment.models.model;

import com.melletro.app.penetratingjudgment.models.bean.SBindWxBen;

public interface WxView {
    void onWxToPriceSuccess(SBindWxBen iWxToPricebean);

}
