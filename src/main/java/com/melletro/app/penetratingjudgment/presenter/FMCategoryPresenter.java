/*
 * Loads one FM category list by string id, sending the parameter map along, and passes the result
 * or the error message to the view.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.FMCategoryListBean;
import com.melletro.app.penetratingjudgment.presenter.contract.FMCategoryContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class FMCategoryPresenter implements FMCategoryContract.Presenter {

    private FMCategoryContract.View view;
    private Map<String, String> mMap;
    private String id;

    /**
     * Built by the field initializer, which runs before the constructor body, so baseModel is
     * ready even if setPresenter starts a request.
     */
    private IBaseModel baseModel = new BaseModelImpl();
    public FMCategoryPresenter(FMCategoryContract.View view,Map<String, String> mMap,String id) {
        this.view = view;
        this.mMap = mMap;
        this.id = id;
        this.view.setPresenter(this);
    }


    @Override
    public void start() {
        // The model method is getFMClass while the bean is FMCategoryListBean; the callback's type
        // argument fixes what onSuccess receives.
        baseModel.getFMClass(new HttpCallback<FMCategoryListBean>() {
            @Override
            public void onSuccess(FMCategoryListBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showMessage(message);
            }
        }, mMap, id);
    }
}
