/*
 * Requests all messages for one course id, sending the parameter map along. It routes the response
 * to the view's setResult, or on failure to its showMessage.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.AllMessagesBean;
import com.melletro.app.penetratingjudgment.presenter.contract.AllMessagesContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class AllMessagesPresenter implements AllMessagesContract.Presenter {
    private AllMessagesContract.View view;
    private Map<String, String> mMap;
    private int courseID;

    private IBaseModel baseModel;

    public AllMessagesPresenter(AllMessagesContract.View view, Map<String, String> mMap, int courseID) {
        this.view = view;
        this.courseID = courseID;
        this.mMap = mMap;
        // This is called before baseModel exists, so a view that calls start() from setPresenter
        // would hit a null model.
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        // Each call to start() sends a fresh request; nothing here caches or cancels an earlier
        // one.
        baseModel.getAllMessages(new HttpCallback<AllMessagesBean>() {
            @Override
            public void onSuccess(AllMessagesBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showMessage(message);
            }
        }, mMap, courseID);
    }

}
