/*
 * Fetches home data for a HomeContract.View and hands it back. The constructor registers the
 * presenter with the view and creates the model. Each start() call makes one request; success goes
 * to setResult and failure goes to showMessage.
 */
package com.melletro.app.penetratingjudgment.home;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class HomePresenter implements HomeContract.Presenter {
    private HomeContract.View homeView;
    private IBaseModel baseModel;

    public HomePresenter(HomeContract.View homeView) {
        this.homeView = homeView;
        this.homeView.setPresenter(this);
        baseModel = new BaseModelImpl();
    }
    @Override
    public void start() {
        baseModel.getHome(new HttpCallback<HomeBean>(){
            @Override
            public void onSuccess(HomeBean result) {
                homeView.setResult(result);
            }

            @Override
            public void onError(int code, String msg) {
                homeView.showMessage(msg);
            }
        });
    }
}
