/*
 * Callback that passes a HomePageImgBean to the implementing screen.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.HomePageImgBean;

public interface HomePageImgView {
    void onHomePageImgSuccess(HomePageImgBean bean);
}
