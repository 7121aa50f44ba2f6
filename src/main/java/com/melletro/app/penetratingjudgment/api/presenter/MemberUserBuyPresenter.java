/*
 * Submits a membership purchase for a user id and goods id and reports the MemberUserBuyBean to a
 * MemberUserBuyView. Each call makes a MemberUserBuyModle, starts getOnMemberUserBuyModle(uid,
 * goodsId), and registers a listener that passes a success to memberUserBuyView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MemberUserBuyView;
import com.melletro.app.penetratingjudgment.api.modle.MemberUserBuyModle;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;

//实现购买会员
public class MemberUserBuyPresenter {
    private MemberUserBuyView view;
    private MemberUserBuyModle memberUserBuyModle;

    public MemberUserBuyPresenter(MemberUserBuyView view) {
        this.view = view;
    }

    /**
     * Each call creates its own model, so calling twice starts two separate model requests.
     */
    public void getMemberUserBuyPresenter(int uid, int goodsId) {
        memberUserBuyModle = new MemberUserBuyModle();
        memberUserBuyModle.getOnMemberUserBuyModle(uid,goodsId);
        memberUserBuyModle.setOnOnMemberUserBuyModleListener(new MemberUserBuyModle.OnMemberUserBuyModleListener() {
            @Override
            public void MemberUserBuyModleSuccess(MemberUserBuyBean bean) {
                // A null view drops the result.
                if (view != null) {
                    view.memberUserBuyView(bean);
                }
            }
        });
    }
}
