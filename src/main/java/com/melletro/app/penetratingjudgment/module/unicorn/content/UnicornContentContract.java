/*
 * Presenter contract for the unicorn content screen: set an index flag, load the next page, fetch
 * current category data.
 */
package com.melletro.app.penetratingjudgment.module.unicorn.content;

import com.melletro.app.penetratingjudgment.base.BasePresenter;

public interface UnicornContentContract {
    interface UnicornPresenter extends BasePresenter {
        void setIndex(boolean isIndex);

        void loadNextPage();

        void getCurrentCateData();
    }

}
