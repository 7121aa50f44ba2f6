/*
 * Fetches member card data and delivers the MemberCardViewBean to a MemberCardView. The request
 * takes no input. Each call makes a MemberCardViewModle, starts getMemberCardViewModle, and
 * registers a listener through setOnMemberTypeByUidViewListener that forwards a success to
 * memberCardView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MemberCardView;
import com.melletro.app.penetratingjudgment.api.modle.MemberCardViewModle;
import com.melletro.app.penetratingjudgment.model.entity.MemberCardViewBean;

//实现会员卡展示
public class MemberCardPresenter {

    private MemberCardView view;
    private MemberCardViewModle memberCardViewModle;

    public MemberCardPresenter(MemberCardView view) {
        this.view = view;
    }

    public void getMemberCardPresenter() {
        memberCardViewModle = new MemberCardViewModle();
        memberCardViewModle.getMemberCardViewModle();
        memberCardViewModle.setOnMemberTypeByUidViewListener(new MemberCardViewModle.OnMemberCardViewListener() {
            @Override
            public void MemberCardViewSuccess(MemberCardViewBean bean) {
                // Without a view, the result goes nowhere.
                if (view != null) {
                    view.memberCardView(bean);
                }
            }
        });
    }
}
