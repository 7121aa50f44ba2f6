/*
 * Checks the two share screens. SharerPosterActivity loads its poster page with query values built
 * from the intent extras, and reports a failed share when the WeChat button is pressed.
 * LectureHallProfoundSharerActivity saves a drawn quote card and reports it saved. Native graphics
 * mode makes Robolectric run real drawing for the poster and card.
 */
package com.melletro.app.penetratingjudgment.module.postsharer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.module.lecturehall.profoundsharer.LectureHallProfoundSharerActivity;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharerPosterActivityTest {

    @Test
    public void theDrawnPosterGoesToTheShareSdkWhichAnswersNotInstalled() {
        // Granted up front so both activities find the permissions listed in
        // PermissionsUtils.permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsUtils.permissions);
        Intent course = new Intent().putExtra("cuuid", "c-0002").putExtra("cid", "2").putExtra("uname", "张三")
                .putExtra("invitecode", "A1B2C3").putExtra("extra", "sharesp");
        SharerPosterActivity poster = Robolectric.buildActivity(SharerPosterActivity.class, course).setup().get();
        String page = shadowOf((WebView) poster.findViewById(R.id.wb_content)).getLastLoadedUrl();
        // Each extra maps to one query key: cuuid to c1, cid to c2, uname to n and invitecode to
        // iv, while extra gives the page path; audiotype reads null because the intent has no such
        // extra, and the URL doubles as the failure message.
        assertTrue(page, page.endsWith("/sharesp?page=1&c1=c-0002&c2=2&n=张三&iv=A1B2C3&audiotype=null"));
        poster.findViewById(R.id.btn_sharer_wx).performClick();
        // Idling the main looper runs the work the share call posted before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        Intent profound = new Intent().putExtra("profound_list", new String[]{"现金流是企业的血液"}).putExtra("category_name", "财务");
        // The directory is created first so the card save has a folder to write into.
        Environment.getExternalStorageDirectory().mkdirs();
        LectureHallProfoundSharerActivity card = Robolectric.buildActivity(LectureHallProfoundSharerActivity.class, profound).setup().get();
        card.findViewById(R.id.btn_sharer_save).performClick();
        assertEquals("已保存至本地", ShadowToast.getTextOfLatestToast());
    }
}
