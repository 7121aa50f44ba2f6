/*
 * Loads one user's personal data. start() passes the stored map and user id to the model, then
 * forwards the resulting PersonalBean to the view; on failure it forwards only the error message
 * and drops the numeric code.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.PersonalBean;
import com.melletro.app.penetratingjudgment.presenter.contract.PersonalContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class PersonalPresenter implements PersonalContract.Presenter {
    private PersonalContract.View view;
    private Map<String, String> mMap;
    private int userId;
    private IBaseModel baseModel;

    public PersonalPresenter(PersonalContract.View view, Map<String, String> mMap, int userId) {
        this.view = view;
        this.mMap = mMap;
        this.userId = userId;
        // The presenter registers with the view before baseModel is assigned, so a call to start()
        // from inside setPresenter would find no model.
        this.view.setPresenter(this);

        baseModel = new BaseModelImpl();
    }

    @Override
    public void start() {
        baseModel.getPersonal(new HttpCallback<PersonalBean>() {
            @Override
            public void onSuccess(PersonalBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int code, String message) {
                view.showMessage(message);
            }
        }, mMap, userId);
    }
}
