/*
 * Follows a member with invite code A1B2C3 through the promotion screens. It covers the center's
 * monthly-invited count, the CityPartnerActivity list and earnings, and the invited-friends detail
 * reached from MyFriendActivity. Each screen fills from server answers, so values are awaited
 * before asserting. The partner list is measured and laid out by hand because its rows are read as
 * real child views.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.activity.MyFriendActivity;
import com.melletro.app.penetratingjudgment.activity.MyFriendDetailActivity;
import com.melletro.app.penetratingjudgment.module.promotioncenter.citypartner.CityPartnerActivity;
import com.melletro.app.penetratingjudgment.module.promotioncenter.main.PromotionCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionCenterActivityTest {

    @Test
    public void aMembersPartnersAndInvitedFriendsAreTheUsersWhoUsedTheInviteCode() throws Exception {
        TestServer.start();
        // The login record carries my_invite_code, the code the partner and friend lists are
        // matched on.
        TestServer.login("{\"id\":1,\"token\":\"t\",\"name\":\"张三\",\"my_invite_code\":\"A1B2C3\"}");
        PromotionCenterActivity center = Robolectric.buildActivity(PromotionCenterActivity.class).setup().get();
        TextView invited = center.findViewById(R.id.tv_promotion_center_monthly_invited);
        // Waiting on "0" marks the end of the center's load; the monthly count is zero even though
        // the partner list below holds one entry.
        TestServer.await(() -> "0".equals(invited.getText().toString()));
        center.findViewById(R.id.btn_promotion_center_my_partner).performClick();

        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(CityPartnerActivity.class.getName(), next.getComponent().getClassName());
        CityPartnerActivity partners = Robolectric.buildActivity(CityPartnerActivity.class, next).setup().get();
        RecyclerView list = partners.findViewById(R.id.rc_city_partner);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates child views only during layout, so a 720 by 1280 pass is forced
        // before getChildAt(0) can return the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0002", ((TextView) list.getChildAt(0).findViewById(R.id.tv_partner_list_phone_num)).getText().toString());
        assertEquals("12.5元", ((TextView) partners.findViewById(R.id.invitation_money)).getText().toString());

        Bundle extras = new Bundle();
        extras.putString("name", "张三");
        // Opened directly with only a name extra instead of through the center.
        MyFriendActivity friends = Robolectric.buildActivity(MyFriendActivity.class, new Intent().putExtras(extras)).setup().get();
        friends.findViewById(R.id.tv_right_tag).performClick();
        MyFriendDetailActivity detail = Robolectric.buildActivity(MyFriendDetailActivity.class, shadowOf(friends).getNextStartedActivity()).setup().get();
        RecyclerView invitees = detail.findViewById(R.id.friend_detail_rv);
        // The adapter may be null until the answer arrives, so it is checked before getItemCount.
        TestServer.await(() -> invitees.getAdapter() != null && invitees.getAdapter().getItemCount() == 1);
        // The invited count carries the unit 位 and matches the single row in the list.
        assertEquals("1位", ((TextView) detail.findViewById(R.id.success).findViewById(R.id.invitation_position)).getText().toString());
    }
}
