/*
 * Requests a membership extension and reports the MemberOverdateBean to a MemberOverdateView. Each
 * call builds a MemberOverdateModle, starts getOnMemberOverdateModle, and attaches a listener that
 * forwards a success to memberOverdateView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MemberOverdateView;
import com.melletro.app.penetratingjudgment.api.modle.MemberOverdateModle;
import com.melletro.app.penetratingjudgment.model.entity.MemberOverdateBean;

//实现会员的延期
public class MemberOverdatePresenter {
    private MemberOverdateView view;
    private MemberOverdateModle memberOverdateModle;

    public MemberOverdatePresenter(MemberOverdateView view) {
        this.view = view;
    }

    /**
     * Arguments keep their order, so a call with (7, 2, 30) reaches the model as uid 7, memberType
     * 2 and days 30; no value is checked here.
     */
    public void getMemberOverdatePresenter(int uid, int memberType, int days) {
        memberOverdateModle = new MemberOverdateModle();
        memberOverdateModle.getOnMemberOverdateModle(uid,memberType,days);
        memberOverdateModle.setOnOnMemberOverdateModleListener(new MemberOverdateModle.OnMemberOverdateModleListener() {
            @Override
            public void memberOverdateModleSuccess(MemberOverdateBean bean) {
                // A null view drops the result.
                if (view != null) {
                    view.memberOverdateView(bean);
                }
            }
        });
    }
}
