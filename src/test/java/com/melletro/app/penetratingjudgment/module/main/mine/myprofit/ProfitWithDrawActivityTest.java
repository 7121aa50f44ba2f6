/*
 * Holds two withdrawal checks. One walks from ProfitActivity through the withdraw form, the
 * confirmation popup and ProfitDrawSuccessActivity, then reopens the profit screen to see the
 * balance drop. The other opens the form directly and enters only a dot. Both first wait for the
 * allowed-range text, so the amount is typed only after the form has finished its own loading.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfitWithDrawActivityTest {

    @Test
    public void aWeChatBoundUserWithdrawsPartOfTheGold() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\",\"mobile\":\"13800000001\"}");
        ProfitActivity profit = Robolectric.buildActivity(ProfitActivity.class).setup().get();
        TextView gold = profit.findViewById(R.id.my_profit_current_price);
        TestServer.await(() -> "¥12.5".equals(gold.getText().toString()));
        profit.findViewById(R.id.my_profit_withdraw).performClick();

        ProfitWithDrawActivity draw = Robolectric.buildActivity(ProfitWithDrawActivity.class, shadowOf(profit).getNextStartedActivity()).setup().get();
        TextView range = draw.findViewById(R.id.tixianje);
        // The range label appears from the form's own server answer; waiting for it keeps the
        // typed amount from meeting a form that is still loading.
        TestServer.await(() -> "(1~200元整数)".equals(range.getText().toString()));
        ((EditText) draw.findViewById(R.id.my_profit_withdraw_edit_price)).setText("10");
        draw.findViewById(R.id.my_profit_to_price).performClick();
        // The confirm step is a PopupWindow, not an activity, so it is fetched from the
        // application shadow's latest popup.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.determine).performClick();
        // The success intent is read only after the screen starts finishing, which marks the
        // withdrawal answer as handled.
        TestServer.await(() -> draw.isFinishing());
        Intent done = shadowOf(draw).getNextStartedActivity();
        assertEquals(ProfitDrawSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The amount travels as the typed string "10", not as a number.
        assertEquals("10", done.getStringExtra("pay"));

        // A fresh ProfitActivity is built so the balance is fetched again rather than read from
        // the first screen.
        ProfitActivity again = Robolectric.buildActivity(ProfitActivity.class).setup().get();
        TextView left = again.findViewById(R.id.my_profit_current_price);
        // 12.5 minus the 10 withdrawn leaves 2.5.
        TestServer.await(() -> "¥2.5".equals(left.getText().toString()));
    }

    @Test
    public void aDotAsTheAmountAsksForAProperAmount() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\",\"mobile\":\"13800000001\"}");
        // The extra ProfitActivity gives for the seed user's gold.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfitWithDrawActivity.class).putExtra("coin", "12.5");
        ProfitWithDrawActivity draw = Robolectric.buildActivity(ProfitWithDrawActivity.class, open).setup().get();
        TextView range = draw.findViewById(R.id.tixianje);
        TestServer.await(() -> "(1~200元整数)".equals(range.getText().toString()));
        ((EditText) draw.findViewById(R.id.my_profit_withdraw_edit_price)).setText(".");
        draw.findViewById(R.id.my_profit_to_price).performClick();
        // No await is used here: the toast is read right after the click, so the rejection happens
        // within the click itself, and the form stays open for another try.
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(draw.isFinishing());
    }
}
