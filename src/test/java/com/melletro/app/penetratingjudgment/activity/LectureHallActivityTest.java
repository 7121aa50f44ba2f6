package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.model.entity.HallFLBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LectureHallActivityTest {

    @Test
    public void listsTheChannelsAndTheFirstOnesCourses() throws Exception {
        TestServer.start();
        LectureHallActivity hall = Robolectric.buildActivity(LectureHallActivity.class).setup().get();
        ListView courses = hall.findViewById(R.id.hall_lv);
        TestServer.await(() -> courses.getCount() == 2);
        assertNotNull(Views.find(hall.getWindow().getDecorView(), "财务"));
        assertEquals("企业财务分析入门", ((HallFLBean.DataBean) courses.getItemAtPosition(0)).getName());
        assertEquals("审计实务精讲", ((HallFLBean.DataBean) courses.getItemAtPosition(1)).getName());
    }
}
