/*
 * Walks the VIP path for a member. The VIP corner lists VIP courses and hides the buy button. Its
 * banner's third picture opens FM course 6, and the open-VIP image leads to the member centre.
 * There, both the card list and the member's grade must have arrived before the expiry line is
 * checked. Buying card 11 opens the order screen at 298, and paying ends with the screen finished
 * and a 支付失败 toast.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycenter.MemberCenterActivity;
import com.melletro.app.penetratingjudgment.newcard.VipOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipCourseActivityTest {

    @Test
    public void vipCornerListsVipCoursesAndBuyingACardStaysUnpaid() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\",\"name\":\"张三\"}");
        VipCourseActivity vip = Robolectric.buildActivity(VipCourseActivity.class).setup().get();
        View root = vip.getWindow().getDecorView();
        // The grid shows the first two VIP courses, the list the rest; a member sees no buy button.
        TestServer.await(() -> Views.find(root, "审计实务精讲") != null && Views.find(root, "审计故事FM") != null);
        assertEquals(View.GONE, vip.findViewById(R.id.buy_vip_btn).getVisibility());
        // Each of the banner's three pictures opens a VIP course: the third, the FM one.
        ViewPager banner = (ViewPager) ((ViewGroup) vip.findViewById(R.id.banner_vipCourse)).getChildAt(0);
        // Jumps to the third page without animation; idling the main looper then lets the scroll
        // position and the child layout settle before the click.
        banner.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager can keep neighbouring pages as children, so the child whose left edge equals
        // the scroll offset is the page on screen, and only that one is clicked.
        for (int i = 0; i < banner.getChildCount(); i++) if (banner.getChildAt(i).getLeft() == banner.getScrollX()) banner.getChildAt(i).performClick();
        Intent third = shadowOf(vip).getNextStartedActivity();
        assertEquals(FMCourseMainActivity.class.getName(), third.getComponent().getClassName());
        assertEquals("6", third.getStringExtra("courseId"));
        vip.findViewById(R.id.vipCourse_openVipImage).performClick();
        Intent center = shadowOf(vip).getNextStartedActivity();
        assertEquals(MemberCenterActivity.class.getName(), center.getComponent().getClassName());

        MemberCenterActivity member = Robolectric.buildActivity(MemberCenterActivity.class, center).setup().get();
        TextView explanation = member.findViewById(R.id.tv_explanation);
        TextView userTime = member.findViewById(R.id.tv_user_time);
        // The card list and the member's grade come in two answers, in either order.
        TestServer.await(() -> "VIP课程免费学".contentEquals(explanation.getText()) && userTime.length() > 0);
        assertEquals("2030-12-31到期", userTime.getText().toString());
        member.findViewById(R.id.buy_card).performClick();
        Intent order = shadowOf(member).getNextStartedActivity();
        assertEquals(VipOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(11, order.getIntExtra("vipCardId", 0));

        VipOrderActivity pay = Robolectric.buildActivity(VipOrderActivity.class, order).setup().get();
        assertEquals("298", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        pay.findViewById(R.id.btn_confirmorder_pay).performClick();
        // The toast is checked only after the pay screen has finished, so it is the one from this
        // payment.
        TestServer.await(pay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
