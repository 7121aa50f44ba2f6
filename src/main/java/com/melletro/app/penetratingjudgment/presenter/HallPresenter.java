/*
 * Loads the lecture hall data, with no inputs at all, when start() runs. It passes the result bean
 * or the error message to the single view.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallBean;
import com.melletro.app.penetratingjudgment.presenter.contract.HallContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class HallPresenter implements HallContract.Presenter {
    private HallContract.View view;

    private IBaseModel baseModel;

    public HallPresenter(HallContract.View view) {
        this.view = view;
        // This runs before baseModel is set, so the view must not call start() inside
        // setPresenter.
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        baseModel.getLectureHall(new HttpCallback<LectureHallBean>() {
            @Override
            public void onSuccess(LectureHallBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                // errorCode is not forwarded; only the message text reaches the view.
                view.showMessage(message);
            }
        });
    }

}
