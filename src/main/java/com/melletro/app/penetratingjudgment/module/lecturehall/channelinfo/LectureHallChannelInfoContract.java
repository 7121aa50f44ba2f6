/*
 * Pairs the channel-info screen with its presenter. The view receives channel data, extra course
 * pages, like state and like count, toasts and loading state. The presenter exposes paging, like
 * toggling and the user id it sends with requests.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.channelinfo;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.CoursesItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.LectureHallChannelInfoData;

import java.util.List;

public interface LectureHallChannelInfoContract {

  interface view extends BaseView<presenter>{

    void setData(LectureHallChannelInfoData channelInfoData);

    void setLike();

    void setDisLike();

    void updateLikeCount(String count);

    void updateData(List<CoursesItem> courses);

    void setNotMore();

    void showToast(String msg);

    void showLoading();

    void hideLoading();

  }

  interface presenter extends BasePresenter{

    void getNextPage();

    void likeAndDislike(String type,String id);

    void setUid(String uid);

  }

}
