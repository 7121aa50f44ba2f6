/*
 * Sends a login request built from the parameter map. On success it parses the raw JSON string
 * into a LoginBean with Gson before handing it to the view; failures go to showMessage.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
import com.melletro.app.penetratingjudgment.presenter.contract.LoginContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallbackT;

import java.util.Map;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    private Map<String, String> mMap;
    private IBaseModel baseModel;
    public LoginPresenter(LoginContract.View view,Map<String, String> mMap) {
        this.view = view;
        this.mMap = mMap;
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        baseModel.getLogin(new HttpCallbackT() {
            @Override
            public void onSuccess(String result) {
                // A new Gson is made for each response. Malformed JSON makes Gson throw inside
                // onSuccess instead of reaching onError.
                view.setResult(new Gson().fromJson(result, LoginBean.class));
            }

            @Override
            public void onError(int errorCode, String message) {
                // errorCode is dropped; the view shows only the message text.
                view.showMessage(message);
            }
        }, mMap);
    }
}
