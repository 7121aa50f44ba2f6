package com.melletro.app.penetratingjudgment.newcard;

import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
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
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t1\",\"name\":\"张三\"}");
        NoticeActivity screen = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "欢迎加入学习平台。") != null && Views.find(root, "您的VIP会员已开通。") != null);
        assertNull(Views.find(root, "您的SVIP会员已过期。"));
        ((RecyclerView) screen.findViewById(R.id.ry_notice)).getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> Views.find(root, "欢迎加入学习平台。") == null && Views.find(root, "您的VIP会员已开通。") != null);
    }
}
