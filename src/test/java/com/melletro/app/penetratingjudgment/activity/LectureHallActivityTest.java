/*
 * Checks the lecture hall screen against the stub API server. It must show the channel grid and
 * the first channel's two courses in order. Tapping that channel again must reload page 1, and
 * reaching the bottom of the scroll view must request page 2, which adds nothing.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.model.entity.HallFLBean;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;

import java.lang.reflect.Field;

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
        // Both courses of the first channel must be listed before any text on the screen is
        // checked.
        TestServer.await(() -> courses.getCount() == 2);
        assertNotNull(Views.find(hall.getWindow().getDecorView(), "财务"));
        assertEquals("企业财务分析入门", ((HallFLBean.DataBean) courses.getItemAtPosition(0)).getName());
        assertEquals("审计实务精讲", ((HallFLBean.DataBean) courses.getItemAtPosition(1)).getName());
    }

    @Test
    public void theChannelTappedInTheGridPagesOnAtTheBottom() throws Exception {
        TestServer.start();
        LectureHallActivity hall = Robolectric.buildActivity(LectureHallActivity.class).setup().get();
        ListView courses = hall.findViewById(R.id.hall_lv);
        TestServer.await(() -> courses.getCount() == 2);
        // The seed's one channel, tapped again: its page 1 is reloaded.
        Views.find(hall.getWindow().getDecorView(), "财务").performClick();
        // Re-tapping replaces the list instead of appending to it, so the count stays 2 rather
        // than growing to 4.
        TestServer.await(() -> courses.getAdapter().getCount() == 2);
        // Scrolled to the bottom: the channel's page 2, which is empty.
        Field listener = SmartScrollView.class.getDeclaredField("mSmartScrollChangedListener");
        listener.setAccessible(true);
        ((SmartScrollView.ISmartScrollChangedListener) listener.get(hall.findViewById(R.id.hall_ssv))).onScrolledToBottom();
        // The empty next page leaves both rows in place and in the same order.
        assertEquals(2, courses.getAdapter().getCount());
        assertEquals("审计实务精讲", ((HallFLBean.DataBean) courses.getItemAtPosition(1)).getName());
    }
}
