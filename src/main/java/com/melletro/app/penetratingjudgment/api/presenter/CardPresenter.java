/*
 * Requests card data by id through a new CardModle on each call and passes the CardBean to the
 * CardView's cardSuccess method.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.CardView;
import com.melletro.app.penetratingjudgment.api.modle.CardModle;
import com.melletro.app.penetratingjudgment.model.entity.CardBean;

public class CardPresenter {
    private CardView view;
    private CardModle cardModle;

    public CardPresenter(CardView view) {
        this.view = view;
    }

    public void getCardPresenter(int id) {
        cardModle = new CardModle();
        cardModle.getCardModle(id);
        // Set after getCardModle starts the request; a result delivered before this line runs
        // would not reach the view.
        cardModle.setOnHomeListener(new CardModle.OnCardListener() {
            @Override
            public void cardSuccess(CardBean bean) {
                if (view != null) {
                    view.cardSuccess(bean);
                }

            }
        });
    }
}
