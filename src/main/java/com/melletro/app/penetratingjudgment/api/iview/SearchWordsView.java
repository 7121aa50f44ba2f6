/*
 * Callback that passes a SearchWordsBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.SearchWordsBean;

public interface SearchWordsView {
    void onSearchWordsSuccess(SearchWordsBean bean);
}
