/*
 * Sends a membership gift from uid to toUid for a card and reports the MemberUserGiveBean to a
 * MemberUserGiveView. Each call builds a MemberUserGiveModle, starts getOnMemberUserGiveModle, and
 * registers a listener that forwards a success to memberUserGiveView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MemberUserGiveView;
import com.melletro.app.penetratingjudgment.api.modle.MemberUserGiveModle;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGiveBean;

//实现赠送会员
public class MemberUserGivePresenter {
    private MemberUserGiveView view;
    /**
     * Holds the MemberUserGiveModle created by the latest call.
     */
    private MemberUserGiveModle memberUserGetModle;

    public MemberUserGivePresenter(MemberUserGiveView view) {
        this.view = view;
    }

    /**
     * Order matters here: a call with (3, 8, 120) passes uid 3, toUid 8 and cardNo 120 to the
     * model in that order.
     */
    public void getMemberUserGivePresenter(int uid, int toUid, int cardNo) {
        memberUserGetModle = new MemberUserGiveModle();
        memberUserGetModle.getOnMemberUserGiveModle(uid,toUid,cardNo);
        memberUserGetModle.setOnOnMemberUserGiveModleListener(new MemberUserGiveModle.OnMemberUserGiveModleListener() {
            @Override
            public void memberUserGiveModleSuccess(MemberUserGiveBean bean) {
                // A null view drops the result.
                if (view != null) {
                    view.memberUserGiveView(bean);
                }
            }
        });
    }
}
