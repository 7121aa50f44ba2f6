/*
 * Taps the help entry on the settings screen and follows the intent to HelpCenterActivity. Against
 * the stub API server it waits until the screen's WebView has been given HTML, then checks that
 * the HTML holds a question and an answer from the server.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {

    @Test
    public void settingsHelpShowsTheServersQuestionsAndAnswers() throws Exception {
        TestServer.start();
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.set_help).performClick();
        Intent help = shadowOf(settings).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), help.getComponent().getClassName());
        HelpCenterActivity screen = Robolectric.buildActivity(HelpCenterActivity.class, help).setup().get();
        WebView content = screen.findViewById(R.id.help_center_wv);
        // Robolectric's WebView records the last loadDataWithBaseURL call instead of rendering it,
        // so the test waits for that record.
        TestServer.await(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(content).getLastLoadDataWithBaseURL().data;
        // The HTML is the assertion message, so a failure prints what was loaded.
        assertTrue(html, html.contains("如何购买课程？") && html.contains("用短信验证码重设。"));
    }
}
