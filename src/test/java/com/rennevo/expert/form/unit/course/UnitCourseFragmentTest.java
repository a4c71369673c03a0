/*
 * Checks the lesson page of a unit. It loads its local HTML into the WebView, shows the media bar,
 * starts SongService for the sound, switches to the translation page from the more-menu, and saves
 * progress to the server when its timer runs. A second test opens a lesson once online so its
 * files are kept, then opens it again offline. lesson opens a unit and steps the clock until the
 * WebView has loaded a page, and read returns the saved progress from the server.
 */
package com.rennevo.expert.form.unit.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.audioPlayer.service.SongService;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitCourseFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void aLessonShowsItsPagePlaysItsSoundAndSavesHalfWay() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The unit list of the skill's level keeps the units whose art the player shows.
        main.initialPage1(Setting.Pages.SkillUnit, Arrays.asList("1", "Level 1", "Reading", "11"), 2);
        // Polls the local database until the image row for unit 101 is stored.
        Backend.waitFor(() -> functionHelper.getDatabase(app).SkillUnitDatabase().GetRowImage(101) != null);

        UnitActivity unit = lesson(main, 1);
        WebView page = unit.findViewById(R.id.webview);
        // The page URL is compared with the path FunctionHelper builds for reading.html.
        assertEquals(functionHelper.getPath("reading.html", app), shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, unit.findViewById(R.id.layout_Media).getVisibility());
        // Robolectric does not run a started service by itself, so SongService is built from the
        // intent the lesson started; startCommand delivers it, after which the static player must
        // be playing.
        Robolectric.buildService(SongService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(SongService.mp.isPlaying());

        // The translation from the more-menu.
        unit.findViewById(R.id.more).performClick();
        // The mean item is clicked right after more opens the menu.
        unit.findViewById(R.id.mean).performClick();
        assertEquals(functionHelper.getPath("reading_mean.html", app), shadowOf(page).getLastLoadedUrl());

        // count_total is 10 s: the timer sends the progress once, at second 6.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Backend.waitFor(() -> read(101, 1) == 6);
    }

    @Test
    public void offlineALessonComesFromItsCopy() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Opening segment 5 online stores its files; finish closes that screen before going
        // offline.
        lesson(main, 5).finish();
        Backend.network(main, false);

        // Unit 201, segment 5 is the lesson opened above, so offline its page and media bar must
        // come from the stored copy.
        UnitActivity copy = Backend.openUnit(main, 201, "At the station", 1, 5, 0);
        assertEquals(functionHelper.getPath("listening.html", app), shadowOf((WebView) copy.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, copy.findViewById(R.id.layout_Media).getVisibility());
    }

    /** The lesson of unit 101 or 201 opened, once its files are down and it shows its page. */
    private UnitActivity lesson(MainActivity main, int selectId) throws Exception {
        // Made playable before the unit opens, so the lesson's sound file can be loaded by its
        // player.
        Backend.playable(functionHelper.getFilePath("sound.wav", app));
        // A selectId of 1 goes to unit 101 and any other to 201; kind 1 is the lesson.
        UnitActivity unit = Backend.openUnit(main, selectId == 1 ? 101 : 201, "Lesson", 1, selectId, 0);
        WebView page = unit.findViewById(R.id.webview);
        Backend.waitFor(() -> {
            // Each poll moves the clock 250 ms, so the delayed downloads start and the page load
            // finishes within a few rounds.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); // the sound and meaning downloads start 1 s later
            return shadowOf(page).getLastLoadedUrl() != null;
        });
        return unit;
    }

    private int read(int unitId, int selectId) {
        try {
            return Backend.server().segmentRead(Setting.settingModel.getUser_id(), unitId, selectId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
