/*
 * Loads a lecture-hall channel and its courses over HTTP and drives the contract view from the
 * callbacks. start fetches the channel and resets the shared course list, getNextPage appends
 * later pages to that same list, and likeAndDislike toggles a like and reports the new count.
 * setUid should be called before start or likeAndDislike, since both send mUid as the user id,
 * while getNextPage reads the id from LoginUtil. start and getNextPage show loading and hide it
 * whether the request succeeds or fails.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.channelinfo;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.CoursesItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.LectureHallChannelInfoBean;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.LectureHallChannelInfoPageBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class LectureHallChannelInfoPresenter implements LectureHallChannelInfoContract.presenter {

  private LectureHallChannelInfoContract.view mView;

  /**
   * Number of the last page requested; start resets it to 1 and getNextPage increments it.
   */
  private int mPage = 1;

  /**
   * Courses gathered across all loaded pages; the same list instance is passed to updateData after
   * each page.
   */
  private List<CoursesItem> mDataList;

  private String mCategoryid;
  private String mUid;

  LectureHallChannelInfoPresenter(@NonNull LectureHallChannelInfoContract.view view,@NonNull String categoryid) {
    mView = view;
    mCategoryid = categoryid;
    // Registers itself with the view from the constructor, so the view has a presenter as soon as
    // this object exists.
    mView.setPresenter(this);

    mDataList = new ArrayList<>();
  }

  @Override
  public void start() {

    // Resetting to 1 makes a refresh restart paging, so the next getNextPage asks for page 2.
    mPage = 1;
    mView.showLoading();

    ArrayMap<String, String> params = new ArrayMap<>();
    params.put("categoryid", mCategoryid);
    // No page parameter is sent; the first courses come embedded in the channel data.
    params.put("userid", mUid);

    OkHttpUtils.getInstance()
        .get("https://api.lecture-service.example/".concat("/api/v2/djtPinDaoDetail"), params,
            new HttpCallback<LectureHallChannelInfoBean>() {
              @Override
              public void onSuccess(LectureHallChannelInfoBean channelInfoBean) {
                // Clearing here rather than before the request leaves the old list intact when a
                // refresh fails.
                if (mDataList.size() > 0) {
                  mDataList.clear();
                }
                mDataList.addAll(channelInfoBean.getLectureHallChannelInfoData().getCourses());
                // Ten or fewer courses on the first load mark the list as complete: 7 courses call
                // setNotMore, while 11 do not.
                if (mDataList.size() <= 10) {
                  mView.setNotMore();
                }
                mView.hideLoading();
                mView.setData(channelInfoBean.getLectureHallChannelInfoData());
              }

              @Override
              public void onError(int errorCode, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
              }
            });
  }

  @Override
  public void getNextPage() {
    mView.showLoading();
    ArrayMap<String, String> params = new ArrayMap<>();
    params.put("categoryid", mCategoryid);
    // mPage advances before the request and is rolled back if the request fails, so the next call
    // asks for the same page again.
    params.put("page", String.valueOf(++mPage));
    params.put("userid", LoginUtil.getInstance().getUserId(App.context));

    OkHttpUtils.getInstance()
        .get("https://api.lecture-service.example/".concat("/api/v2/djtPinDaoDetailCourseByPage"), params,
            new HttpCallback<LectureHallChannelInfoPageBean>() {
              @Override
              public void onSuccess(LectureHallChannelInfoPageBean response) {
                // An empty page is the end signal: the list is left unchanged, setNotMore is
                // called, and mPage stays on the empty page's number.
                if (response.getData().size() > 0) {
                  mDataList.addAll(response.getData());
                  mView.updateData(mDataList);
                } else {
                  mView.setNotMore();
                }
                mView.hideLoading();
              }

              @Override
              public void onError(int errorCode, String msg) {
                // For example, a failed request for page 3 leaves mPage at 3, and this returns it
                // to 2.
                mPage--;
                mView.showToast(msg);
                mView.hideLoading();
              }
            });
  }

  @Override
  public void likeAndDislike(String type, String id) {
    ArrayMap<String, String> params = new ArrayMap<>();
    params.put("userid", mUid);
    params.put("zhuojianid", id);
    // type "1" means currently liked, so the request removes the like
    if ("1".equals(type)) {
      params.put("optiontype", "0");
    } else {
      params.put("optiontype", "1");
    }
    OkHttpUtils.getInstance()
        .post("https://api.lecture-service.example/".concat("/api/v2/djtZhuoJianLike"), params,
            new HttpCallback<CodeBean>() {
              @Override
              public void onSuccess(CodeBean response) {
                // An empty data field is treated as failure: only the message is shown and the
                // like state is not changed.
                if (TextUtils.isEmpty(response.getData())) {
                  mView.showToast(response.getMsg());
                } else {
                  // The shown state flips to the opposite of type; any type other than "0" or "1"
                  // sends optiontype "1" but changes no like state, only the count.
                  if ("1".equals(type)) {
                    mView.setDisLike();
                  } else if ("0".equals(type)) {
                    mView.setLike();
                  }
                  // The data field is passed on as the new like count.
                  mView.updateLikeCount(response.getData());
                }
              }

              @Override
              public void onError(int errorCode, String msg) {
                // No loading state to hide here, since this request never showed it.
                mView.showToast(msg);
              }
            });
  }

  @Override
  public void setUid(String uid) {
    // Only stored; it takes effect on the next start or likeAndDislike request.
    mUid = uid;
  }

}
