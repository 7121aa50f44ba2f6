/*
 * Posts a comment on course 2 through EditMessageActivity against the stub API server as signed-in
 * user 1. It then opens that course's comment list and expects the new comment first and the
 * existing one second.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.model.entity.AllMessagesBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllMessagesActivityTest {

    @Test
    public void aPostedCommentIsListedFirstWithTheCourseComments() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\",\"name\":\"张三\"}");
        // Both screens read the courseID extra, so one intent serves for posting and for listing.
        Intent course = new Intent().putExtra("courseID", 2);
        EditMessageActivity edit = Robolectric.buildActivity(EditMessageActivity.class, course).setup().get();
        ((EditText) edit.findViewById(R.id.feedback_edit)).setText("讲得好");
        edit.findViewById(R.id.feedback_btn).performClick();
        // The edit screen finishes itself once the server has answered, which marks the post as
        // done.
        TestServer.await(edit::isFinishing);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());

        AllMessagesActivity all = Robolectric.buildActivity(AllMessagesActivity.class, course).setup().get();
        ListView list = all.findViewById(R.id.all_messages_lv);
        // Two entries: the comment just posted plus the one the server already held for course 2.
        TestServer.await(() -> list.getCount() == 2);
        AllMessagesBean.DataBean mine = (AllMessagesBean.DataBean) list.getItemAtPosition(0);
        assertEquals("张三", mine.getUsername());
        assertEquals("讲得好", mine.getContent());
        assertEquals("案例很实用。", ((AllMessagesBean.DataBean) list.getItemAtPosition(1)).getContent());
    }
}
