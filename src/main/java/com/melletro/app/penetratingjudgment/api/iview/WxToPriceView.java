/*
 * Callback that passes a WxToPriceBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.WxToPriceBean;

public interface WxToPriceView {
    void onWxToPriceSuccess(WxToPriceBean bean);
}
