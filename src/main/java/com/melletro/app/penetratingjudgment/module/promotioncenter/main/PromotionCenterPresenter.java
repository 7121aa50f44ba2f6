/*
 * Fetches promotion figures for the logged-in user and passes them to the view. The constructor
 * registers itself with the view, and start posts the user id and type, then routes a parsed
 * response to setData or an error message to showToast.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.main;

import android.util.ArrayMap;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.promotioncenter.mainbean.PromotionCenterBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class PromotionCenterPresenter implements PromotionCenterContract.PromotionCenterPresenter {

    private PromotionCenterContract.PromotionCenterView mView;

    PromotionCenterPresenter(PromotionCenterContract.PromotionCenterView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Both values are read again on each call to start, so a changed login shows up in the
        // next request.
        params.put("userid", LoginUtil.getInstance().getUserId(App.context));
        params.put("usertype", LoginUtil.getInstance().getUserType(App.context));
        OkHttpUtils.getInstance().post("https://api.app.example/" + "/api/v2/promotionCenter", params, new HttpCallback<PromotionCenterBean>() {
            @Override
            public void onSuccess(PromotionCenterBean bean) {
                // A null bean or missing data is ignored without notice and the views keep their
                // old text; only the outer object is checked here, not its nested parts.
                if (null != bean && null != bean.getPromotionCenterData())
                    mView.setData(bean.getPromotionCenterData());
            }

            @Override
            public void onError(int code, String msg) {
                // The message text is shown as it arrives; the code is not used.
                mView.showToast(msg);
            }
        });
    }
}
