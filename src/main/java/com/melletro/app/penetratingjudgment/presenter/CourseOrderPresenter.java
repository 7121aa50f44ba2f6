/*
 * Requests course orders for an integer user id together with the parameter map. It forwards the
 * response bean or the failure message to the view.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;
import com.melletro.app.penetratingjudgment.presenter.contract.CourseOrderContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class CourseOrderPresenter implements CourseOrderContract.Presenter {
    private CourseOrderContract.View view;
    private Map<String, String> mMap;
    /**
     * Sent as-is to getCourseOrder with no range check, so 0 or a negative id reaches the model
     * unchanged.
     */
    private int userId;

    private IBaseModel baseModel;

    public CourseOrderPresenter(CourseOrderContract.View view, Map<String, String> mMap, int userId) {
        this.view = view;
        this.mMap = mMap;
        this.userId = userId;
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }


    @Override
    public void start() {
        // The callback only relays; any work on the bean is left to the view's setResult.
        baseModel.getCourseOrder(new HttpCallback<CourseOrderBean>() {
            @Override
            public void onSuccess(CourseOrderBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.showMessage(message);
            }
        }, mMap, userId);
    }


}
