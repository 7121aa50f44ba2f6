/*
 * Loads the classes of one course from the API for a list view, either in one request through
 * getFullList or a page at a time through start, and passes the results to the view given to the
 * constructor. Both requests share the endpoint path, the course id and the user id from setUid,
 * so setUid has to run first for the userid parameter to carry a value. Paged results build up in
 * mClassData, and the view gets the whole list again after each page.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo.classlist;

import android.util.ArrayMap;

import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseData;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class FMClassListPresenter implements FMClassListContract.FMClassListPresenter {

    /**
     * Grows across paged loads and is never cleared here; the view gets this same list instance on
     * every page.
     */
    private List<FMClassData> mClassData;
    private FMClassListContract.FMClassListView mView;
    private String mAudioType;
    private String mUid;
    /**
     * Relative path joined onto the API base URL; once switched to the express path nothing sets
     * it back, so it stays switched for this instance.
     */
    private String mUrl = "/api/v2/fmGetClassInfoByCourseId";
    private String mCourseId;
    /**
     * Number of pages loaded so far; the request asks for mPage + 1, so the first call sends page
     * 1.
     */
    private int mPage = 0;

    FMClassListPresenter(FMClassListContract.FMClassListView view, String courseId, String audioType) {
        this.mCourseId = courseId;
        this.mAudioType = audioType;
        this.mView = view;
        // Registers this presenter with the view before any request can run.
        view.setPresenter(this);
        mClassData = new ArrayList<>();
    }

    @Override
    public void getFullList() {
        // Only the express audio type changes the endpoint; every other type keeps the default
        // path.
        if (FMClassData.AUDIO_TYPE_EXPRESS.equals(mAudioType)) {
            mUrl = "/api/v2/jrsdGetClassByCourseId";
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", mUid);
        params.put("courseid", mCourseId);
        OkHttpUtils.getInstance().get("https://api.courseapp.example/".concat(mUrl), params, new HttpCallback<FMCourseBean>() {
            @Override
            public void onSuccess(FMCourseBean s) {
                // Only the class list of the first data entry is used; null or empty data leaves
                // the view untouched.
                if (s != null && s.getData() != null && !s.getData().isEmpty()) {
                    mView.setFullList(s.getData().get(0).getClasslist());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Failures only reach the user as a toast, with no retry.
                mView.showToast(message);
            }
        });
    }

    @Override
    public void setUid(String uid) {
        this.mUid = uid;
    }

    @Override
    public void start() {
        if (FMClassData.AUDIO_TYPE_EXPRESS.equals(mAudioType)) {
            mUrl = "/api/v2/jrsdGetClassByCourseId";
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", mUid);
        params.put("courseid", mCourseId);
        // No page parameter is sent by getFullList, which is what separates the two requests.
        params.put("page", String.valueOf(mPage + 1));
        OkHttpUtils.getInstance().get("https://api.courseapp.example/".concat(mUrl), params, new HttpCallback<FMCourseBean>() {
            @Override
            public void onSuccess(FMCourseBean s) {
                if (s == null || s.getData() == null) {
                    return;
                }
                if (!s.getData().isEmpty() && s.getData().get(0).getClasslist() != null) {
                    // A page of fewer than 10 classes counts as the last one; for example 7
                    // classes on page 2 turn off further loading but are still appended and shown.
                    if (s.getData().get(0).getClasslist().size() < 10) {
                        mView.setHasMore(false);
                    }
                    // 记录数据
                    mClassData.addAll(s.getData().get(0).getClasslist());
                    // 显示数据
                    mView.setData(mClassData);
                    // Advanced only after a non-null list arrives, so a failed or null-data
                    // response re-requests the same page next time.
                    mPage++;
                } else {
                    // Empty data or a null class list also ends paging, and mClassData is left
                    // unchanged.
                    mView.setHasMore(false);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                mView.showToast(message);
            }
        });
    }
}
