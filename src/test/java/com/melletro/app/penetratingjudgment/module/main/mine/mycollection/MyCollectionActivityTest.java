/*
 * Collects course 3 from its information screen, checks that the course shows up in
 * MyCollectionActivity, and checks that clicking it opens the course again with the same cid and
 * sign. It then removes the course from the course screen and checks that a fresh collection
 * screen shows its empty state. The star's state is read from the drawable resource it was created
 * from, so each wait compares against ic_orange_collected or ic_collection_default.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    @Test
    public void courseCollectedOnItsScreenIsListedAndCanBeRemoved() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t1\",\"mobile\":\"13800000001\"}");
        Intent open = new Intent(RuntimeEnvironment.application, UnicornCourseInformationActivity.class).putExtra("cid", 3).putExtra("sign", "1");
        UnicornCourseInformationActivity course = Robolectric.buildActivity(UnicornCourseInformationActivity.class, open).setup().get();
        ImageView star = course.findViewById(R.id.unicorn_video_sc);
        // The star is clicked only after the lesson title appears, so the course data is in place
        // first.
        TestServer.await(() -> Views.find(course.getWindow().getDecorView(), "控制环境") != null);
        star.performClick();
        TestServer.await(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_orange_collected);

        MyCollectionActivity list = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        TestServer.await(() -> Views.find(list.getWindow().getDecorView(), "内部控制十讲") != null);
        Views.find(list.getWindow().getDecorView(), "内部控制十讲").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("cid", 0));
        assertEquals("1", next.getStringExtra("sign"));

        // The first course screen is still alive, so its star toggles the collection off.
        star.performClick();
        TestServer.await(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_collection_default);
        // A new collection screen is built so that it loads after the removal, and its first
        // fragment holds both the empty-state view and the list.
        View page = Robolectric.buildActivity(MyCollectionActivity.class).setup().get().getSupportFragmentManager().getFragments().get(0).getView();
        TestServer.await(() -> page.findViewById(R.id.collection_course).getVisibility() == View.VISIBLE);
        // With nothing collected, the list itself is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.rv_my_collections).getVisibility());
    }
}
