/*
 * Requests help center content with no parameters and relays it to the view: the bean through
 * setResult on success, the message through showMessage on failure.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.HelpCenterBean;
import com.melletro.app.penetratingjudgment.presenter.contract.HelpCenterContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

/**
 * 帮助中心管理
 */
public class HelpCenterPresenter implements HelpCenterContract.Presenter {
    private HelpCenterContract.View view;

    private IBaseModel baseModel;

    public HelpCenterPresenter(HelpCenterContract.View view) {
        this.view = view;
        // This happens before baseModel is assigned, so a start() call from within setPresenter
        // would find the model null.
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        // Each start() call sends a new request, and nothing is cached between calls.
        baseModel.getHelpCenter(new HttpCallback<HelpCenterBean>() {
            @Override
            public void onSuccess(HelpCenterBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showMessage(message);
            }
        });
    }
}
