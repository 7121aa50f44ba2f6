/*
 * Loads details for a membership grade and passes the MemberGradeBean to a MemberGradeView. Each
 * call creates a MemberGradeModle, starts getMemberGradeModle with the grade number, then installs
 * a listener that relays memberGradeSuccess to memberGradeView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MemberGradeView;
import com.melletro.app.penetratingjudgment.api.modle.MemberGradeModle;
import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;

//实现会员等级展示
public class MemberGradePresenter {

    private MemberGradeView view;
    private MemberGradeModle memberGradeModle;

    public MemberGradePresenter(MemberGradeView view) {
        this.view = view;
    }

    /**
     * The grade is forwarded as given, and this class applies no range check to it.
     */
    public void getMemberGradePresenter(int grade) {
        memberGradeModle = new MemberGradeModle();
        memberGradeModle.getMemberGradeModle(grade);
        memberGradeModle.setOnMemberGradeListener(new MemberGradeModle.OnMemberGradeListener() {
            @Override
            public void memberGradeSuccess(MemberGradeBean bean) {
                // Delivery is skipped when the view is null.
                if (view != null) {
                    view.memberGradeView(bean);
                }
            }
        });
    }
}
