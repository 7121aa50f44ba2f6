/*
 * Searches by a hot word. Once the hot words load, tapping 审计 runs the search, which hides the
 * hot-word block and the sxy list and leaves one result each in the fm and ds lists. The course
 * tapped in the djt list opens the course screen with cid 2 and sign 2.
 */
package com.melletro.app.penetratingjudgment.activity.homesearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    @Test
    public void hotWordSearchesAndOpensACourse() throws Exception {
        TestServer.start();
        HomeSearchActivity screen = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "审计") != null);
        // The search is limited to the hot-word list so the tap hits the word itself and not
        // another view with the same text.
        Views.find(root.findViewById(R.id.rv_home_search_hot), "审计").performClick();
        TestServer.await(() -> Views.find(root, "审计实务精讲") != null);
        assertEquals(View.GONE, screen.findViewById(R.id.rv_home_search_sxy).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_home_search_fm)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_home_search_ds)).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_home_search_hot).getVisibility());
        // The search is limited to the djt list so the tap opens the course entry rather than a
        // row with the same title in another list.
        Views.find(root.findViewById(R.id.rv_home_search_djt), "审计实务精讲").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UnicornCourseInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("cid", 0));
        assertEquals("2", next.getStringExtra("sign"));
    }
}
