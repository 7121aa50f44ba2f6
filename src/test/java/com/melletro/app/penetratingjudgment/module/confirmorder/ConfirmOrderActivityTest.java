package com.melletro.app.penetratingjudgment.module.confirmorder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.module.main.mine.myorder.MyOrderActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.myorder.adapter.MyOrderCourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    @Test
    public void confirmingACourseLeavesAnUnpaidOrderInTheOrderList() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        // The extras CourseInformationActivity gives for a course of 199 (the user has 50 coins).
        Intent intent = new Intent().putExtra("price", "199").putExtra("lecturer", "赵老师").putExtra("name", "审计实务精讲")
                .putExtra("position", "").putExtra("yearpayid", "").putExtra("courseid", "c-0002").putExtra("moduletype", "1").putExtra("classid", "");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        TextView coins = confirm.findViewById(R.id.tv_confirmorder_coinpay);
        TestServer.await(() -> coins.getText().toString().endsWith(":50真知币"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_confirmorder_lecturer_name).getVisibility());
        confirm.findViewById(R.id.btn_confirmorder_pay).performClick();
        TestServer.await(confirm::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        Fragment courses = orders.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyOrderCourseFragment).findFirst().get();
        RecyclerView list = courses.getView().findViewById(R.id.rv_my_collections);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("审计实务精讲", ((TextView) row.itemView.findViewById(R.id.mycourse_lv_title)).getText().toString());
        assertEquals("未支付", ((TextView) row.itemView.findViewById(R.id.tv)).getText().toString());
    }
}
