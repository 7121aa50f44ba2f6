/*
 * Requests data through UnicornModle and hands the resulting UnicorncytBean to an IUnicornView.
 * Each getUnicornPresenter call creates a fresh model, starts the request, then attaches a
 * listener.
 */
package com.melletro.app.penetratingjudgment.api;

import android.util.Log;

import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;

public class UniornPresenter {

    private IUnicornView view;
    private UnicornModle unicornModle;
    public UniornPresenter(IUnicornView view){
        this.view=view;
    }
    public void getUnicornPresenter() {
        unicornModle=new UnicornModle();
        unicornModle.getUnicornModle();
        unicornModle.setOnUnicornListener(new UnicornModle.OnUnicornListener() {
            @Override
            public void UnicornSuccess(UnicorncytBean unicornBean) {
                //view可能为空,所以容错一下
                if(view != null){
                    // The bean's message is logged before forwarding, and only when a view is
                    // present.
                    Log.d("unicorndatap===",unicornBean.getMsg());
                    view.onUnicornSuccess(unicornBean);

                }
            }
        });

    }

}
