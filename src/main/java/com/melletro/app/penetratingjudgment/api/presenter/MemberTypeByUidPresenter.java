/*
 * Looks up the membership type for a user id and hands the MemberTypeByUidBean to a
 * MemberTypeByUidView. Each call constructs a MemberTypeByUidModle, starts getMemberTypeByUidModle
 * with uid, then registers a listener whose MemberTypeByUidSuccess forwards the bean to
 * memberTypeByUid.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MemberTypeByUidView;
import com.melletro.app.penetratingjudgment.api.modle.MemberTypeByUidModle;
import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;

//实现会员类型响应
public class MemberTypeByUidPresenter {

    private MemberTypeByUidView view;
    private MemberTypeByUidModle memberTypeByUidModle;

    public MemberTypeByUidPresenter(MemberTypeByUidView view) {
        this.view = view;
    }

    public void getMemberTypeByUidPresenter(int uid) {
        memberTypeByUidModle = new MemberTypeByUidModle();
        memberTypeByUidModle.getMemberTypeByUidModle(uid);
        memberTypeByUidModle.setOnMemberTypeByUidViewListener(new MemberTypeByUidModle.OnMemberTypeByUidViewListener() {
            @Override
            public void MemberTypeByUidSuccess(MemberTypeByUidBean bean) {
                // Nothing is delivered if the view is null.
                if (view != null) {
                    view.memberTypeByUid(bean);
                }
            }
        });
    }
}
