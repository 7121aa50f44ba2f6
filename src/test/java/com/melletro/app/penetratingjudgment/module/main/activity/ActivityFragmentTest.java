/*
 * Walks the events tab as logged-in user 2. The city's one event is listed, its row opens the
 * registration screen, and adding a ticket then signing up asks for the attendee form. Once the
 * form result is delivered, a second sign-up finishes the screen and starts payment. The
 * registration screen is then rebuilt from the same intent to check that the ticket count has
 * dropped by one. The registration and payment screens are read from the application's shadow
 * rather than the activity's, since that is where their intents are recorded.
 */
package com.melletro.app.penetratingjudgment.module.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.widget.ListView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.activity.PaymentActivity;
import com.melletro.app.penetratingjudgment.activity.RegistrationFormActivity;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityFragmentTest {

    @Test
    public void eventsTabListsTheCitysEventsAndSigningUpOrdersTheTickets() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        TestServer.login("{\"id\":2,\"token\":\"t\"}");
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        ((BottomNavigationView) all.findViewById(R.id.bnv_all_activity)).setSelectedItemId(R.id.item_bottom_nv_circle);
        // Idling lets the tab switch complete so the list view exists before its adapter is
        // polled.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = all.findViewById(R.id.activity_lv);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The first row is made through getView and clicked directly, which starts the
        // registration screen.
        list.getAdapter().getView(0, null, list).performClick();

        ActivityRegistrationActivity detail = Robolectric.buildActivity(ActivityRegistrationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView left = detail.findViewById(R.id.ticket_left_count);
        TestServer.await(() -> "50张".equals(left.getText().toString()));
        assertEquals("财务沙龙·北京站", ((TextView) detail.findViewById(R.id.registration_title)).getText().toString());
        // One added ticket is what the order later takes from the 50 left.
        detail.findViewById(R.id.btn_ticket_add).performClick();
        detail.findViewById(R.id.registration_bm).performClick();
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(RegistrationFormActivity.class.getName(), form.getComponent().getClassName());
        // Result code 200 with the attendee fields is delivered as the form's answer, and the
        // second sign-up click then goes on to payment.
        shadowOf(detail).receiveResult(form, 200, new Intent().putExtra("name", "李四").putExtra("phone", "13800000002")
                .putExtra("mailbox", "li@example.com").putExtra("company", "示例事务所").putExtra("position", "审计员"));
        detail.findViewById(R.id.registration_bm).performClick();
        TestServer.await(() -> detail.isFinishing());
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment intent carries cityId 1 as an int.
        assertEquals(1, pay.getIntExtra("cityId", 0));

        // Rebuilding from the original intent loads the event again, and 49 shows that the order
        // took one ticket from 50.
        ActivityRegistrationActivity again = Robolectric.buildActivity(ActivityRegistrationActivity.class, detail.getIntent()).setup().get();
        TextView leftNow = again.findViewById(R.id.ticket_left_count);
        TestServer.await(() -> "49张".equals(leftNow.getText().toString()));
    }
}
