/*
 * Opens the course detail screen with the extras a collected course passes, against the stub API
 * server. The first test runs as a user whose membership no longer covers the course and expects a
 * buy button that leads to order confirmation with the course code and price. The second runs as a
 * member and expects an already-bought label and a class list whose entry opens the study screen
 * with the class title and teacher.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.model.entity.HallClassificationBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseInformationActivityTest {

    // The extras a collected lecture-hall course gives (MyCollectionAdapter): course 2, free for VIP members.
    private final Intent intent = new Intent().putExtra("id", "2").putExtra("name", "赵老师").putExtra("time", "2019-04-10").putExtra("price", "199");

    @Test
    public void unboughtCourseListsItsClassesAndBuysTheSet() throws Exception {
        TestServer.start();
        // The SVIP seed user's membership has expired.
        TestServer.login("{\"id\":2,\"token\":\"t\"}");
        CourseInformationActivity screen = Robolectric.buildActivity(CourseInformationActivity.class, intent).setup().get();
        ListView classes = screen.findViewById(R.id.course_lv_d);
        TextView buy = screen.findViewById(R.id.course_rn_gm);
        // Waits for both answers, the button label and the class list; the adapter is null until
        // the list answer arrives, hence the null check before counting.
        TestServer.await(() -> "购买全套".contentEquals(buy.getText()) && classes.getAdapter() != null && classes.getAdapter().getCount() == 1);
        assertEquals("审计计划", ((HallClassificationBean.DataBean) classes.getAdapter().getItem(0)).getName());
        buy.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order screen receives the server's course code, not the numeric id extra "2" the
        // detail screen was opened with.
        assertEquals("c-0002", next.getStringExtra("courseid"));
        // Matches the price extra the detail screen was opened with.
        assertEquals("199", next.getStringExtra("price"));
    }

    @Test
    public void memberOpensTheClassesOfAMemberCourse() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        CourseInformationActivity screen = Robolectric.buildActivity(CourseInformationActivity.class, intent).setup().get();
        ListView classes = screen.findViewById(R.id.course_lv_d);
        TestServer.await(() -> "已经购买".contentEquals(((TextView) screen.findViewById(R.id.course_rn_gm)).getText()) && classes.getCount() == 1);
        // A row view built from the adapter for position 0 is passed along, which fires the list's
        // item-click listener as a tap would.
        classes.performItemClick(classes.getAdapter().getView(0, null, classes), 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseBuyActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, the study screen receives exactly the extras the detail
        // screen put into it.
        CourseBuyActivity study = Robolectric.buildActivity(CourseBuyActivity.class, next).setup().get();
        TextView title = study.findViewById(R.id.mycourse_title);
        // The title comes from the server answer; the teacher name checked next equals the name
        // extra the detail screen was opened with.
        TestServer.await(() -> "审计计划".contentEquals(title.getText()));
        assertEquals("赵老师", ((TextView) study.findViewById(R.id.mycourse_name)).getText().toString());
    }
}
