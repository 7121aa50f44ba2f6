/*
 * Attaches itself to an activity-order view and keeps a parameter map and a model instance, but
 * start() sends no request, so the view gets neither a result nor a message from it.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.presenter.contract.ActivityOrderContract;

import java.util.Map;

public class ActivityOrderPresenter implements ActivityOrderContract.Presenter {
    private ActivityOrderContract.View view;
    private Map<String, String> mMap;

    private IBaseModel baseModel;

    public ActivityOrderPresenter(ActivityOrderContract.View view, Map<String, String> mMap) {
        this.view = view;
        this.mMap = mMap;
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
    }


}
