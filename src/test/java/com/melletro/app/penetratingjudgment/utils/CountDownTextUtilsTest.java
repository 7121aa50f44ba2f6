/*
 * Checks CountDownTextUtils with a 2000 ms total and a 1000 ms interval on Robolectric's main
 * looper, recording each tick's remaining time and -1 for the finish.
 */
package com.melletro.app.penetratingjudgment.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountDownTextUtilsTest {

    @Test
    public void ticksEachIntervalThenFinishesOnce() {
        List<Long> calls = new ArrayList<>();
        new CountDownTextUtils(2000, 1000, new CountDownTextUtils.CountDownListener() {
            @Override
            public void onCountDown(long millisUntilFinished) {
                calls.add(millisUntilFinished);
            }

            @Override
            public void onCountDownFinish() {
                calls.add(-1L);
            }
        }).start();
        // Stopping at 1999 ms, just short of the end, lets the ticks at 2000 and 1000 fire but not
        // the finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(Arrays.asList(2000L, 1000L), calls);
        // Running far past the end shows the finish arrives once and no further ticks follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList(2000L, 1000L, -1L), calls);
    }
}
