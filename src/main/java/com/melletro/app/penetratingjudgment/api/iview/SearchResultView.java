/*
 * Callback that passes a SearchBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.SearchBean;

public interface SearchResultView {
    void onSearchResultSuccess(SearchBean bean);
}
