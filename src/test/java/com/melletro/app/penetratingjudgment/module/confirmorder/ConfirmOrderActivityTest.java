/*
 * Exercises the course order screen and what it leaves in the order list. A 199 course for a user
 * with 50 coins fails to pay and leaves one unpaid order; cancelling that order keeps the row
 * cancelled, with both buttons gone, even after a rebind. A second order screen, in the activity
 * package, shares the layout and is checked for its price line and its failed payment. A user with
 * no coins then orders a book and a certification, and both end up unpaid after the seed's paid
 * order. pay takes an order to its failed payment, and courseOrders opens a fresh order list and
 * returns its course tab's list.
 */
package com.melletro.app.penetratingjudgment.module.confirmorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.activity.ReadingMoreActivity;
import com.melletro.app.penetratingjudgment.module.certification.certpost.CertPosterActivity;
import com.melletro.app.penetratingjudgment.module.main.bookreader.detail.BookReaderDetailActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.myorder.MyOrderActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.myorder.adapter.MyOrderCourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    @Test
    public void confirmingACourseLeavesAnUnpaidOrderInTheOrderListThatCanBeCancelled() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        // The extras CourseInformationActivity gives for a course of 199 (the user has 50 coins).
        Intent intent = new Intent().putExtra("price", "199").putExtra("lecturer", "赵老师").putExtra("name", "审计实务精讲")
                .putExtra("position", "").putExtra("yearpayid", "").putExtra("courseid", "c-0002").putExtra("moduletype", "1").putExtra("classid", "");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        TextView coins = confirm.findViewById(R.id.tv_confirmorder_coinpay);
        // The pay click waits until the user's 50 coins are shown, so the balance has loaded
        // first.
        TestServer.await(() -> coins.getText().toString().endsWith(":50真知币"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_confirmorder_lecturer_name).getVisibility());
        confirm.findViewById(R.id.btn_confirmorder_pay).performClick();
        // The toast is checked only after the screen has finished itself, so it belongs to this
        // payment.
        TestServer.await(confirm::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        RecyclerView list = courseOrders();
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Creates and binds a holder by hand for position 0, view type 0, so the row can be read
        // without any layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("审计实务精讲", ((TextView) row.itemView.findViewById(R.id.mycourse_lv_title)).getText().toString());
        assertEquals("未支付", ((TextView) row.itemView.findViewById(R.id.tv)).getText().toString());

        // Cancelled, and bound again as a scroll does: it stays cancelled, without its buttons.
        TextView status = row.itemView.findViewById(R.id.tv);
        row.itemView.findViewById(R.id.btn).performClick();
        // The status changes only after the cancel has been answered, hence the wait.
        TestServer.await(() -> "已取消".contentEquals(status.getText()));
        // Binding the same holder again, as a scroll would, proves that the data behind row 0
        // holds the cancelled state, not just the view.
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("已取消", status.getText().toString());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.btn).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.btn2).getVisibility());
    }

    @Test
    public void theActivityPackagesOrderScreenShowsItsCourseAndPays() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":2,\"token\":\"t\"}");
        // The extras its code reads; it shares this screen's layout.
        Intent intent = new Intent().putExtra("courseid", "c-0002").putExtra("productid", "c-0002").putExtra("moduletype", "1")
                .putExtra("classid", "").putExtra("name", "审计实务精讲").putExtra("lecturer", "赵老师").putExtra("price", "199");
        // Fully qualified because this screen is in the activity package, while the imported
        // ConfirmOrderActivity is the module's.
        com.melletro.app.penetratingjudgment.activity.ConfirmOrderActivity confirm = Robolectric.buildActivity(
                com.melletro.app.penetratingjudgment.activity.ConfirmOrderActivity.class, intent).setup().get();
        // 199 comes from the price extra and is shown with its unit at setup.
        assertEquals("199元/套", ((TextView) confirm.findViewById(R.id.payment_price)).getText().toString());
        confirm.findViewById(R.id.payment_btn).performClick();
        TestServer.await(confirm::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookAndACertificationAreOrderedUnpaid() throws Exception {
        TestServer.start();
        // The expired SVIP seed user, with no coins: both are paid by Alipay, whose stand-in leaves them unpaid.
        TestServer.login("{\"id\":2,\"token\":\"t\"}");
        // Registers the book's audio as 60000 ms long so its detail screen can prepare it without
        // an unknown-media error.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/b-0003.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The home tab's books "更多".
        ReadingMoreActivity books = Robolectric.buildActivity(ReadingMoreActivity.class).setup().get();
        TestServer.await(() -> Views.find(books.getWindow().getDecorView(), "税法随笔") != null);
        Views.find(books.getWindow().getDecorView(), "税法随笔").performClick();
        // Built from the intent the list's click started, so the detail screen gets the list's own
        // extras.
        BookReaderDetailActivity book = Robolectric.buildActivity(BookReaderDetailActivity.class, shadowOf(books).getNextStartedActivity()).setup().get();
        TextView buyBook = book.findViewById(R.id.unvip_buy);
        // The buy label needs its price before the click, so the click waits for it.
        TestServer.await(() -> "6真知币".contentEquals(buyBook.getText()));
        buyBook.performClick();
        pay(shadowOf(book).getNextStartedActivity());

        // The fee as the home tab hands it on: 60% of the listed 299.
        Intent open = new Intent(RuntimeEnvironment.application, CertPosterActivity.class).putExtra("certpostname", "初级财务认证")
                .putExtra("certposttype", 1).putExtra("certpostfee", "179").putExtra("url", "https://sharer.example/cert1");
        CertPosterActivity cert = Robolectric.buildActivity(CertPosterActivity.class, open).setup().get();
        TextView apply = cert.findViewById(R.id.tv_home_cert_apply);
        TestServer.await(apply::hasOnClickListeners);
        apply.performClick();
        pay(shadowOf(cert).getNextStartedActivity());

        // After the seed's paid course order, the two unpaid ones.
        RecyclerView list = courseOrders();
        // Three rows: the seed's paid order at 0 and the two new ones at 1 and 2, in the order
        // they were placed.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Starts at 1 to skip the seed's paid order; i 1 is the book and i 2 the certification.
        for (int i = 1; i < 3; i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            assertEquals(i == 1 ? "税法随笔" : "初级财务认证", ((TextView) row.itemView.findViewById(R.id.mycourse_lv_title)).getText().toString());
            assertEquals("未支付", ((TextView) row.itemView.findViewById(R.id.tv)).getText().toString());
        }
    }

    /**
     * Opens the order screen from the given intent, waits for a 0-coin balance, pays, and expects
     * a closed screen with a failed-payment toast. The 0-coin wait is met only when the logged-in
     * user has no coins.
     */
    private static void pay(Intent order) throws Exception {
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, order).setup().get();
        TextView coins = confirm.findViewById(R.id.tv_confirmorder_coinpay);
        TestServer.await(() -> coins.getText().toString().endsWith(":0真知币"));
        confirm.findViewById(R.id.btn_confirmorder_pay).performClick();
        TestServer.await(confirm::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a new order screen on each call, so the list reflects the orders the server holds at
     * that moment.
     */
    private static RecyclerView courseOrders() {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The course tab is picked by type from the attached fragments; get() throws if none is a
        // MyOrderCourseFragment.
        Fragment courses = orders.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyOrderCourseFragment).findFirst().get();
        return courses.getView().findViewById(R.id.rv_my_collections);
    }
}
