/*
 * Requests a code using only the caller's parameter map. It hands the returned bean to the view,
 * or the failure message to its showMessage.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.presenter.contract.CodeContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class CodePresenter implements CodeContract.Presenter {
    private CodeContract.View view;
    private Map<String, String> mMap;

    private IBaseModel baseModel;

    public CodePresenter(CodeContract.View view, Map<String, String> mMap) {
        this.view = view;
        // The map is kept by reference, so entries the caller changes before start() are what gets
        // passed to getCode.
        this.mMap = mMap;
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        // Calling start() twice sends two requests and may call setResult twice.
        baseModel.getCode(new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showMessage(message);
            }
        }, mMap);
    }
}
