/*
 * Loads the home page play list and hands the JrsdBoFangListBean to a HomeJrsdBfListView. The
 * request takes no arguments. Each call builds a new HomeJrsdBfListModle, starts it through
 * getHomeJrsdBfListModle, then sets a listener that passes a successful result to the view.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.HomeJrsdBfListView;
import com.melletro.app.penetratingjudgment.api.modle.HomeJrsdBfListModle;
import com.melletro.app.penetratingjudgment.model.entity.JrsdBoFangListBean;

//实现首页播放列表
public class HomeJrsdBfListPresenter {

    private HomeJrsdBfListView view;
    private HomeJrsdBfListModle homeJrsdBfListModle;

    public HomeJrsdBfListPresenter(HomeJrsdBfListView view) {
        this.view = view;
    }

    /**
     * Repeated calls each create and start a separate model, and the field keeps only the newest
     * one.
     */
    public void getHomeJrsdBfListPresenter() {
        homeJrsdBfListModle = new HomeJrsdBfListModle();
        homeJrsdBfListModle.getHomeJrsdBfListModle();
        homeJrsdBfListModle.setOnHomeJrsdBfListListener(new HomeJrsdBfListModle.OnHomeJrsdBfListListener() {
            @Override
            public void HomeJrsdBfListSuccess(JrsdBoFangListBean bean) {
                // If the constructor was given a null view, this callback does nothing.
                if (view != null) {
                    view.homeJrsdBfList(bean);
                }
            }
        });
    }
}
