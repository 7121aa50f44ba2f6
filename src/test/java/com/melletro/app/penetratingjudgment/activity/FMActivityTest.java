/*
 * Loads the audio-course home screen against the stub API server and waits for a course title and
 * its host name to appear. Tapping the host's row must open FMCourseMainActivity for course 6.
 * That screen is then started and the test waits for its class-count label.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FMActivityTest {

    @Test
    public void fmHomeListsAudioCoursesAndOpensOne() throws Exception {
        TestServer.start();
        FMActivity fm = Robolectric.buildActivity(FMActivity.class).setup().get();
        View root = fm.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "函证的学问") != null && Views.find(root, "吴主播") != null);
        // Views.find returns the nearest clickable ancestor of the text, so the click lands on the
        // course row.
        Views.find(root, "吴主播").performClick();
        Intent next = shadowOf(fm).getNextStartedActivity();
        assertEquals(FMCourseMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("courseId"));
        // The toolbar builds its menu on the first frame, which on a device comes before the answer.
        ActivityController<FMCourseMainActivity> controller = Robolectric.buildActivity(FMCourseMainActivity.class, next).create().visible();
        // The 100 ms idle lets that first frame run before start and resume send the course
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FMCourseMainActivity course = controller.start().postCreate(null).resume().get();
        // The label appears only once the course answer has been bound to the screen.
        TestServer.await(() -> Views.find(course.getWindow().getDecorView(), "(共2节)") != null);
    }
}
