/*
 * Runs the app under Robolectric from the splash screen onward. It follows each activity the
 * current one starts until the main tabbed screen appears or 20 simulated seconds pass, then
 * switches to one tab if asked. Every screen goes through show, which settles the main looper,
 * prints each visible non-empty text and writes a PNG of the window. main allows a run outside a
 * build tool: it starts JUnit on this class and exits with 0 on success and 1 on failure.
 */
package com.melletro.app.penetratingjudgment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.module.main.AllActivity;
import com.melletro.app.penetratingjudgment.view.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric: App, then the launcher, letting the app's own timers
 * and intents run. Each screen it reaches prints its texts and is written to target/start/*.png.
 * -Dtab=home|events|books|mine opens that tab of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // setup drives the splash through create to resume and makes it visible, so its own timers
        // are now queued on the paused main looper.
        Activity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(current);
        // Advances simulated time by one second per pass; the loop ends after 20 passes or as soon
        // as the current screen is AllActivity, so a redirect chain longer than 20 s leaves
        // current on the last screen reached.
        for (int second = 0; second < 20 && !(current instanceof AllActivity); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity takes the intent off the application's queue, so each started
            // activity is followed once.
            Intent next = shadowOf(current.getApplication()).getNextStartedActivity();
            // Only intents with an explicit component are followed; an implicit intent is skipped.
            if (next != null && next.getComponent() != null) {
                // The old screen is captured again after the second of idle time, just before
                // leaving it, and the new one right after it starts.
                show(current);
                current = start(next);
                show(current);
            }
        }
        String tab = System.getProperty("tab", "");
        // items and names are parallel arrays: tab=books picks index 2, the read item.
        int[] items = {R.id.item_bottom_nv_index, R.id.item_bottom_nv_circle, R.id.item_bottom_nv_read, R.id.item_bottom_nv_my};
        String[] names = {"home", "events", "books", "mine"};
        for (int i = 0; i < names.length; i++) {
            // An unknown or empty tab value matches nothing, and a tab is also ignored if the
            // chain never reached AllActivity; then only the screens met so far are pictured.
            if (names[i].equals(tab) && current instanceof AllActivity) {
                ((BottomNavigationView) current.findViewById(R.id.bnv_all_activity)).setSelectedItemId(items[i]);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                show(current);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the started intent's component name and built with that same
        // intent, so the new screen receives its extras.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity activity) throws Exception {
        // Pending main-looper work runs first, so views added by posted runnables are listed and
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ": " + texts);
        File dir = new File("target/start");
        dir.mkdirs();
        // A window not yet laid out has zero size and createBitmap rejects a zero side, so each
        // side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The tab property is part of the file name, so runs with different tabs keep separate
        // pictures; a screen shown twice in one run overwrites its earlier picture.
        File png = new File(dir, name + System.getProperty("tab", "") + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
