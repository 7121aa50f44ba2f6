/*
 * Two Robolectric scenarios over the lecture hall. The first checks that the hall lists a course
 * with its lecturer, that a banner slide and a course row each start a course screen with cid 2,
 * and that this course screen shows its lesson. The second opens the hall's single channel tab as
 * logged-in user 1 and walks into the channel page, its expand toggle, its list of views, a like
 * and the share menu. Each step builds the next screen from the intent that the Robolectric shadow
 * reports as started, so each step depends on the one before it.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.channelinfo.LectureHallChannelInfoActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.profoundlist.LectureHallProfoundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LectureHallMainActivityTest {

    @Test
    public void hallShowsItsChannelAndCoursesAndOpensOne() throws Exception {
        TestServer.start();
        LectureHallMainActivity hall = Robolectric.buildActivity(LectureHallMainActivity.class).setup().get();
        View root = hall.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "审计实务精讲") != null && Views.find(root, "王老师") != null);
        // The banner's second slide, the VIP course 2.
        ViewPager banner = (ViewPager) ((ViewGroup) hall.findViewById(R.id.banner_lecture_hall_main)).getChildAt(0);
        // The pager is the banner's first child, and waiting for two children lets the second
        // slide be clicked without an index error.
        TestServer.await(() -> banner.getChildCount() == 2);
        banner.getChildAt(1).performClick();
        Intent slide = shadowOf(hall).getNextStartedActivity();
        // Slide extras carry cid 2 and classtype 1 as ints, while the row click below carries cid
        // as an int but sign as the string "2".
        assertEquals(2, slide.getIntExtra("cid", 0));
        assertEquals(1, slide.getIntExtra("classtype", 0));
        Views.find(root, "审计实务精讲").performClick();
        Intent next = shadowOf(hall).getNextStartedActivity();
        assertEquals(UnicornCourseInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("cid", 0));
        assertEquals("2", next.getStringExtra("sign"));
        // The course screen is built from the row's intent, so it shows course 2 and lists its
        // lesson 审计计划.
        UnicornCourseInformationActivity info = Robolectric.buildActivity(UnicornCourseInformationActivity.class, next).setup().get();
        TestServer.await(() -> Views.find(info.getWindow().getDecorView(), "审计计划") != null);
    }

    @Test
    public void aChannelTabShowsTheChannelWhoseViewsAreLikedAndShared() throws Exception {
        // The lecturer's intro runs to six lines.
        TestServer.startOn("二十年企业财务分析经验，", "\\n二十年\\n企业\\n财务分析\\n经验\\n");
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        LectureHallMainActivity hall = Robolectric.buildActivity(LectureHallMainActivity.class).setup().get();
        TabLayout tabs = hall.findViewById(R.id.tl_lecture_hall_main_hot_channel);
        // With one channel in the seed, the tab count reaches one, and selecting that tab starts
        // the channel screen that is built next.
        TestServer.await(() -> tabs.getTabCount() == 1);
        tabs.getTabAt(0).select();
        LectureHallChannelInfoActivity channel = Robolectric.buildActivity(LectureHallChannelInfoActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
        View root = channel.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "企业财务分析入门") != null && Views.find(root, "现金流是企业的血液") != null);
        // The viewer count is shown with a plus and a suffix, here 2060.
        assertEquals("2060+人 在学习", ((TextView) channel.findViewById(R.id.tv_lecturer_hall_channel_info_view_count)).getText().toString());
        channel.findViewById(R.id.tv_expand_more).performClick();
        assertEquals(View.GONE, channel.findViewById(R.id.include_lecture_hall_channel_expend_more).getVisibility());
        // Idling the main looper runs the UI work queued by the expand click before the next
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        channel.findViewById(R.id.btn_lecture_hall_channel_info_profound_more).performClick();
        LectureHallProfoundActivity views = Robolectric.buildActivity(LectureHallProfoundActivity.class, shadowOf(channel).getNextStartedActivity()).setup().get();
        RecyclerView list = views.findViewById(R.id.rc_lecture_hall_profound);
        // Waiting for position 1 means both rows are bound before the first row's check box is
        // ticked and the second row's like is pressed.
        TestServer.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_lecture_hall_profound_list)).setChecked(true);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.findViewById(R.id.ib_lecture_hall_profound_list_like).performClick();
        TextView likes = second.findViewById(R.id.tv_lecture_hall_profound_list_like_count);
        // The like count reaching 9 shows that the server's answer was applied to the second row.
        TestServer.await(() -> "9".equals(likes.getText().toString()));
        shadowOf(views).clickMenuItem(R.id.menu_item_sharer);
        Intent share = shadowOf(views).getNextStartedActivity();
        // Only the checked first view is shared, so the array holds just its text, along with the
        // channel's category name.
        assertArrayEquals(new String[]{"现金流是企业的血液"}, share.getStringArrayExtra("profound_list"));
        assertEquals("财务", share.getStringExtra("category_name"));
    }
}
