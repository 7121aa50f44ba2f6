/*
 * Follows an industry change on the profile screen from start to end. The login's sex 2 shows as
 * 女, the company field is edited, and tapping industry finishes the screen and opens the industry
 * list. Picking the second entry there starts a new profile screen, which must carry both the
 * picked industry and the unsaved company text. Leaving that screen with back stores the industry
 * in the user preferences and on the server, and the test reads the server's copy back with its
 * own request.
 */
package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
import com.melletro.app.penetratingjudgment.models.activity.List_Activity;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallbackT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @Test
    public void leavingWithAPickedIndustrySavesItOnTheServer() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\",\"sex\":\"2\",\"industry\":\"金融业 银行业\"}");
        PersonalActivity first = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        assertEquals("女", ((EditText) first.findViewById(R.id.personal_gender)).getText().toString());
        ((EditText) first.findViewById(R.id.personal_company)).setText("新公司");
        first.findViewById(R.id.personal_industry).performClick();
        // Tapping industry finishes this screen instead of stacking the list on top of it, so the
        // edited company can only reach the next screen through the intent.
        TestServer.await(first::isFinishing);
        Intent pick = shadowOf(first).getNextStartedActivity();
        assertEquals(List_Activity.class.getName(), pick.getComponent().getClassName());
        List_Activity list = Robolectric.buildActivity(List_Activity.class, pick).setup().get();
        ListView sub = list.findViewById(R.id.classify_morelist);
        // Position and id 1 pick the list's second entry; with the login's 金融业, the expected
        // result is 金融业 保险业.
        sub.performItemClick(null, 1, 1);

        PersonalActivity screen = Robolectric.buildActivity(PersonalActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("金融业 保险业", ((EditText) screen.findViewById(R.id.personal_industry)).getText().toString());
        assertEquals("新公司", ((EditText) screen.findViewById(R.id.personal_company)).getText().toString());
        // Back is what triggers the save, so preferences and server are read only after the screen
        // has finished.
        screen.onBackPressed();
        TestServer.await(screen::isFinishing);
        assertEquals("金融业 保险业", RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("industry", null));
        // A one-element array lets the anonymous callback store the result where the await lambda
        // can read it.
        String[] stored = {null};
        // A separate request for user 1's record shows that the server got the change, not just
        // the local preferences.
        OkHttpUtils.getInstance().post2("https://api.courses.example//api/v1/user/1", null, new HttpCallbackT() {
            @Override
            public void onSuccess(String result) {
                stored[0] = result;
            }
        });
        TestServer.await(() -> stored[0] != null);
        LoginBean.DataBean user = new Gson().fromJson(stored[0], LoginBean.class).getData();
        assertEquals("金融业 保险业", user.getIndustry());
        // The sex was never touched on screen, so it must come back unchanged as 2.
        assertEquals("2", user.getSex());
        assertEquals("新公司", user.getCompany());
    }
}
