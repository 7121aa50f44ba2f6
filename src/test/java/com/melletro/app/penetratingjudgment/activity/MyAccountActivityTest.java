/*
 * Drives the account screen against the local server. It waits for the coin balance, then opens
 * the detail screen from the intent the account screen actually started and checks its history
 * row. It then picks a recharge amount and presses recharge. The recharge gets only as far as the
 * WeChat request being logged, so the balance must still read 50 afterwards.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    @Test
    public void showsCoinsAndTheirHistoryAndRechargeGoesToWeChatPay() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\",\"name\":\"张三\"}");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TextView coins = account.findViewById(R.id.tv_my_account_coin);
        // The balance is filled in after setup, so the test waits until the text view reads 50
        // rather than asserting at once.
        TestServer.await(() -> "50".contentEquals(coins.getText()));
        Views.find(account.getWindow().getDecorView(), "账户明细").performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(MyAccountDetailActivity.class.getName(), next.getComponent().getClassName());
        MyAccountDetailActivity detail = Robolectric.buildActivity(MyAccountDetailActivity.class, next).setup().get();
        RecyclerView rows = detail.findViewById(R.id.account_detail_rv);
        TestServer.await(() -> Views.find(rows, "新用户注册奖") != null && Views.find(rows, "+30") != null);

        // Clearing the log means the sendReq check below sees only lines written after this point,
        // not lines from the screens opened earlier.
        ShadowLog.clear();
        Views.find(account.getWindow().getDecorView(), "30真知币").performClick();
        account.findViewById(R.id.btn_my_account_recharge).performClick();
        // The order reaches WeChat's SDK, which finds no WeChat here: nothing is paid.
        TestServer.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("sendReq")));
        // contentEquals compares the CharSequence directly, because getText need not return a
        // String.
        assertTrue("50".contentEquals(coins.getText()));
    }
}
