/*
 * Loads the logged-in user's certification list over HTTP and feeds it to the view. The
 * constructor registers itself with the view. start shows the loading spinner and builds the URL
 * from the stored user id. On reply it hides loading and then either passes the list to setData or
 * shows the error message as a toast.
 */
package com.melletro.app.penetratingjudgment.module.certification.mycert.certlist;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.certification.mycert.bean.MyCertListBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

/**
 * 我的认证列表的 Present
 */
public class MyCertListPresenter implements MyCertListContract.IMyCertListPresenter {

    private MyCertListContract.IMyCertListView mView;

    public MyCertListPresenter(MyCertListContract.IMyCertListView mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();

        String url = "https://api.certapp.example/".concat("/api/v2/myCertification?userid=").concat(LoginUtil.getInstance().getUserId(App.context));
        OkHttpUtils.getInstance().get(url, null, new HttpCallback<MyCertListBean>() {
            @Override
            public void onSuccess(MyCertListBean data) {

                mView.hideLoading();

                // When the response reports failure, loading stops but nothing is shown, and the
                // list keeps its previous content.
                if (data.isSuccess()) {
                    mView.setData(data.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });

    }
}
