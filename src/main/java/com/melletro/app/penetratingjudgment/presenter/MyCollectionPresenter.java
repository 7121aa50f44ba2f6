/*
 * Loads the collection for an integer user id, with the parameter map sent along. It shows either
 * the returned bean or the failure message on the view.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;
import com.melletro.app.penetratingjudgment.presenter.contract.MyCollectionContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class MyCollectionPresenter implements MyCollectionContract.Presenter {

    private MyCollectionContract.View view;
    private Map<String, String> mMap;

    /**
     * Passed straight to getCollection with no check for 0 or negative values.
     */
    private int userId;
    private IBaseModel baseModel;

    public MyCollectionPresenter(MyCollectionContract.View view, Map<String, String> mMap,int userId) {
        this.view = view;
        this.mMap = mMap;
        this.userId = userId;
        // setPresenter runs before the model is created, so start() belongs after construction.
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }
    @Override
    public void start() {
        baseModel.getCollection(new HttpCallback<MyCollectionBean>() {
            @Override
            public void onSuccess(MyCollectionBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                // Only the message is forwarded; errorCode is not.
                view.showMessage(message);
            }
        }, mMap,userId);
    }
}
