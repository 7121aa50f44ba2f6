package com.melletro.app.penetratingjudgment.newcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardCenterActivityTest {

    @Test
    public void theBoughtCardIsListedAndNoActivationCodeIsValid() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        CardCenterActivity cards = Robolectric.buildActivity(CardCenterActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.ry_card_center);
        TestServer.await(() -> list.getAdapter().getItemCount() > 1);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("VIP年卡", ((TextView) row.itemView.findViewById(R.id.tv_vip)).getText().toString());
        assertEquals("2030-12-31", ((TextView) row.itemView.findViewById(R.id.tv_date)).getText().toString());

        ActivateCodeActivity activate = Robolectric.buildActivity(ActivateCodeActivity.class).setup().get();
        ((EditText) activate.findViewById(R.id.et_study_card_active_code)).setText("VIP-2030-0001");
        activate.findViewById(R.id.btn_study_card_active_confirm).performClick();
        TestServer.await(() -> activate.findViewById(R.id.btn_study_card_active_confirm).isEnabled());
        assertEquals(" 找不到激活码", ShadowToast.getTextOfLatestToast());
        assertFalse(activate.isFinishing());
    }
}
