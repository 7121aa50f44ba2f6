/*
 * Checks the notice screen for user 1. It must list the user's messages, including a multi-line
 * one, and show the tv_pull marker only on the first row. After a long press and confirming the
 * dialog, the first message must disappear while another stays. The server is started with the
 * welcome text as its data.
 */
package com.melletro.app.penetratingjudgment.newcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Test
    public void listsTheUsersMessagesAndDeletesOneOnLongPress() throws Exception {
        // The second text holds \n as an escape pair in the Java string, while the screen is
        // expected to show real line breaks, as the awaited text below has.
        TestServer.startOn("欢迎加入学习平台。", "欢迎加入学习平台。\\n课程、听书与活动\\n都在这里。");
        TestServer.login("{\"id\":1,\"token\":\"t1\",\"name\":\"张三\"}");
        NoticeActivity screen = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "欢迎加入学习平台。\n课程、听书与活动\n都在这里。") != null && Views.find(root, "您的VIP会员已开通。") != null);
        // Absence is checked after both listed messages appeared, so the list has already loaded.
        assertNull(Views.find(root, "您的SVIP会员已过期。"));
        RecyclerView list = screen.findViewById(R.id.ry_notice);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Layout may post work of its own, so the looper is idled before the row views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_pull).getVisibility());
        // The second row keeps the marker's space but is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.tv_pull).getVisibility());
        // Long-pressing the first row, the welcome message, opens the delete dialog whose positive
        // button confirms.
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The welcome message must vanish while the VIP message remains, so only the pressed row
        // was deleted.
        TestServer.await(() -> Views.find(root, "欢迎加入学习平台。\n课程、听书与活动\n都在这里。") == null && Views.find(root, "您的VIP会员已开通。") != null);
    }
}
