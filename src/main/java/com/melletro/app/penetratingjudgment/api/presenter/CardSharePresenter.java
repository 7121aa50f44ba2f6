package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.CardShareView;
import com.melletro.app.penetratingjudgment.api.modle.CardShareModle;
import com.melletro.app.penetratingjudgment.model.entity.CardShareBean;

/**
 * Requests card-share data by id through a new CardShareModle on each call and passes the
 * CardShareBean to the CardShareView's cardShareView method.
 */
public class CardSharePresenter {
    private CardShareModle cardShareModle;
    private CardShareView view;

    public CardSharePresenter(CardShareView view) {
        this.view = view;
    }



    public void getCardSharePresenter(int id) {
        cardShareModle = new CardShareModle();
        cardShareModle.getCardShareModle(id);
        // Registered after the request is issued, so the view sees only a result that arrives
        // after this registration.
        cardShareModle.setOnCardShareModleListener(new CardShareModle.OnCardShareModleListener() {
            @Override
            public void CardShareModleSuccess(CardShareBean bean) {
                // A view left null by the constructor makes each result go nowhere.
                if (view != null) {
                    view.cardShareView(bean);
                }

            }
        });

    }
}
