/*
 * Passes a keyword to SearchResultModle and forwards the SearchBean from its success callback to
 * the SearchResultView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.SearchResultView;
import com.melletro.app.penetratingjudgment.api.modle.SearchResultModle;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;

public class SearchResultPresenter {

    private SearchResultView view;

    private SearchResultModle searchResultModle;

    public SearchResultPresenter(SearchResultView searchResultView) {
        this.view = searchResultView;
    }

    /**
     * Despite the name, this runs the keyword search, not the no-argument lookup that
     * SearchWordsPresenter's same-named method performs.
     */
    public void getSearchWordsPresenter(String keyword) {
        searchResultModle = new SearchResultModle();
        searchResultModle.getSearchResult(keyword);

        searchResultModle.setOnSearchResultListenerListener(new SearchResultModle.OnSearchResultListener() {
            @Override
            public void searchResultSuccess(SearchBean searchResultBean) {
                if (view != null) {
                    // Skipped when the view is null, so the bean is discarded.
                    view.onSearchResultSuccess(searchResultBean);
                }
            }
        });
    }
}
