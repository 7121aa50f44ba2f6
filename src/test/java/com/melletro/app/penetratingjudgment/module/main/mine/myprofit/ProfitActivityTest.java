/*
 * Checks the profit screens for signed-in user 1. ProfitActivity must show the gold balance as
 * ¥12.5 once the server answers. Its detail button must open ProfitDetailActivity, whose list
 * holds a single commission row. That row is built by hand through the adapter, so the check does
 * not depend on the list being laid out.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfitActivityTest {

    @Test
    public void profitShowsTheGoldAndItsDetailListsTheCommission() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\",\"mobile\":\"13800000001\"}");
        ProfitActivity profit = Robolectric.buildActivity(ProfitActivity.class).setup().get();
        TextView gold = profit.findViewById(R.id.my_profit_current_price);
        // The label is filled from a network answer, so the text is polled rather than read once.
        TestServer.await(() -> "¥12.5".equals(gold.getText().toString()));
        profit.findViewById(R.id.my_profit_detail).performClick();

        ProfitDetailActivity detail = Robolectric.buildActivity(ProfitDetailActivity.class, shadowOf(profit).getNextStartedActivity()).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_profit);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // createViewHolder and bindViewHolder are called directly with view type 0, so the row's
        // texts can be read without measuring the RecyclerView; the row shows the amount without
        // the ¥ sign.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("课程收益", ((TextView) row.itemView.findViewById(R.id.rv_profit_change_reason)).getText().toString());
        assertEquals("12.5", ((TextView) row.itemView.findViewById(R.id.rv_profit_goldcoin_change)).getText().toString());
    }
}
