/*
 * Loads two things for an activities screen when start() runs: the city list, which goes to a
 * separate city view, and the activity list for one city, which goes to the main view. Each
 * request has its own callback, so a failure in one reports only on that request's view and does
 * not stop the other.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.ActivitiesBean;
import com.melletro.app.penetratingjudgment.model.entity.CitiesBean;
import com.melletro.app.penetratingjudgment.presenter.contract.ActivitiesCitoesContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class ActivitiesPresenter implements ActivitiesCitoesContract.Presenter {
    private ActivitiesCitoesContract.View view;
    /**
     * Receives the city list. Unlike view, it is never given this presenter through setPresenter.
     */
    private ActivitiesCitoesContract.ViewCitie viewCitie;
    private Map<String, String> mMap;

    private int CitiesId;
    private IBaseModel baseModel;

    public ActivitiesPresenter(ActivitiesCitoesContract.View view, ActivitiesCitoesContract.ViewCitie viewCitie, Map<String, String> mMap, int citiesId) {
        this.view = view;
        this.viewCitie = viewCitie;
        this.mMap = mMap;
        CitiesId = citiesId;
        // This runs before baseModel is assigned, so start() must not be triggered from inside
        // setPresenter, or it would find baseModel null.
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }

    @Override
    public void start() {
        baseModel.getCities(new HttpCallback<CitiesBean>() {
            @Override
            public void onSuccess(CitiesBean bean) {
                viewCitie.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                viewCitie.showMessage(message);
            }
        });
        baseModel.getActivities(new HttpCallback<ActivitiesBean>() {
            @Override
            public void onSuccess(ActivitiesBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showMessage(message);
            }
        }, mMap, CitiesId);
    }
}
