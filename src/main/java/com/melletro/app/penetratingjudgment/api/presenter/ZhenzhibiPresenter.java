/*
 * Forwards a string id and an int position to a new ZhenzhibiModle on each call and hands the
 * ZhenzhibiOrder it reports to a ZhenzhibiView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.ZhenzhibiView;
import com.melletro.app.penetratingjudgment.api.modle.ZhenzhibiModle;
import com.melletro.app.penetratingjudgment.model.entity.ZhenzhibiOrder;

public class ZhenzhibiPresenter {
    private ZhenzhibiView view;
    private ZhenzhibiModle zhenzhibiModle;
    public ZhenzhibiPresenter(ZhenzhibiView view) {
        this.view=view;
    }

    public void getZhenzhibiPresenter(String id,int position){
        zhenzhibiModle=new ZhenzhibiModle();
        // The position is passed through untouched, so the caller must supply the value the model
        // expects.
        zhenzhibiModle.getZhenzhibi_order(id, position);
        zhenzhibiModle.setOngetZhenzhibiListener(new ZhenzhibiModle.OngetZhenzhibiListener() {
            @Override
            public void getZhenzhibiSuccess(ZhenzhibiOrder bean) {
                // Delivery is skipped when the constructor received a null view.
                if (view!=null){
                    view.onZhenzhibiSuccess(bean);
                }
            }
        });
    }
}
