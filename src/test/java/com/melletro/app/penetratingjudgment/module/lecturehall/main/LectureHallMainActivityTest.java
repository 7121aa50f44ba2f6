package com.melletro.app.penetratingjudgment.module.lecturehall.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;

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
        Views.find(root, "审计实务精讲").performClick();
        Intent next = shadowOf(hall).getNextStartedActivity();
        assertEquals(UnicornCourseInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("cid", 0));
        assertEquals("2", next.getStringExtra("sign"));
        UnicornCourseInformationActivity info = Robolectric.buildActivity(UnicornCourseInformationActivity.class, next).setup().get();
        TestServer.await(() -> Views.find(info.getWindow().getDecorView(), "审计计划") != null);
    }
}
