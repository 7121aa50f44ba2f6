/*
 * Sends a membership claim for uid and cardNo and reports the MemberUserGetBean to a
 * MemberUserGetView. Each call creates a MemberUserGetModle, starts getOnMemberUserGetModle(uid,
 * cardNo), and attaches a listener. Its memberUserBuyModleSuccess callback is the path that
 * reaches memberUserGetView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MemberUserGetView;
import com.melletro.app.penetratingjudgment.api.modle.MemberUserGetModle;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGetBean;

//实现领取会员
public class MemberUserGetPresenter {
    private MemberUserGetView view;
    private MemberUserGetModle memberUserGetModle;

    public MemberUserGetPresenter(MemberUserGetView view) {
        this.view = view;
    }

    public void getMemberUserGetPresenter(int uid, int cardNo) {
        memberUserGetModle = new MemberUserGetModle();
        memberUserGetModle.getOnMemberUserGetModle(uid,cardNo);
        memberUserGetModle.setOnOnMemberUserBuyModleListener(new MemberUserGetModle.OnMemberUserGetModleListener() {
            @Override
            public void memberUserBuyModleSuccess(MemberUserGetBean bean) {
                // Delivery is skipped when the view is null.
                if (view != null) {
                    view.memberUserGetView(bean);
                }
            }
        });
    }
}
