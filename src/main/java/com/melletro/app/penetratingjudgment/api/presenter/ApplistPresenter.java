/*
 * Loads the app list for a user id through a new ApplistModle and passes the ApplistBean to the
 * ApplistView's applistdate method once the model reports success.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.ApplistView;
import com.melletro.app.penetratingjudgment.api.modle.ApplistModle;
import com.melletro.app.penetratingjudgment.model.entity.ApplistBean;

public class ApplistPresenter  {
    private ApplistView view;

    public ApplistPresenter(ApplistView view){
        this.view = view;
    }

    private ApplistModle applistModle;

    public void getApplistPresenter(int userId){

        applistModle = new ApplistModle();
        applistModle.getApplistModle(userId);
        // Registered after the request begins; this listener is the only path by which the result
        // reaches the view.
        applistModle.setOnApplistListener(new ApplistModle.OnApplistModleListener() {
            @Override
            public void applistSuccess(ApplistBean bean) {
                if (view != null){
                    view.applistdate(bean);
                }

            }
        });
    }
}
