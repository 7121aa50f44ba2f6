/*
 * Loads the lecture-hall data over HTTP for the current user and passes the results to the view.
 * start fetches the home data and resets paging. loadNextPage fetches one course page at a time.
 * mPageNum is shared by both methods, so a refresh restarts numbering even while a page request is
 * still pending.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.main;

import android.support.annotation.NonNull;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.LectureHallMainBean;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesPageBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class LectureHallMainPresenter implements LectureHallMainContract.presenter {
    private static final String API_URL = "https://api.lecture-app.example/";
    private LectureHallMainContract.view mView;
    private int mPageNum = 1;

    /**
     * Registers itself with the view at construction, so the view holds this presenter as soon as
     * it is created.
     */
    LectureHallMainPresenter(@NonNull LectureHallMainContract.view view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mPageNum = 1;
        // Each URL carries the user id from LoginUtil. An answer whose success flag is false shows
        // a fixed toast instead of calling setData.
        OkHttpUtils.getInstance().get(API_URL + "/api/v2/djtHome?userid=" + LoginUtil.getInstance().getUserId(App.context), null,
                new HttpCallback<LectureHallMainBean>() {

                    @Override
                    public void onSuccess(LectureHallMainBean lectureHallMainBean) {
                        mView.hideLoading();
                        if (lectureHallMainBean.isSuccess()) {
                            mView.setData(lectureHallMainBean.getData());
                        } else {
                            mView.showToast("网络错误");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.showToast(msg);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void loadNextPage() {
        mView.showLoading();
        // The counter is raised before the request. After start, the first call asks for page=2
        // and the next for page=3. It is lowered again on a failed or unsuccessful answer, so a
        // later call asks for the same page.
        final int page = ++mPageNum;
        OkHttpUtils.getInstance().get(API_URL + "/api/v2/djtHomeCourseByPage?page=" + page + "&userid=" + LoginUtil.getInstance().getUserId(App.context),
                null, new HttpCallback<RecommendcoursesPageBean>() {
                    @Override
                    public void onSuccess(RecommendcoursesPageBean recommendcoursesPageBean) {
                        // An empty successful page ends paging through setNoMore. The counter
                        // stays raised, because the empty page is treated as the end and not as a
                        // failure.
                        if (recommendcoursesPageBean.isSuccess()) {
                            mView.hideLoading();
                            if (recommendcoursesPageBean.getData() != null && recommendcoursesPageBean.getData().size() > 0) {
                                mView.updateData(recommendcoursesPageBean.getData());
                            } else {
                                mView.setNoMore();
                            }
                        } else {
                            // Lowers the counter only if no later call has changed it. For
                            // example, if a request for page 2 is still pending when page 3 is
                            // requested, mPageNum is 3 when page 2 fails, so it is left as it is.
                            // A start() in between sets it to 1, which also prevents the lowering.
                            if (mPageNum == page) {
                                mPageNum--;
                            }
                            mView.hideLoading();
                            mView.showToast("网络错误");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (mPageNum == page) {
                            mPageNum--;
                        }
                        mView.showToast(msg);
                        mView.hideLoading();
                    }
                });
    }

}
