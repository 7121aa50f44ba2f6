/*
 * Requests data that needs no parameters. start() calls the model's getUnicorn and passes either
 * the UnicorncytBean or the error message to the view; the only state kept is the view and the
 * model.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;
import com.melletro.app.penetratingjudgment.presenter.contract.UnicornContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class UnicornPresenter implements UnicornContract.Presenter {
    private UnicornContract.View view;
    private IBaseModel baseModel;

    public UnicornPresenter(UnicornContract.View view) {
        this.view = view;
        // This runs before the model is built, so the view must not call start() during
        // setPresenter.
        this.view.setPresenter(this);

        baseModel = new BaseModelImpl();
    }

    @Override
    public void start() {
        baseModel.getUnicorn(new HttpCallback<UnicorncytBean>() {
            @Override
            public void onSuccess(UnicorncytBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int code, String message) {
                view.showMessage(message);
            }
        });
    }
}
