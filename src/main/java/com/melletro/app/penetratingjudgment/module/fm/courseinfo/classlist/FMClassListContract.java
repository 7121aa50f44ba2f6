/*
 * Contract for a course's class list. The presenter takes the user id, loads pages through start
 * and loads the whole list through getFullList. The view receives pages, the full list, messages
 * and whether more pages remain.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo.classlist;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;

import java.util.List;

public interface FMClassListContract {

    interface FMClassListPresenter extends BasePresenter {

        void setUid(String uid);

        void getFullList();
    }

    interface FMClassListView extends BaseView<FMClassListPresenter> {

        void setData(List<FMClassData> fmClassData);

        void setFullList(List<FMClassData> fmClassData);

        void showToast(String msg);

        void setHasMore(Boolean b);
    }
}
