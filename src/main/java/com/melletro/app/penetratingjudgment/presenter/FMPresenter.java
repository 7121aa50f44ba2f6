/*
 * Drives an FM screen with two requests that start() issues together. The first is an FM list
 * built from the parameter map and shown on the main view; the second is an image bean with no
 * parameters, shown on a second view. The callbacks are independent, so one request failing leaves
 * the other view's result untouched.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.FMIvBean;
import com.melletro.app.penetratingjudgment.model.entity.FMLvBean;
import com.melletro.app.penetratingjudgment.presenter.contract.FMContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class FMPresenter implements FMContract.Presenter {

    private FMContract.View view;
    /**
     * Receives the image result. Only view, not viewIv, gets this presenter through setPresenter.
     */
    private FMContract.ViewIv viewIv;
    private Map<String, String> mMap;

    private IBaseModel baseModel;
    public FMPresenter(FMContract.View view,FMContract.ViewIv viewIv,Map<String, String> mMap) {
        this.view = view;
        this.viewIv = viewIv;
        this.mMap = mMap;
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        baseModel.getFM(new HttpCallback<FMLvBean>() {
            @Override
            public void onSuccess(FMLvBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showMessage(message);
            }
        }, mMap);
        // Issued right after getFM without waiting for its callback; neither call depends on the
        // other's result.
        baseModel.getFMIv(new HttpCallback<FMIvBean>() {
            @Override
            public void onSuccess(FMIvBean bean) {
                viewIv.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                viewIv.showMessage(message);
            }
        });
    }
}
