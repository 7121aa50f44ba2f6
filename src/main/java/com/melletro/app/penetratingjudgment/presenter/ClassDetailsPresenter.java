/*
 * Loads the details of a class identified by a string id, with no parameter map, and forwards the
 * result bean or the error message to the view.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.ClassDetailsBean;
import com.melletro.app.penetratingjudgment.presenter.contract.ClassDetailsContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class ClassDetailsPresenter implements ClassDetailsContract.Presenter {
    private ClassDetailsContract.View view;
    /**
     * Passed to the model unchanged; this class does not check it for null or empty.
     */
    private String classID;

    private IBaseModel baseModel;

    public ClassDetailsPresenter(ClassDetailsContract.View view, String classID) {
        this.view = view;
        this.classID = classID;
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        baseModel.getClassDetails(new HttpCallback<ClassDetailsBean>() {
            @Override
            public void onSuccess(ClassDetailsBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                // The numeric errorCode is not shown; the view sees only the message text.
                view.showMessage(message);
            }
        }, classID);
    }

}
