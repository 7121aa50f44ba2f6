package com.melletro.app.penetratingjudgment.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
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
    public void leavingWithAChangedCompanySavesItOnTheServer() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\",\"company\":\"示例公司\"}");
        PersonalActivity screen = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        EditText company = screen.findViewById(R.id.personal_company);
        assertEquals("示例公司", company.getText().toString());
        company.setText("新公司");
        screen.onBackPressed();
        TestServer.await(screen::isFinishing);
        assertEquals("新公司", RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("company", null));
        String[] stored = {null};
        OkHttpUtils.getInstance().post2("https://api.courses.example//api/v1/user/1", null, new HttpCallbackT() {
            @Override
            public void onSuccess(String result) {
                stored[0] = result;
            }
        });
        TestServer.await(() -> stored[0] != null);
        assertEquals("新公司", new Gson().fromJson(stored[0], LoginBean.class).getData().getCompany());
    }
}
