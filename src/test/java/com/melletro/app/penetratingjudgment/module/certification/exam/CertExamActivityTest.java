/*
 * Checks the exam centre's web view without starting the server. It loads a page under the
 * exam-centre path, lets links under that path load inside the view, and hands any other link to
 * an outside activity with the link as its data.
 */
package com.melletro.app.penetratingjudgment.module.certification.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertExamActivityTest {

    @Test
    public void theExamCentreKeepsItsOwnPagesAndOpensOtherLinksOutside() {
        // Only the login is needed, because the shadow web view records the loaded address without
        // fetching it.
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        CertExamActivity exam = Robolectric.buildActivity(CertExamActivity.class).setup().get();
        WebView web = exam.findViewById(R.id.wb_cert_exam);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://sharer.certhub.example/examination/exam_center/"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false means the web view loads the page itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://sharer.certhub.example/examination/exam_center/list.html"));
        // true means the client handled the link itself, here by starting an activity for it.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://elsewhere.example/pay"));
        assertEquals("http://elsewhere.example/pay", shadowOf(exam).getNextStartedActivity().getDataString());
    }
}
