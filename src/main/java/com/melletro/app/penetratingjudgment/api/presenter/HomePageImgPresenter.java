/*
 * Fetches home page images of a given type and delivers the HomePageImgBean to a HomePageImgView.
 * Each call constructs a HomePageImgModle, starts getHomePageImg with img_type, and installs a
 * listener whose success method forwards the bean to the view.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.HomePageImgView;
import com.melletro.app.penetratingjudgment.api.modle.HomePageImgModle;
import com.melletro.app.penetratingjudgment.model.entity.HomePageImgBean;

//实现首页图片
public class HomePageImgPresenter {
    private HomePageImgView view;
    private HomePageImgModle homePageImgModle;

    public HomePageImgPresenter(HomePageImgView view) {
        this.view = view;
    }

    /**
     * The img_type value is handed to the model as is, and this class places no limits on it.
     */
    public void getHomePageImgPresenter(String img_type) {
        homePageImgModle = new HomePageImgModle();
        homePageImgModle.getHomePageImg(img_type);
        homePageImgModle.setHomePageImgListener(new HomePageImgModle.OnHomePageImgListener() {
            @Override
            public void getHomePageImgSuccess(HomePageImgBean bean) {
                // Delivery is skipped when the view is null.
                if (view != null) {
                    view.onHomePageImgSuccess(bean);
                }
            }
        });
    }
}
