/*
 * Goes through the certification flow for user 1. The poster screen is opened with a name, type 1,
 * fee 299 and a share address. Its apply button leads to the order screen once its listener is
 * set, and its list button opens the course list. That list shows the name and the price, holds
 * three courses, and opens each in its own way: the course by cid 3 and the FM course by courseId
 * 5. Finally, the user's own certificates screen counts one.
 */
package com.melletro.app.penetratingjudgment.module.certification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.module.certification.certpost.CertPosterActivity;
import com.melletro.app.penetratingjudgment.module.certification.mycert.MyCertActivity;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CertCourseListActivityTest {

    @Test
    public void unpaidPosterOffersTheOrderAndListsTheCertCoursesThatOpenEachItsOwn() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t1\",\"name\":\"张三\"}");
        Intent open = new Intent(RuntimeEnvironment.application, CertPosterActivity.class).putExtra("certpostname", "初级财务认证")
                .putExtra("certposttype", 1).putExtra("certpostfee", "299").putExtra("url", "https://sharer.example/cert1");
        CertPosterActivity poster = Robolectric.buildActivity(CertPosterActivity.class, open).setup().get();
        TextView apply = poster.findViewById(R.id.tv_home_cert_apply);
        // The listener is not there right after setup, so waiting on hasOnClickListeners keeps the
        // click from doing nothing.
        TestServer.await(apply::hasOnClickListeners);
        apply.performClick();
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(poster).getNextStartedActivity().getComponent().getClassName());

        poster.findViewById(R.id.tv_home_cert_list).performClick();
        CertCourseListActivity list = Robolectric.buildActivity(CertCourseListActivity.class, shadowOf(poster).getNextStartedActivity()).setup().get();
        assertEquals("初级财务认证", ((TextView) list.findViewById(R.id.tv_cert_course_list_title)).getText().toString());
        // This is asserted right after setup with no wait, so the name and price come in with the
        // poster's intent.
        assertEquals("299真知币/初级", ((TextView) list.findViewById(R.id.tv_home_cert_price)).getText().toString());
        TestServer.await(() -> Views.find(list.getWindow().getDecorView(), "企业财务分析入门") != null);
        RecyclerView rows = list.findViewById(R.id.rv_cert_course_list);
        assertEquals(3, rows.getAdapter().getItemCount());
        // A RecyclerView has children only for the positions laid out, so each row is scrolled
        // into view before Views.find can see it.
        rows.scrollToPosition(1);
        TestServer.await(() -> Views.find(rows, "内部控制十讲") != null);
        Views.find(rows, "内部控制十讲").performClick();
        // A course row opens with an int cid, while the FM row below uses a string courseId.
        assertEquals(3, shadowOf(list).getNextStartedActivity().getIntExtra("cid", 0));
        rows.scrollToPosition(2);
        TestServer.await(() -> Views.find(rows, "每日财经FM") != null);
        Views.find(rows, "每日财经FM").performClick();
        assertEquals("5", shadowOf(list).getNextStartedActivity().getStringExtra("courseId"));

        MyCertActivity mine = Robolectric.buildActivity(MyCertActivity.class).setup().get();
        TestServer.await(() -> "已获得1个".equals(((TextView) mine.findViewById(R.id.tv_my_cert_list_count)).getText().toString()));
    }
}
