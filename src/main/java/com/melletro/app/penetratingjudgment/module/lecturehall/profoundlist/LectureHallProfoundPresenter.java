/*
 * Fetches the category's pages and sends like toggles over HTTP, passing each result back to the
 * view. start loads page 1 and replaces the list; getNextPage asks for the page after mPage and
 * appends; likeAndDislike reports the new state and count. setUid must come before these, since
 * each request sends the stored user id.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.profoundlist;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.profound.LectureHallProfoundListBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class LectureHallProfoundPresenter implements LectureHallProfoundContract.presenter {
    private LectureHallProfoundContract.view mView;
    private String mCategoryId;
    private String mUid;
    /**
     * Number of the last page appended; start leaves it unchanged and only resetPageNum rewinds
     * it.
     */
    private int mPage = 1;

    public LectureHallProfoundPresenter(@NonNull LectureHallProfoundContract.view mView, String categoryId) {
        this.mView = mView;
        this.mCategoryId = categoryId;
        // Hands itself to the view, which is how the activity gets its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void setUid(String uid) {
        mUid = uid;
    }

    @Override
    public void getNextPage() {
        mView.showLoading();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("categoryid", mCategoryId);
        params.put("userid", mUid);
        // Requests one past the stored page and moves mPage only when items come back; e.g. mPage
        // 1 requests page 2, and a non-empty reply makes the next request page 3.
        params.put("page", String.valueOf(mPage + 1));
        OkHttpUtils.getInstance().get("https://api.judgment.example/".concat("/api/v2/djtZhuoJianDetail"), params, new HttpCallback<LectureHallProfoundListBean>() {
            @Override
            public void onSuccess(LectureHallProfoundListBean result) {
                mView.hideLoading();
                // An empty page tells the view to stop paging and leaves mPage as is.
                if (result.getData().getZhuojianlist().size() > 0) {
                    mView.updateData(result.getData().getZhuojianlist());
                    ++mPage;
                } else {
                    mView.setNoMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void resetPageNum() {
        mPage=1;
    }

    @Override
    public void likeAndDislike(final String type,String id) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", mUid);
        params.put("zhuojianid", id);
        // Current state 1 sends optiontype 0 and anything else sends 1; on success 1 leads to
        // setDisLike and 0 to setLike, while any other type only updates the count.
        if ("1".equals(type)) {
            params.put("optiontype", "0");
        } else {
            params.put("optiontype", "1");
        }
        OkHttpUtils.getInstance().post("https://api.judgment.example/".concat("/api/v2/djtZhuoJianLike"), params, new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean result) {
                // An empty data field is treated as a refusal, and its message is shown without
                // changing the row.
                if (TextUtils.isEmpty(result.getData())) {
                    mView.showToast(result.getMsg());
                } else {
                    if ("1".equals(type)) {
                        mView.setDisLike();
                    } else if ("0".equals(type)) {
                        mView.setLike();
                    }
                    mView.updateLikeCount(result.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void start() {
        mView.showLoading();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("categoryid", mCategoryId);
        params.put("userid", mUid);
        // Always page 1, whatever mPage holds.
        params.put("page", "1");
        OkHttpUtils.getInstance().get("https://api.judgment.example/".concat("/api/v2/djtZhuoJianDetail"), params, new HttpCallback<LectureHallProfoundListBean>() {
            @Override
            public void onSuccess(LectureHallProfoundListBean result) {
                mView.hideLoading();
                mView.setData(result.getData().getZhuojianlist());
                mView.setCategoryName(result.getData().getCategoryname());
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });

    }
}
