/*
 * Checks IntentUtils.getIntents().Intent from two kinds of context. Started from an Activity, it
 * must copy the bundle into the extras and add no new-task flag. Started from the Application
 * context, it must set FLAG_ACTIVITY_NEW_TASK, which Android requires when a non-activity context
 * starts an activity.
 */
package com.melletro.app.penetratingjudgment.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.melletro.app.penetratingjudgment.module.main.AllActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentUtilsTest {

    @Test
    public void startsTheScreenWithTheBundleAsExtras() {
        // Only create() is run; the host need not be resumed to start another activity.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        Bundle bundle = new Bundle();
        bundle.putInt("thirdpartid", 5);
        IntentUtils.getIntents().Intent(host, AllActivity.class, bundle);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AllActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("thirdpartid", 0));
        // Masking tests that one bit alone, so other flags may still be set.
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void fromTheApplicationItStartsANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        // A null bundle must be accepted.
        IntentUtils.getIntents().Intent(app, AllActivity.class, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AllActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
