/*
 * Sends collection requests for the current audio course and reports the results to the view. The
 * constructor registers itself on the view through setPresenter and creates two parameter maps.
 * setCheckParams fills the map that checkCollect posts, and setCollectionParams fills the map
 * shared by addCollect and cancelCollect, so each setter must run before its requests. Both
 * setters turn the audio type into a parent id. Confirmed replies change the view's collect state,
 * and server messages and failures are shown as toasts.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.playeractivity;

import android.util.ArrayMap;

import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.CollectionBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class AudioPlayerActivityPresenter implements AudioPlayerActivityContract.AudioPlayerActivityPresenter {

    private AudioPlayerActivityContract.AudioPlayerActivityView mView;
    /**
     * Parent category id picked from the audio type and shared by both setters; a type matching
     * neither constant keeps the value an earlier call stored, or null if there was none.
     */
    private String mParentId;
    /**
     * Form fields for the collection check; its keys have no underscores.
     */
    private ArrayMap<String, String> mCheckParams;
    /**
     * Form fields for adding and cancelling a collection; unlike mCheckParams, these keys use
     * underscores.
     */
    private ArrayMap<String, String> mCollectionParams;

    public AudioPlayerActivityPresenter(AudioPlayerActivityContract.AudioPlayerActivityView view) {
        this.mView = view;
        // Gives the view its presenter at once, so the view can call it as soon as construction
        // returns.
        view.setPresenter(this);

        // A capacity of 5 fits the five fields that each setter puts.
        mCheckParams = new ArrayMap<>(5);
        mCollectionParams = new ArrayMap<>(5);
    }

    @Override
    public void start() {

    }

    @Override
    public void setCheckParams(String userid, String courseid, String audiotype) {

        // FM audio gives parent id "3" and express audio gives "4"; the type and subcategory
        // fields are always "1" and "2".
        if (FMClassData.AUDIO_TYPE_FM.equals(audiotype)) {
            mParentId = "3";
        } else if (FMClassData.AUDIO_TYPE_EXPRESS.equals(audiotype)) {
            mParentId = "4";
        }

        // put replaces any earlier value under the same key, so a second call points later
        // requests at the new user or course.
        mCheckParams.put("userid", userid);
        mCheckParams.put("type", "1");
        mCheckParams.put("parentid", mParentId);
        mCheckParams.put("subcateid", "2");
        mCheckParams.put("courseid", courseid);
    }

    @Override
    public void setCollectionParams(String userid, String courseid, String audiotype) {

        if (FMClassData.AUDIO_TYPE_FM.equals(audiotype)) {
            mParentId = "3";
        } else if (FMClassData.AUDIO_TYPE_EXPRESS.equals(audiotype)) {
            mParentId = "4";
        }

        // Same mapping as setCheckParams, but the keys are named in the collection form.
        mCollectionParams.put("user_id", userid);
        mCollectionParams.put("type", "1");
        mCollectionParams.put("parent_category_id", mParentId);
        mCollectionParams.put("sub_category_id", "2");
        mCollectionParams.put("course_id", courseid);
    }

    @Override
    public void checkCollect() {

        // The toggle changes only when both the reply and its data are present, so an empty reply
        // leaves it unchanged.
        OkHttpUtils.getInstance().post("https://api.app.example/".concat("/api/v2/isCollection"), mCheckParams, new HttpCallback<CollectionBean>() {
            @Override
            public void onSuccess(CollectionBean data) {
                if (data != null && data.getData() != null) {
                    mView.setCollectState(data.getData().getIscollection());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Failures only reach the user as a toast of the message; the error code is
                // ignored.
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void addCollect() {

        // Success needs non-null data and status "200"; otherwise the server's message is toasted
        // and the toggle stays as it was.
        OkHttpUtils.getInstance().post("https://api.app.example/".concat("/api/v2/ClassCollection"), mCollectionParams, new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean code) {
                if (code.getData() != null&&"200".equals(code.getStatus())) {
                    mView.setCollectState(true);
                } else {
                    mView.showToast(code.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void cancelCollect() {

        // Posts the same map as addCollect; a confirmed reply sets the toggle to not collected.
        OkHttpUtils.getInstance().post("https://api.app.example/".concat("/api/v2/ClassCancelCollection"), mCollectionParams, new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean code) {
                if (code.getData() != null&&"200".equals(code.getStatus())) {
                    mView.setCollectState(false);
                } else {
                    mView.showToast(code.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                mView.showToast(msg);
            }
        });
    }
}
