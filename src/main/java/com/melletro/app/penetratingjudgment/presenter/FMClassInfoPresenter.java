/*
 * Fetches info for one FM class by string id. It hands the result bean to the view, or the error
 * message if the request fails.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.FMClassInfoBean;
import com.melletro.app.penetratingjudgment.presenter.contract.FMClassInfoContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class FMClassInfoPresenter implements FMClassInfoContract.Presenter {
    private FMClassInfoContract.View view;
    private String id;
    /**
     * Created at field initialization, ahead of the constructor body, so the model exists before
     * setPresenter is called.
     */
    private IBaseModel baseModel = new BaseModelImpl();

    public FMClassInfoPresenter(FMClassInfoContract.View view, String id) {
        this.view = view;
        this.id = id;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // No parameter map is passed; the id is the only input to this request.
        baseModel.getFMClassInfo(new HttpCallback<FMClassInfoBean>() {
            @Override
            public void onSuccess(FMClassInfoBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showMessage(message);
            }
        }, id);
    }
}
