package com.melletro.app.penetratingjudgment.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllActivityTest {

    @Test
    public void homeAndEventsTabsShowTheServersSeed() throws Exception {
        TestServer.start();
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        View root = all.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "企业财务分析入门") != null && Views.find(root, "更新4条") != null);
        ((BottomNavigationView) all.findViewById(R.id.bnv_all_activity)).setSelectedItemId(R.id.item_bottom_nv_circle);
        TestServer.await(() -> Views.find(root, "财务沙龙·北京站") != null && Views.find(root, "2030-03-01") != null);
    }

    @Test
    public void aGuestTappingAMineEntryIsSentToLogin() throws Exception {
        TestServer.start();
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        ((BottomNavigationView) all.findViewById(R.id.bnv_all_activity)).setSelectedItemId(R.id.item_bottom_nv_my);
        TestServer.await(() -> all.findViewById(R.id.my_course_tv) != null);
        all.findViewById(R.id.my_course_tv).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }
}
