/*
 * Covers the business-school course flow in three tests. The list screen shows the price and a
 * course whose tap opens the course screen with cid 3 and sign 1. A user who bought course 3 gets
 * each class played from the address the server gives for its key, and reopening resumes the last
 * class. A user who has not bought it is sent to the order screen for a single class, carrying the
 * lecturer's title. The video checks read the player library's shared current data source, so they
 * see whatever was played last.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerManager;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.duration.DurationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnicornActivityTest {

    @Test
    public void businessSchoolListsItsCoursesAndOpensOne() throws Exception {
        TestServer.start();
        UnicornActivity screen = Robolectric.buildActivity(UnicornActivity.class).setup().get();
        TextView price = screen.findViewById(R.id.uprice_id);
        RecyclerView list = screen.findViewById(R.id.unicorn_rv);
        // Price and row are awaited together, because clicking before the row exists would mean
        // calling performClick on a null view.
        TestServer.await(() -> "99".equals(price.getText().toString()) && Views.find(list, "内部控制十讲") != null);
        Views.find(list, "内部控制十讲").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UnicornCourseInformationActivity.class.getName(), next.getComponent().getClassName());
        // The second test opens the course screen with only these two extras, so they are all the
        // screen needs to load the course.
        assertEquals(3, next.getIntExtra("cid", 0));
        assertEquals("1", next.getStringExtra("sign"));
        UnicornCourseInformationActivity info = Robolectric.buildActivity(UnicornCourseInformationActivity.class, next).setup().get();
        TestServer.await(() -> Views.find(info.getWindow().getDecorView(), "控制环境") != null);
    }

    @Test
    public void boughtClassesPlayTheAddressTheServerGivesForTheirKeysAndTheLastOneOnReopening() throws Exception {
        TestServer.start();
        // User 2 bought course 3: its first class plays on opening, the second when tapped and on reopening.
        TestServer.login("{\"id\":2,\"token\":\"t\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UnicornCourseInformationActivity.class).putExtra("cid", 3).putExtra("sign", "1");
        ActivityController<UnicornCourseInformationActivity> course = Robolectric.buildActivity(UnicornCourseInformationActivity.class, open).setup();
        UnicornCourseInformationActivity info = course.get();
        // Opening the screen alone starts the first class, k-0301, without any tap.
        TestServer.await(() -> "https://media.example/video/k-0301.mp4".equals(JZMediaManager.getCurrentDataSource()));
        ListView classes = info.findViewById(R.id.course_lv_d);
        TestServer.await(() -> Views.find(classes, "风险评估") != null);
        // Position 1 is the second class; the row view is passed so the item click gets the row
        // itself.
        classes.performItemClick(Views.find(classes, "风险评估"), 1, 1);
        TestServer.await(() -> "https://media.example/video/k-0302.mp4".equals(JZMediaManager.getCurrentDataSource()));
        // Left and opened again, the course goes on with the class last played.
        course.pause().stop().destroy();
        // The new screen is built from the same intent, and its player must become the library's
        // current one, so a match cannot come from the destroyed screen's player.
        View player = Robolectric.buildActivity(UnicornCourseInformationActivity.class, open).setup().get().findViewById(R.id.videoplayer);
        TestServer.await(() -> JZVideoPlayerManager.getCurrentJzvd() == player && "https://media.example/video/k-0302.mp4".equals(JZMediaManager.getCurrentDataSource()));
        // The learning time it recorded stays in LitePal's database, which outlives the test.
        LitePal.deleteAll(DurationBean.class);
    }

    @Test
    public void aSingleClassIsOrderedWithItsLecturersTitle() throws Exception {
        TestServer.start();
        // The VIP seed user has not bought course 3, an SVIP course: each class has its own price.
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UnicornCourseInformationActivity.class).putExtra("cid", 3).putExtra("sign", "1");
        UnicornCourseInformationActivity info = Robolectric.buildActivity(UnicornCourseInformationActivity.class, open).setup().get();
        ListView classes = info.findViewById(R.id.course_lv_d);
        TestServer.await(() -> Views.find(classes, "控制环境") != null);
        // getChildAt(0) is the first row on screen, the first class, and its price button starts
        // the single-class order.
        classes.getChildAt(0).findViewById(R.id.unicorn_lv_tryprice_cid).performClick();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // classid is the tapped class's key, so the order covers that one class rather than the
        // whole course.
        assertEquals("k-0301", order.getStringExtra("classid"));
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, order).setup().get();
        // This is asserted straight after setup with no wait, so the lecturer's title must come in
        // with the intent.
        assertEquals("主讲人:钱老师 内控专家", ((TextView) confirm.findViewById(R.id.tv_confirmorder_lecturer_name)).getText().toString());
    }
}
