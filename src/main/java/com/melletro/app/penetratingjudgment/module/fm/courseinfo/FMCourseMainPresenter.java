/*
 * Loads one course's details over HTTP and passes them to the view. The constructor registers the
 * presenter with its view. setIdData has to be called before start, because start reads the stored
 * ids to build the query. start chooses the endpoint from the flag fixed at construction, then
 * reports either the parsed bean or an error message to the view.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo;

import android.support.v4.util.ArrayMap;

import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.ArrayList;

public class FMCourseMainPresenter implements
        FMCourseMainContract.FMCourseMainPresenter {

    private FMCourseMainContract.FMCourseMainView mView;
    /**
     * Default endpoint path, appended to the base URL in start.
     */
    private String mUrl="/api/v2/fmGetClassInfoByCourseId";

    private String mUserId;
    private String mCourseId;

    private ArrayList<FMClassData> mdataList;
    private String mFlag;
    FMCourseMainPresenter(FMCourseMainContract.FMCourseMainView view, String flag) {
        this.mView=view;
        this.mView.setPresenter(this);
        this.mFlag=flag;
    }

    @Override
    public void start() {

        ArrayMap<String,String> params=new ArrayMap<>();
        params.put("userid",mUserId);
        params.put("courseid",mCourseId);
        // Always asks for the first page only.
        params.put("page","1");
        // mFlag is set only in the constructor, so after this switch the path stays the same on
        // every later start call.
        if (FMClassData.AUDIO_TYPE_EXPRESS.equals(mFlag)){
            mUrl= "/api/v2/jrsdGetClassByCourseId";
        }
        OkHttpUtils.getInstance()
                .get("https://api.courses.example/".concat(mUrl), params, new HttpCallback<FMCourseBean>() {
                    @Override
                    public void onSuccess(FMCourseBean classData) {
                        // A successful call with no body is reported as a generic network error
                        // toast.
                        if (classData!=null) {
                            mView.setData(classData);
                        }else {
                            mView.showToast("网络错误");
                        }

                    }

                    @Override
                    public void onError(int errcode, String msg) {
                        // Errors only produce a toast, so the view gets no data.
                        mView.showToast(msg);
                    }

                });

    }

    @Override
    public void setIdData(String cId, String uId) {
        this.mUserId = uId;
        this.mCourseId = cId;
    }
}
