/*
 * Passes a type to ReadingMoreModle and forwards the ReadingMoreBean from its
 * getReadingMoreSuccess callback to the ReadingMoreView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.ReadingMoreView;
import com.melletro.app.penetratingjudgment.api.modle.ReadingMoreModle;
import com.melletro.app.penetratingjudgment.model.entity.ReadingMoreBean;

public class ReadingMorePresenter {

    private ReadingMoreView view;
    private ReadingMoreModle readingMoreModle;

    public ReadingMorePresenter(ReadingMoreView view) {
        this.view = view;
    }

    public void getReadingMorePresenter(int type) {
        // Creating the model inside the method gives each type request its own model and listener;
        // the field is overwritten each time.
        readingMoreModle = new ReadingMoreModle();
        readingMoreModle.getReadingMore(type);

        readingMoreModle.setOnReadingMoreListener(new ReadingMoreModle.OnReadingMoreListener() {


            @Override
            public void getReadingMoreSuccess(ReadingMoreBean readingMoreBean) {
                if (view != null) {
                    // Not called when the view is null.
                    view.onReadingMoreSuccess(readingMoreBean);
                }

            }
        });

    }

}
