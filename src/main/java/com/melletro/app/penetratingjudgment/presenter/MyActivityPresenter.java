/*
 * Loads the current user's activity list on behalf of a view. The constructor stores the view, the
 * request map and the user id, hands itself to the view through setPresenter and creates its own
 * model. start() passes the map and user id to getMyActivity, then sends a result to
 * view.setResult, or only the error message to view.showMessage; the error code is dropped.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.MyActivityBean;
import com.melletro.app.penetratingjudgment.presenter.contract.MyActivityContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class MyActivityPresenter implements MyActivityContract.Presenter {

    private MyActivityContract.View view;
    private Map<String, String> mMap;
    private int userId;
    private IBaseModel baseModel;

    public MyActivityPresenter(MyActivityContract.View view, Map<String, String> mMap, int userId) {
        this.view = view;
        this.mMap = mMap;
        this.userId = userId;
        view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }

    @Override
    public void start() {
        // Each call to start() sends a new request through the same model.
        baseModel.getMyActivity(new HttpCallback<MyActivityBean>() {
            @Override
            public void onSuccess(MyActivityBean myActivityBean) {
                view.setResult(myActivityBean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.showMessage(errorMessage);
            }
        },mMap,userId);
    }
}
