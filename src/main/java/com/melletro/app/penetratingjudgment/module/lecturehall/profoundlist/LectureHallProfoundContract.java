/*
 * Pairs the list screen with its presenter: the view shows loading, data, the end of paging and
 * like changes, and the presenter loads pages, keeps the user id and sends likes.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.profoundlist;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.profound.LectureHallProfoundItemData;

import java.util.List;

public interface LectureHallProfoundContract {
    interface view extends BaseView<presenter> {
        void showToast(String msg);

        void showLoading();

        void hideLoading();

        void setData(List<LectureHallProfoundItemData> data);

        void setCategoryName(String categoryName);

        void updateData(List<LectureHallProfoundItemData> data);

        void setNoMore();

        void setLike();

        void setDisLike();

        void updateLikeCount(String countText);
    }

    interface presenter extends BasePresenter {

        void setUid(String uid);

        void getNextPage();

        void resetPageNum();

        /**
         * type is the item's current like state; the presenter requests the opposite.
         */
        void likeAndDislike(String type, String id);
    }

}
