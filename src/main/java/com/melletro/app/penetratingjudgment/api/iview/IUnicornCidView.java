/*
 * Callbacks a view implements to receive Unicorn course data by cid, a course list by cid, and
 * price data.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornPriceBean;

/**
 * 独角兽视图接口
 */
public interface IUnicornCidView {
    public void onUnicornCidSuccess(UnicornCidBean bean);
    public void onUnicornlistCidSuccess(UnicornCidBean bean);
    public void onUnicornPriceSuccess(UnicornPriceBean bean);
}
