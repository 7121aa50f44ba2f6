/*
 * Callback a view implements to receive Unicorn course data fetched by cinfoid.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.UnicornCinfoidBean;

/**
 * 独角兽视图接口
 */

public interface IUnicornCinfoidView {
    public void onUnicornCinfoidSuccess(UnicornCinfoidBean bean);
}
