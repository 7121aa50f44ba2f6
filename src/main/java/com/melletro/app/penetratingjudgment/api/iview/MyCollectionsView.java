/*
 * Callback that passes a MyCollectionBean to the screen implementing it.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;

public interface MyCollectionsView {
    void onMyCollectionsSuccess(MyCollectionBean bean);
}
