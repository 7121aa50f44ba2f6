/*
 * Single-method callback that passes a SearchByParentidBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.SearchByParentidBean;

public interface SearchByParentidResultView {
    void onSearchByParentidResultSuccess(SearchByParentidBean bean);
}
