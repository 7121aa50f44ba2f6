/*
 * Opens the books tab of the main screen and follows the seeded book 财报的秘密 into its detail screen.
 * It then cycles the main screen through pause, stop, restart, start and resume to check that the
 * list loads again without duplicates. The detail screen is built from the intent that the row
 * click starts, and a 60000 ms media entry is registered for the book's audio before the screens
 * are built.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;
import com.melletro.app.penetratingjudgment.module.main.bookreader.detail.BookReaderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BookReaderListFragmentTest {

    @Test
    public void booksTabListsBooksAndOpensAFreeOneAsBought() throws Exception {
        TestServer.start();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/b-0001.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<AllActivity> main = Robolectric.buildActivity(AllActivity.class).setup();
        AllActivity all = main.get();
        ((BottomNavigationView) all.findViewById(R.id.bnv_all_activity)).setSelectedItemId(R.id.item_bottom_nv_read);
        View root = all.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "财报的秘密") != null);
        Views.find(root, "财报的秘密").performClick();
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(BookReaderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The book id and its uuid both travel as strings.
        assertEquals("1", next.getStringExtra("id"));
        assertEquals("b-0001", next.getStringExtra("uuid"));
        BookReaderDetailActivity detail = Robolectric.buildActivity(BookReaderDetailActivity.class, next).setup().get();
        // The reader's name appearing shows that the detail has loaded, and only then is the tip's
        // visibility checked.
        TestServer.await(() -> Views.find(detail.getWindow().getDecorView(), "林朗读") != null);
        // A free book counts as bought: the tip that locks the content goes away.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_book_reader_detail_tip).getVisibility());

        // Back on the tab, the list loads again and holds each book once (three and the footer).
        RecyclerView list = all.findViewById(R.id.rc_book_reader_list);
        // Driving the controller through the full stop and restart sequence is what makes the tab
        // load its list again.
        main.pause().stop().restart().start().resume();
        // Waiting for the refresh spinner to stop means the reload's results are in the adapter
        // before they are counted.
        TestServer.await(() -> !((SwipeRefreshLayout) all.findViewById(R.id.sl_book_reader_list)).isRefreshing());
        // Four items are three books plus the footer, while a doubled list would give 3 × 2 + 1 =
        // 7.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
