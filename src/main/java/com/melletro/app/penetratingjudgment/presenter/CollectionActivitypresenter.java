/*
 * Fetches collected activities through getCollectionActivity, using the parameter map. On success
 * the bean goes to the view's setResult, and on failure the message goes to showMessage.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.CollectionActivityBean;
import com.melletro.app.penetratingjudgment.presenter.contract.CollectionActivityContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class CollectionActivitypresenter implements CollectionActivityContract.Presenter {
    private CollectionActivityContract.View view;
    private Map<String, String> mMap;

    private IBaseModel baseModel;

    public CollectionActivitypresenter(CollectionActivityContract.View view, Map<String, String> mMap) {
        this.view = view;
        this.mMap = mMap;
        // setPresenter runs before baseModel is created, so start() must wait until the
        // constructor has returned.
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        baseModel.getCollectionActivity(new HttpCallback<CollectionActivityBean>() {
            @Override
            public void onSuccess(CollectionActivityBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                // errorCode is dropped here, so the view can tell failure kinds apart only by the
                // message text.
                view.showMessage(message);
            }
        }, mMap);
    }


}
