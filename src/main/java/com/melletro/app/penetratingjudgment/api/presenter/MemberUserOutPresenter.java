/*
 * Sends a membership exit request for uid and cardNo and reports the MemberUserOutBean to a
 * MemberUserOutView. Each call constructs a MemberUserOutModle, starts
 * getOnMemberUserOutModle(uid, cardNo), then attaches a listener whose success callback forwards
 * the bean to memberUserOutView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MemberUserOutView;
import com.melletro.app.penetratingjudgment.api.modle.MemberUserOutModle;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserOutBean;

//实现退出会员
public class MemberUserOutPresenter {
    private MemberUserOutView view;
    private MemberUserOutModle memberUserOutModle;

    public MemberUserOutPresenter(MemberUserOutView view) {
        this.view = view;
    }

    public void getMemberUserOutPresenter(int uid, int cardNo) {
        memberUserOutModle = new MemberUserOutModle();
        memberUserOutModle.getOnMemberUserOutModle(uid,cardNo);
        memberUserOutModle.setOnOnMemberUserOutModleListener(new MemberUserOutModle.OnMemberUserOutModleListener() {
            @Override
            public void memberUserOutModleSuccess(MemberUserOutBean bean) {
                // Nothing reaches the view if it is null.
                if (view != null) {
                    view.memberUserOutView(bean);
                }
            }
        });
    }
}
