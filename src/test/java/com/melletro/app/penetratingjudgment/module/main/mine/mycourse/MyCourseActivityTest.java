/*
 * Drives the My Course screen against TestServer for user 1. The test places two course orders
 * through OkHttpUtils, waits for both answers, then opens MyCourseActivity and expects only the
 * course from order 4 to be listed. Clicking that row must start UnicornCourseInformationActivity
 * with cid 4. The custom-course picture must lead to CustomCourseActivity with two rows.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallbackT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {

    @Test
    public void listsTheFreeCourseTheUserOrderedButNotTheUnpaidOneAndOpensTheCustomCourses() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t1\",\"mobile\":\"13800000001\"}");
        // A one-element array lets the anonymous callbacks count answers, since inner classes may
        // only capture effectively final locals.
        int[] placed = {0};
        for (String id : new String[]{"4", "3"}) {
            Map<String, String> order = new HashMap<>();
            order.put("userid", "1");
            order.put("courseid", id);
            // Only onSuccess is counted, so if either order fails the count stays short and the
            // await below never passes.
            OkHttpUtils.getInstance().post2("https://api.app.example//api/v1/courseOrders", order, new HttpCallbackT() {
                @Override
                public void onSuccess(String result) {
                    placed[0]++;
                }
            });
        }
        // Both orders must be on the server before MyCourseActivity requests its list, or a course
        // could be missing for timing reasons alone.
        TestServer.await(() -> placed[0] == 2);
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "税务筹划公开课") != null);
        // Absence is checked only after the other title appeared, so the list has already loaded
        // when this course is found missing.
        assertNull(Views.find(root, "内部控制十讲"));
        Views.find(root, "税务筹划公开课").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UnicornCourseInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("cid", 0));
        assertEquals("1", next.getStringExtra("sign"));

        // User 1 is one of a company's users in the custom-course data: the picture opens the company's courses.
        screen.findViewById(R.id.course_customCourse).performClick();
        // Robolectric only records started activities, so the intent recorded by the click is fed
        // to buildActivity to open the next screen.
        CustomCourseActivity custom = Robolectric.buildActivity(CustomCourseActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TestServer.await(() -> Views.find(custom.getWindow().getDecorView(), "审计实务精讲") != null);
        // getCount counts the adapter's rows, so exactly two company courses must be listed; the
        // date text confirms a row was bound.
        assertEquals(2, ((ListView) custom.findViewById(R.id.mycourse_lv)).getCount());
        assertNotNull(Views.find(custom.getWindow().getDecorView(), "2019-04-01"));
    }
}
