/*
 * Loads details for one course, identified by a string id and sent together with the parameter
 * map. It shows either the result bean or the error message on the view.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.CourseDetailsBean;
import com.melletro.app.penetratingjudgment.presenter.contract.CourseDetailsContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class CourseDetailsPresenter implements CourseDetailsContract.Presenter {
    private CourseDetailsContract.View view;
    private String id;
    private Map<String, String> mMap;
    private IBaseModel baseModel;

    /**
     * The parameters come map first, then id, and the model call in start() also takes the map
     * before the id.
     */
    public CourseDetailsPresenter(CourseDetailsContract.View view, Map<String, String> mMap, String id) {
        this.view = view;
        this.id = id;
        this.mMap = mMap;
        this.view.setPresenter(this);
        baseModel = new BaseModelImpl();
    }

    @Override
    public void start() {
        baseModel.getCourseDetails(new HttpCallback<CourseDetailsBean>() {
            @Override
            public void onSuccess(CourseDetailsBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                // Only the message is shown; errorCode is not forwarded.
                view.showMessage(message);
            }
        }, mMap, id);
    }
}
