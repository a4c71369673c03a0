/*
 * Drives a music exam through UnitActivity under Robolectric: unit 202 opens with segment 12 and
 * select 7, and the questions show once the song file is on disk and the looper has run. The first
 * page's sound button must start a MediaPlayer on that file. The sing helper presses a page's mic
 * and hands the recognizer a result, so two of the three lines get an answer. Moving to the last
 * page must make the server report 2 read for the unit and select, and the finish button's result
 * dialog must show 2 right and 1 empty.
 */
package com.rennevo.expert.form.unit.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitExamMusicFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void aMusicExamPlaysTheSongAndTakesTheLinesSung() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // playable is called before the unit opens, and its list is read only after the sound
        // button is clicked; the last entry is then taken as the song.
        List<ShadowMediaPlayer> players = Backend.playable(functionHelper.getPath("sound.wav", app));
        UnitActivity unit = Backend.openUnit(main, 202, "A song about summer", 12, 7, 0);
        Backend.waitFor(() -> new File(functionHelper.getFilePath("sound.wav", app)).exists());
        // The count is checked only after the file exists and 3 s of main-looper time have run, so
        // delayed work that shows the questions has had its turn.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("1/3", text(unit, R.id.count));

        ViewPager pager = unit.findViewById(R.id.pager);
        View page = Backend.pageOn(pager);
        assertEquals("summer days", ((TextView) page.findViewById(R.id.question)).getText().toString());
        page.findViewById(R.id.sound).performClick();
        ShadowLooper.idleMainLooper();
        // Takes the newest player in the list, which the test treats as the one the sound click
        // made.
        ShadowMediaPlayer song = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(functionHelper.getPath("sound.wav", app)), song.getDataSource());
        assertTrue(song.isReallyPlaying());

        sing(page, "summer days");
        assertEquals("summer days", ((TextView) page.findViewById(R.id.answer)).getText().toString());
        pager.setCurrentItem(1);
        sing(Backend.pageOn(pager), "under the sun");
        // Two of three sung: the pass is saved when the page moves.
        pager.setCurrentItem(2);
        Backend.pageOn(pager);
        // Polls the server until its read count for unit 202 and select 7 reaches 2.
        Backend.waitFor(() -> read(202, 7) == 2);

        unit.findViewById(R.id.finish).performClick();
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        assertEquals("2", text(result, R.id.question_true));
        // Three questions in all: two sung and one left alone, so one is empty.
        assertEquals("1", text(result, R.id.question_empty));
    }

    /** The page's mic, and what the recognizer heard. */
    private static void sing(View page, String heard) {
        // Idling after the click lets queued work run before the latest recognizer is fetched; the
        // result then carries one heard string under RESULTS_RECOGNITION.
        page.findViewById(R.id.mic).performClick();
        ShadowLooper.idleMainLooper();
        Bundle results = new Bundle();
        // putStringArrayList takes an ArrayList, so the singleton list is copied into one.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(heard)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int read(int unitId, int selectId) {
        try {
            // Failures are wrapped unchecked so read declares no exception and fits in a waitFor
            // lambda without a try.
            return Backend.server().segmentRead(Setting.settingModel.getUser_id(), unitId, selectId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
