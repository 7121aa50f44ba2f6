/*
 * Loads home screen data for an int type and passes the HomeBean to a HomeView. Each call creates
 * a HomeModle, starts getHomeModle with the type, and registers a listener that relays homeSuccess
 * to the view.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.HomeView;
import com.melletro.app.penetratingjudgment.api.modle.HomeModle;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;

//实现首页
public class HomePresenter {
    private HomeView view;
    private HomeModle homeModle;

    public HomePresenter(HomeView view) {
        this.view = view;
    }

    public void getHomePresenter(int type) {
        homeModle = new HomeModle();
        homeModle.getHomeModle(type);
        homeModle.setOnHomeListener(new HomeModle.OnHomeListener() {
            @Override
            public void homeSuccess(HomeBean bean) {
                // With a null view, the bean is ignored.
                if (view != null) {
                    view.homeSuccess(bean);
                }
            }
        });
    }
}
