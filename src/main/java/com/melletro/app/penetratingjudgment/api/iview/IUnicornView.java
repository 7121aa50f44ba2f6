/*
 * Callback a view implements to receive the Unicorn course bean.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;

/**
 * 独角兽视图接口
 */
public interface IUnicornView {
    public void onUnicornSuccess(UnicorncytBean bean);
}
