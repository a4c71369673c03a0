/*
 * Checks the lesson sound's service and its notification. lesson() opens the skill's unit list,
 * then waits for row 101 in the local database and registers 20 s of media for the downloaded
 * file. It then opens the lesson and advances the clock until a service start is recorded. The
 * test builds SongService from that recorded intent. It then replays the notification's action
 * intents as new start commands, each with a higher start id. The first action toggles between
 * pause and play. The second stops the service. SongService.mp is static, so the player's state is
 * read straight from the class.
 */
package com.rennevo.expert.config.audioPlayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.widget.ImageView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The lesson's sound, started as the lesson page starts it, plays with a notification that pauses and stops it. */
@RunWith(RobolectricTestRunner.class)
public class SongServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    /** The lesson of unit 101 (skill 1, level 11) as its segment row opens it, once its sound is down. */
    private UnitActivity lesson(MainActivity main) throws Exception {
        // The page arguments are passed as they stand; they open the unit list that holds unit
        // 101.
        main.initialPage1(Setting.Pages.SkillUnit, Arrays.asList("1", "Beginner", "Reading", "11"), 2);
        // The unit's row must be stored before the lesson is opened from it.
        Backend.waitFor(() -> functionHelper.getDatabase(app).SkillUnitDatabase().GetRowImage(101) != null);
        // Registered under getFilePath, the path of the downloaded sound, with a length of 20000
        // ms so it is still playing during the checks.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(functionHelper.getFilePath("sound.wav", app)),
                new ShadowMediaPlayer.MediaInfo(20000, 0));
        UnitActivity unit = Backend.openUnit(main, 101, "Lesson", 1, 1, 0);
        // Each poll advances the main clock by 250 ms. The lesson's downloads, and then the
        // service start, are posted 1 s after the page opens, so time has to move for them to run.
        Backend.waitFor(() -> {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); // the downloads start 1 s after the page
            return shadowOf(app).peekNextStartedService() != null;
        });
        return unit;
    }

    /**
     * Reads the icon resource of the action at the given index of the notification's action list.
     */
    private static int icon(Notification notification, int action) {
        return notification.actions[action].getIcon().getResId();
    }

    @Test
    public void theLessonsSoundPlaysWithItsNotificationThatPausesAndStopsIt() throws Exception {
        UnitActivity unit = lesson(Backend.openMainAsGuest());
        // The service is built from the intent the lesson recorded, so it gets the same extras.
        // create then startCommand with start id 1 begins playback.
        ServiceController<SongService> controller = Robolectric.buildService(SongService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        SongService service = controller.get();
        assertTrue(SongService.mp.isPlaying());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The notification's title is the unit row's title, and its text is the service's static
        // titleText.
        assertEquals(functionHelper.getDatabase(app).SkillUnitDatabase().GetRowImage(101).getTitle(),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(SongService.titleText, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.svg_pause_white, icon(shown, 0));

        // The notification's first action pauses; the notification and the page's button follow.
        controller.withIntent(shadowOf(shown.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        assertFalse(SongService.mp.isPlaying());
        // The notification and the page's play button are updated through posted work, so the
        // clock is advanced before they are checked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.svg_play_white, icon(shadowOf(service).getLastForegroundNotification(), 0));
        assertEquals(R.drawable.svg_play_white, shadowOf(((ImageView) unit.findViewById(R.id.btn_Play)).getDrawable()).getCreatedFromResId());
        // The same first action, sent again, resumes playback.
        controller.withIntent(shadowOf(shown.actions[0].actionIntent).getSavedIntent()).startCommand(0, 3);
        assertTrue(SongService.mp.isPlaying());

        // The second stops it, and so does leaving the lesson.
        controller.withIntent(shadowOf(shown.actions[1].actionIntent).getSavedIntent()).startCommand(0, 4);
        // The stop action halts the player and the service stops itself, but mp is only released
        // when the service is destroyed.
        assertFalse(SongService.mp.isPlaying());
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy(); // what the system does with a stopped service: the player is released
        assertNull(SongService.mp);
        assertTrue(shadowOf(service).isForegroundStopped());
        // Leaving the lesson also asks for SongService to stop, which the application shadow
        // records.
        unit.findViewById(R.id.back).performClick();
        assertEquals(SongService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
