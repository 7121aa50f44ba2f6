/*
 * Opens the EMBA screen with the extras a banner of type 5 carries and waits until its button
 * reads 立即报名. It then taps the button and checks that the order screen receives module type 13,
 * the banner's id as the course id and the sale price.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EMBA_ActivityTest {

    @Test
    public void theEmbaBannerOffersSigningUpAndOrdersTheTraining() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        // The extras the home tab gives for its EMBA banner (type 5).
        Intent banner = new Intent().putExtra("userid", 1).putExtra("id", 4).putExtra("to_id", "EMBA研修班").putExtra("sale_price", "19800")
                .putExtra("ori_price", "29800").putExtra("link_url", "https://sharer.example/emba").putExtra("pic_url", "p.png");
        EMBA_Activity emba = Robolectric.buildActivity(EMBA_Activity.class, banner).setup().get();
        TextView pay = emba.findViewById(R.id.pay);
        // The label is set after setup, so the click waits for it.
        TestServer.await(() -> "立即报名".equals(pay.getText().toString()));
        pay.performClick();
        Intent order = shadowOf(emba).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("13", order.getStringExtra("moduletype"));
        // The int extra id 4 reaches the order as the string "4".
        assertEquals("4", order.getStringExtra("courseid"));
        // 19800 is the sale price; the 29800 original price must not be the one passed on.
        assertEquals("19800", order.getStringExtra("price"));
    }
}
