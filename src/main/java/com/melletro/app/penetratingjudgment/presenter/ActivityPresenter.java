/*
 * Fetches one activity for the given city, with the caller's parameter map, when start() runs. It
 * passes the result bean or the failure message to the view.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.ActivityBean;
import com.melletro.app.penetratingjudgment.presenter.contract.ActivityContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class ActivityPresenter implements ActivityContract.Presenter {
    private ActivityContract.View view;
    private Map<String, String> mMap;
    private int cityId;

    private IBaseModel baseModel;

    /**
     * Takes the concrete registration activity but stores it as ActivityContract.View, so that
     * activity class has to implement the contract for this to compile.
     */
    public ActivityPresenter(ActivityRegistrationActivity view, Map<String, String> mMap, int cityId) {
        this.view = view;
        this.cityId = cityId;
        this.mMap = mMap;
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        // On failure only the message reaches the view; errorCode is discarded.
        baseModel.getActivity(new HttpCallback<ActivityBean>() {
            @Override
            public void onSuccess(ActivityBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showMessage(message);
            }
        }, mMap, cityId);
    }
}
