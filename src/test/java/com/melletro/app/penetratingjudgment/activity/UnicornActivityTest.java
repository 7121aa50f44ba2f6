package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnicornActivityTest {

    @Test
    public void businessSchoolListsItsCoursesAndOpensOne() throws Exception {
        TestServer.start();
        UnicornActivity screen = Robolectric.buildActivity(UnicornActivity.class).setup().get();
        TextView price = screen.findViewById(R.id.uprice_id);
        RecyclerView list = screen.findViewById(R.id.unicorn_rv);
        TestServer.await(() -> "99".equals(price.getText().toString()) && Views.find(list, "内部控制十讲") != null);
        Views.find(list, "内部控制十讲").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UnicornCourseInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("cid", 0));
        assertEquals("1", next.getStringExtra("sign"));
        UnicornCourseInformationActivity info = Robolectric.buildActivity(UnicornCourseInformationActivity.class, next).setup().get();
        TestServer.await(() -> Views.find(info.getWindow().getDecorView(), "控制环境") != null);
    }
}
