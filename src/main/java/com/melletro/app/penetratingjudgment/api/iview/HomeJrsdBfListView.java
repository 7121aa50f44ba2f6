/*
 * Callback that passes a JrsdBoFangListBean to the implementing screen.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.model.entity.JrsdBoFangListBean;

public interface HomeJrsdBfListView {
    void homeJrsdBfList(JrsdBoFangListBean bean);
}
