/*
 * Drives the manuscript screen for one FM lesson as a user whose SVIP has lapsed, then follows its
 * buy button into order confirmation and payment. The test starts the test server, logs in, builds
 * the activity with a classId and an audioType, and waits for the course title. It then checks
 * that the play box is disabled and the buy button is shown, reads the extras handed to
 * ConfirmOrderActivity, and builds that screen from the same intent to try paying.
 */
package com.melletro.app.penetratingjudgment.module.fm.manuscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FMManuscriptActivityTest {

    @Test
    public void aLessonOfAnUnboughtCourseShowsItsManuscriptAndOrdersTheLesson() throws Exception {
        TestServer.start();
        // The course is free for VIP members; this user's SVIP has expired.
        TestServer.login("{\"id\":2,\"token\":\"t\"}");
        FMManuscriptActivity page = Robolectric.buildActivity(FMManuscriptActivity.class,
                new Intent().putExtra("classId", "601").putExtra("audioType", "fm")).setup().get();
        TextView course = page.findViewById(R.id.tv_fm_manuscript_title);
        // Every later check on this screen waits on the course title first, so the lesson title
        // and the play state are read only after the data has arrived.
        TestServer.await(() -> "审计故事FM".equals(course.getText().toString()));
        assertEquals("盘点那一夜", ((TextView) page.findViewById(R.id.tv_fm_manuscript_class_title)).getText().toString());
        // The play box stays disabled because the lesson's course is not bought for this user.
        assertFalse(page.findViewById(R.id.cb_fm_manuscript_play).isEnabled());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_fm_class_buy).getVisibility());
        page.findViewById(R.id.btn_fm_class_buy).performClick();
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order carries the lesson's key rather than the classId 601 that was passed in, and
        // the price as the string "29".
        assertEquals("k-0601", order.getStringExtra("classid"));
        assertEquals("29", order.getStringExtra("price"));
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, order).setup().get();
        // The coin line ending in ":0真知币" shows that the balance has loaded as zero before paying
        // is tried.
        TestServer.await(() -> ((TextView) confirm.findViewById(R.id.tv_confirmorder_coinpay)).getText().toString().endsWith(":0真知币"));
        confirm.findViewById(R.id.btn_confirmorder_pay).performClick();
        // The lesson's order is taken (else "下单失败"); paying by Alipay is a billing stand-in that answers unpaid.
        TestServer.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
