/*
 * Runs a search through the model. The caller's map is the only request input, since no user id is
 * taken, and start() hands either a SearchBean or the error message back to the view.
 */
package com.melletro.app.penetratingjudgment.presenter;

import com.melletro.app.penetratingjudgment.model.biz.BaseModelImpl;
import com.melletro.app.penetratingjudgment.model.biz.IBaseModel;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;
import com.melletro.app.penetratingjudgment.presenter.contract.SearchContract;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;

public class SearchPresenter implements SearchContract.Presenter {
    private SearchContract.View view;
    private Map<String, String> mMap;
    private IBaseModel baseModel;

    public SearchPresenter(SearchContract.View view, Map<String, String> mMap) {
        this.view = view;
        // The field keeps the caller's map object, and the model receives that same object at
        // start(), so any changes the caller makes before then are included.
        this.mMap = mMap;
        this.view.setPresenter(this);

        baseModel = new BaseModelImpl();
    }

    @Override
    public void start() {
        baseModel.getSearch(new HttpCallback<SearchBean>() {
            @Override
            public void onSuccess(SearchBean bean) {
                view.setResult(bean);
            }

            @Override
            public void onError(int code, String message) {
                view.showMessage(message);
            }
        }, mMap);
    }
}
