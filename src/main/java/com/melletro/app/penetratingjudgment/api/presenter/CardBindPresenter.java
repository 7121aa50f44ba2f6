/*
 * Binds a card for a code and a user id through a new CardBindModle on each call and relays the
 * resulting MyAccountCardBean to CardBindView.onCardBindSuccess.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.CardBindView;
import com.melletro.app.penetratingjudgment.api.modle.CardBindModle;
import com.melletro.app.penetratingjudgment.model.entity.MyAccountCardBean;

public class CardBindPresenter {


    private CardBindView view;
    private CardBindModle cardBindModle;

    public CardBindPresenter(CardBindView view) {
        this.view = view;
    }

    public void getZhenzhibiPresenter(String code, String UserID) {

        cardBindModle = new CardBindModle();
        cardBindModle.getCardBind(code, UserID);
        // The listener is attached after the request starts, so the view sees only a result
        // delivered after this line; the null check below drops results when there is no view.
        cardBindModle.setOnCardBindListener(new CardBindModle.OngetCardBindListener() {
            @Override
            public void getCardBindSuccess(MyAccountCardBean bean) {
                if (view != null) {
                    view.onCardBindSuccess(bean);
                }
            }
        });
    }
}
