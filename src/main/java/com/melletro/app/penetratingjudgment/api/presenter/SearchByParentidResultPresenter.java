/*
 * Passes parentId, keyword and page to SearchByParentidResultModle and forwards the
 * SearchByParentidBean from its searchResultSuccess callback to the SearchByParentidResultView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.SearchByParentidResultView;
import com.melletro.app.penetratingjudgment.api.modle.SearchByParentidResultModle;
import com.melletro.app.penetratingjudgment.model.entity.SearchByParentidBean;

public class SearchByParentidResultPresenter {

    private SearchByParentidResultView view;

    private SearchByParentidResultModle searchByParentidResultModle;

    public SearchByParentidResultPresenter(SearchByParentidResultView searchResultView) {
        this.view = searchResultView;
    }

    /**
     * Arguments reach the model in the same order: parentId, keyword, page. Here parentId is an
     * int, whereas PriceByUserIdPresenter takes it as a String.
     */
    public void getSearchByParentidResultPresenter(int parentId, String keyword, int page) {
        searchByParentidResultModle = new SearchByParentidResultModle();
        searchByParentidResultModle.getSearchByParentidResult(parentId, keyword, page);

        searchByParentidResultModle.setOnSearchByParentidResultListenerListener(new SearchByParentidResultModle.OnSearchByParentidResultListener() {
            @Override
            public void searchResultSuccess(SearchByParentidBean searchByParentidBean) {
                // Guarded so a presenter built with a null view ignores results.
                if (view != null) {
                    view.onSearchByParentidResultSuccess(searchByParentidBean);
                }
            }
        });
    }
}
