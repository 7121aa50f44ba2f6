/*
 * Checks invoicing of a paid course order. User 2's invoice list holds exactly one row, and its
 * button opens the apply screen with type 1. Filling the five fields and submitting finishes that
 * screen, and a freshly built list then shows the row as applied. firstRow builds a new list
 * screen on each call, so the second call reads what the server returns now, not the first
 * screen's adapter.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyInvoiceActivityTest {

    @Test
    public void aPaidCourseOrderGetsOneInvoice() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        TestServer.login("{\"id\":2,\"token\":\"t\"}");
        View row = firstRow();
        assertEquals("内部控制十讲", ((TextView) row.findViewById(R.id.invoice_name)).getText().toString());
        row.findViewById(R.id.invoice_btn).performClick();
        // The intent is read from the application's shadow, because firstRow does not keep its
        // screen and so that screen's shadow is out of reach here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("type", 0));

        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class, intent).setup().get();
        int[] fields = {R.id.apply_rise_et, R.id.apply_duty_et, R.id.apply_name_et, R.id.apply_phone_et, R.id.apply_mailbox_et};
        String[] values = {"示例事务所", "91110000000000000X", "李四", "13800000002", "li@example.com"};
        // fields and values pair by index, so the two arrays must keep the same length and order.
        for (int i = 0; i < fields.length; i++) ((EditText) apply.findViewById(fields[i])).setText(values[i]);
        apply.findViewById(R.id.apply_btn).performClick();
        // The recheck waits until the apply screen has finished, so it does not run before the
        // submission is over.
        TestServer.await(apply::isFinishing);
        assertEquals("已申请", ((TextView) firstRow().findViewById(R.id.invoice_btn)).getText().toString());
    }

    private static View firstRow() throws Exception {
        MyInvoiceActivity invoices = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        ListView list = invoices.findViewById(R.id.my_invoice_lv);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // getView with a null convertView inflates a fresh row, so the check does not depend on
        // the list having laid out any children.
        return list.getAdapter().getView(0, null, list);
    }
}
