/*
 * Checks the start of the app under Robolectric. The application object must be App, and the
 * splash's countdown must open AllActivity and finish the splash within six simulated seconds.
 * Leaving the splash early must cancel that launch, and each bottom-navigation item must swap in
 * its fragment. shown finds the displayed fragment by asking the fragment manager for the first
 * visible one.
 */
package com.melletro.app.penetratingjudgment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;
import com.melletro.app.penetratingjudgment.module.main.activity.ActivityFragment;
import com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist.BookReaderListFragment;
import com.melletro.app.penetratingjudgment.module.main.home.HomeFragment;
import com.melletro.app.penetratingjudgment.module.main.mine.MyFragment;
import com.melletro.app.penetratingjudgment.view.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashCountsDownIntoTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Six simulated seconds run every delayed message the splash posted within that span, so
        // the countdown must end before then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AllActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashDuringItsCountDownOpensNothingLater() {
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        // A back press followed by pause, stop and destroy plays the user leaving; any launch
        // still pending after that would appear as a started activity.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // null means the countdown's pending launch never fired after the splash was destroyed.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void eachTabOpensItsFragment() {
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        BottomNavigationView tabs = all.findViewById(R.id.bnv_all_activity);
        assertTrue(shown(all) instanceof HomeFragment);
        // The tabs are visited away from home first and home last, so the final step checks that
        // going back to the home item shows HomeFragment again.
        int[] items = {R.id.item_bottom_nv_circle, R.id.item_bottom_nv_read, R.id.item_bottom_nv_my, R.id.item_bottom_nv_index};
        Class<?>[] fragments = {ActivityFragment.class, BookReaderListFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            tabs.setSelectedItemId(items[i]);
            // Fragment transactions commit on the main looper, so it is idled before the visible
            // fragment is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(all).getClass());
        }
    }

    private static Fragment shown(AllActivity all) {
        // Returns the first visible fragment in the manager's order, or null when none is visible.
        for (Fragment fragment : all.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
