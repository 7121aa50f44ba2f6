/*
 * Requests search words from SearchWordsModle with no arguments and forwards the SearchWordsBean
 * to the SearchWordsView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.SearchWordsView;
import com.melletro.app.penetratingjudgment.api.modle.SearchWordsModle;
import com.melletro.app.penetratingjudgment.model.entity.SearchWordsBean;

public class SearchWordsPresenter {

    private SearchWordsView view;

    private SearchWordsModle searchWordsModle;

    public SearchWordsPresenter(SearchWordsView searchWordsView) {
        this.view = searchWordsView;
    }

    public void getSearchWordsPresenter() {
        // Each call builds a new model and requests again; nothing is cached between calls.
        searchWordsModle = new SearchWordsModle();
        searchWordsModle.getSearchWords();

        searchWordsModle.setOnSearchWordsListenerListener(new SearchWordsModle.OnSearchWordsListener() {
            @Override
            public void searchWordsSuccess(SearchWordsBean searchWordsBean) {
                if (view != null) {
                    // Delivered only when a non-null view was passed to the constructor.
                    view.onSearchWordsSuccess(searchWordsBean);
                }
            }
        });
    }
}
