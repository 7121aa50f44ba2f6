/*
 * Exercises the main screen's tabs against the test server's seed. The home and events tabs show
 * seeded content, and a Today row whose course keeps a single lesson starts FMCourseMainActivity.
 * A guest tapping a Mine entry is told to log in, and after signing out from settings a new main
 * screen still plays the Today lessons. The last test drives the activity and service lifecycles
 * by hand through Robolectric controllers, and it registers a media length with ShadowMediaPlayer
 * so the lesson audio can be prepared.
 */
package com.melletro.app.penetratingjudgment.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.activity.SetActivity;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayService;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AllActivityTest {

    @Test
    public void homeAndEventsTabsShowTheServersSeed() throws Exception {
        TestServer.start();
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        View root = all.getWindow().getDecorView();
        // The home content loads without any tab being selected, so its course list and update
        // count are awaited directly.
        TestServer.await(() -> Views.find(root, "企业财务分析入门") != null && Views.find(root, "更新4条") != null);
        ((BottomNavigationView) all.findViewById(R.id.bnv_all_activity)).setSelectedItemId(R.id.item_bottom_nv_circle);
        // After switching to the events tab, the test waits for the seeded event title and its
        // date.
        TestServer.await(() -> Views.find(root, "财务沙龙·北京站") != null && Views.find(root, "2030-03-01") != null);
    }

    @Test
    public void aTodayRowWithASingleLessonOpensItsCourse() throws Exception {
        // Course 6, the second row, keeps one lesson.
        TestServer.startOn("{\"id\": 602, \"course_id\": 6,", "{\"id\": 602, \"course_id\": 0,");
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        View root = all.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "审计故事FM | 2019-06-28") != null);
        Views.find(root, "审计故事FM | 2019-06-28").performClick();
        // The row label joins the course title and the date with a bar, and its click opens the
        // course screen with courseId as the string "6".
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(FMCourseMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("courseId"));
    }

    @Test
    public void aGuestTappingAMineEntryIsSentToLogin() throws Exception {
        TestServer.start();
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        ((BottomNavigationView) all.findViewById(R.id.bnv_all_activity)).setSelectedItemId(R.id.item_bottom_nv_my);
        // The test waits until the Mine layout is present before clicking one of its entries.
        TestServer.await(() -> all.findViewById(R.id.my_course_tv) != null);
        all.findViewById(R.id.my_course_tv).performClick();
        // The toast is asserted without waiting, so it must be raised during the click itself.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterSigningOutTheHomeTabStillPlaysTheLessons() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        // ShadowMediaPlayer needs a registered duration for a data source, here 585000 ms, and
        // without an entry the shadow rejects that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/k-0501.mp3"), new ShadowMediaPlayer.MediaInfo(585000, 0));
        ActivityController<AllActivity> before = Robolectric.buildActivity(AllActivity.class).setup();
        // The main screen starts the player service; here the test does.
        ServiceController<AudioPlayService> service = Robolectric.buildService(AudioPlayService.class).create();
        ActivityController<SetActivity> settings = Robolectric.buildActivity(SetActivity.class).setup();
        settings.get().findViewById(R.id.set_signout).performClick();
        // Signing out from settings starts a fresh main screen, which is built from that intent.
        AllActivity after = Robolectric.buildActivity(AllActivity.class, shadowOf(settings.get()).getNextStartedActivity()).setup().get();
        // As on a device, the finished screens are destroyed once the new main screen is up.
        settings.pause().stop().destroy();
        before.pause().stop().destroy();
        // If signing out stopped the player service, the controller's service is destroyed too, so
        // its lifecycle matches what the shadow recorded.
        if (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null) service.destroy();
        View root = after.getWindow().getDecorView();
        TestServer.await(() -> Views.find(root, "更新4条") != null);
        after.findViewById(R.id.home_today_allPlay).performClick();
        // The test waits for the manager's state to read 2 before checking that the current FM
        // item is the lesson named 周一早报.
        TestServer.await(() -> AudioPlayerManager.getAudioManager().getCurrentState() == 2);
        assertEquals("周一早报", AudioPlayerManager.getAudioManager().getCurrentFMData().getName());
    }
}
