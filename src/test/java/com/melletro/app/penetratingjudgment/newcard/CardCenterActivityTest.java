/*
 * Covers the card center for signed-in user 1. The first tab must list the bought VIP card with
 * its expiry, and ActivateCodeActivity must reject a code the server does not know. After the
 * activity is recreated, switching to the gift tab must hide the member tab rather than leave a
 * second copy.
 */
package com.melletro.app.penetratingjudgment.newcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardCenterActivityTest {

    @Test
    public void theBoughtCardIsListedAndNoActivationCodeIsValid() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        CardCenterActivity cards = Robolectric.buildActivity(CardCenterActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.ry_card_center);
        // A count above one marks the load as done, since the list holds more than the card alone.
        TestServer.await(() -> list.getAdapter().getItemCount() > 1);
        // Position 0's own view type is passed so the adapter builds the holder that row needs.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("VIP年卡", ((TextView) row.itemView.findViewById(R.id.tv_vip)).getText().toString());
        assertEquals("2030-12-31", ((TextView) row.itemView.findViewById(R.id.tv_date)).getText().toString());

        ActivateCodeActivity activate = Robolectric.buildActivity(ActivateCodeActivity.class).setup().get();
        ((EditText) activate.findViewById(R.id.et_study_card_active_code)).setText("VIP-2030-0001");
        activate.findViewById(R.id.btn_study_card_active_confirm).performClick();
        // The toast is read only after the confirm button is enabled again, which marks the
        // request as answered.
        TestServer.await(() -> activate.findViewById(R.id.btn_study_card_active_confirm).isEnabled());
        // The expected text begins with a space, exactly as the screen shows it.
        assertEquals(" 找不到激活码", ShadowToast.getTextOfLatestToast());
        assertFalse(activate.isFinishing());
    }

    @Test
    public void afterARecreateTheGiftTabHidesTheOnlyMemberTab() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        // As on a rotation.
        ActivityController<CardCenterActivity> controller = Robolectric.buildActivity(CardCenterActivity.class).setup().recreate();
        // controller.get() returns the instance rebuilt by recreate(), so the click reaches the
        // new screen.
        controller.get().findViewById(R.id.rl_gift).performClick();
        // Fragment transactions run on the main looper, so it is idled before the fragment list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> members = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MemberFragment).collect(Collectors.toList());
        // Exactly one MemberFragment must exist; a restored copy plus a freshly added one would
        // make two.
        assertEquals(1, members.size());
        assertTrue(members.get(0).isHidden());
    }
}
