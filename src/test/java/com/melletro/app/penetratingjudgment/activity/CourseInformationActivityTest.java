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

    @Test
    public void unboughtCourseListsItsClassesAndBuysTheSet() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        // The extras a collected lecture-hall course gives (MyCollectionAdapter).
        Intent intent = new Intent().putExtra("id", "2").putExtra("name", "赵老师").putExtra("time", "2019-04-10").putExtra("price", "199");
        CourseInformationActivity screen = Robolectric.buildActivity(CourseInformationActivity.class, intent).setup().get();
        ListView classes = screen.findViewById(R.id.course_lv_d);
        TextView buy = screen.findViewById(R.id.course_rn_gm);
        TestServer.await(() -> "购买全套".contentEquals(buy.getText()) && classes.getAdapter() != null && classes.getAdapter().getCount() == 1);
        assertEquals("审计计划", ((HallClassificationBean.DataBean) classes.getAdapter().getItem(0)).getName());
        buy.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c-0002", next.getStringExtra("courseid"));
        assertEquals("199", next.getStringExtra("price"));
    }
}
