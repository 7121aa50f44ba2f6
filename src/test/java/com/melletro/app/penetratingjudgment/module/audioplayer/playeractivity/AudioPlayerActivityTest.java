/*
 * Two tests on the learning-time records kept for audio lessons. The first starts the player
 * service by hand, plays the whole FM list, opens the player from the floating bar and pauses
 * through the service's pause intent. It then checks that one LitePal row was saved for the lesson
 * and that destroying the service uploads that row and then removes it. The second saves a
 * 30-second row, starts the upload, raises the row to 45 before the answer comes back, and expects
 * 15 seconds to remain, so only the seconds the server took are subtracted.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.playeractivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.activity.FMActivity;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayService;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.duration.DurationBean;
import com.melletro.app.penetratingjudgment.module.duration.DurationCalculationUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerActivityTest {

    @Test
    public void playingALessonRecordsAndUploadsTheLearningTime() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        // Registers the lesson's media with the shadow player as 585000 ms long with no
        // preparation delay, so preparing that address succeeds instead of failing as unknown
        // media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/k-0501.mp3"), new ShadowMediaPlayer.MediaInfo(585000, 0));
        // The splash starts the service; here the test does.
        ServiceController<AudioPlayService> service = Robolectric.buildService(AudioPlayService.class).create();
        // Its foreground notification is posted to a channel that exists.
        String channel = shadowOf(service.get()).getLastForegroundNotification().getChannelId();
        // The channel is looked up by id; a null result would mean the notification was posted to
        // a channel that was never created.
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannel(channel));
        FMActivity fm = Robolectric.buildActivity(FMActivity.class).setup().get();
        TextView playAll = fm.findViewById(R.id.limitfree_allplay);
        TestServer.await(() -> "每日财经FM".contentEquals(((TextView) fm.findViewById(R.id.limitfree_title)).getText()));
        playAll.performClick();
        // The bar is checked only once the manager has reached state 2 after the play-all click.
        TestServer.await(() -> AudioPlayerManager.getAudioManager().getCurrentState() == 2);

        // The floating bar shows on the screen the lesson started from and opens the player.
        TextView bar = fm.findViewById(R.id.tv_audio_play_panel_title);
        assertTrue(bar.isShown());
        bar.performClick();
        Intent open = shadowOf(fm).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), open.getComponent().getClassName());
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, open).setup().get();
        assertEquals("周一早报", ((TextView) player.findViewById(R.id.tv_audio_player_title)).getText().toString());
        assertEquals("1/2", ((TextView) player.findViewById(R.id.btn_audio_player_play_list)).getText().toString());
        player.findViewById(R.id.btn_audio_player_play).performClick();
        // The play click can start several service intents, so the loop steps through them to the
        // pause one; if none is found, pause becomes null and the loop ends in an exception.
        Intent pause = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!"action_pause".equals(pause.getAction())) pause = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric records startService calls without running them on a built service, so the
        // intent is handed to startCommand by hand.
        service.withIntent(pause).startCommand(0, 1);
        assertEquals(3, AudioPlayerManager.getAudioManager().getCurrentState());
        // Pausing must have written exactly one record, keyed by the lesson and the course.
        List<DurationBean> saved = LitePal.findAll(DurationBean.class);
        assertEquals(1, saved.size());
        assertEquals("k-0501", saved.get(0).getClassUuid());
        assertEquals("c-0005", saved.get(0).getCourseUuid());
        // Stopping the service uploads the records; they are dropped once the server took them.
        service.destroy();
        // The table empties only after the server has taken the upload, so this wait covers the
        // whole round trip.
        TestServer.await(() -> LitePal.findAll(DurationBean.class).isEmpty());
    }

    @Test
    public void secondsPlayedWhileTheUploadIsOnItsWayAreKept() throws Exception {
        TestServer.start();
        TestServer.login("{\"id\":1,\"token\":\"t\"}");
        // A 30-second record, as a lesson already played would leave it.
        DurationBean row = new DurationBean();
        row.setClassUuid("k-0501");
        row.setCourseUuid("c-0005");
        row.setParentId("3");
        row.setUid("1");
        row.setDuration(30);
        row.save();
        // Uploads every record, sending the 30 seconds this row held at this point.
        new DurationCalculationUtil().postAllRecord();
        // The lesson stops before the server has answered: 15 more seconds on the same row.
        row.setDuration(45);
        row.update(row.getId());
        // Waits until the answer has been applied, meaning the row count or the duration has moved
        // off 45. 45 minus the 30 uploaded leaves 15, and the row must be kept rather than
        // deleted.
        TestServer.await(() -> LitePal.findAll(DurationBean.class).size() != 1 || LitePal.findAll(DurationBean.class).get(0).getDuration() != 45);
        List<DurationBean> left = LitePal.findAll(DurationBean.class);
        assertEquals(1, left.size());
        assertEquals(15, left.get(0).getDuration());
    }
}
