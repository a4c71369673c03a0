/*
 * Checks a listening exam on the unit screen. Its question sounds are downloaded, the questions
 * appear after a delay, and the sound button plays the downloaded file. The result dialog must
 * count right, wrong and unanswered questions. The test opens unit 201, segment 6 as kind 3, waits
 * for the file and advances the clock, answers two of three questions with the 1.2 s pause
 * between, then finishes on the third.
 */
package com.rennevo.expert.form.unit.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitExamListeningFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void aListeningExamPlaysItsQuestionAndCountsTheAnswers() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The path is made playable before the exam opens, so the sound button's player can load
        // it.
        List<ShadowMediaPlayer> players = Backend.playable(functionHelper.getPath("sound.wav", app));
        UnitActivity unit = Backend.openUnit(main, 201, "At the station", 3, 6, 0);
        // The question sounds are fetched first; the questions show 3 s later.
        Backend.waitFor(() -> new File(functionHelper.getFilePath("sound.wav", app)).exists());
        // Three seconds of clock bring the first question on screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("1/3", text(unit, R.id.count));
        assertEquals("When does the train leave?", text(unit, R.id.question));

        unit.findViewById(R.id.sound).performClick();
        ShadowLooper.idleMainLooper();
        ShadowMediaPlayer sound = players.get(players.size() - 1);
        // The player's source must be the path FunctionHelper.getPath gives for sound.wav, and it
        // must really be playing.
        assertEquals(DataSource.toDataSource(functionHelper.getPath("sound.wav", app)), sound.getDataSource());
        assertTrue(sound.isReallyPlaying());

        ViewPager pager = unit.findViewById(R.id.pager);
        Backend.pageOn(pager).findViewById(R.id.option2).performClick(); // right
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        Backend.pageOn(pager).findViewById(R.id.option1).performClick(); // wrong
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        // After two answers the third question is on screen; it stays unanswered and counts as
        // empty.
        Backend.pageOn(pager);
        assertEquals("Where are they?", text(unit, R.id.question));

        unit.findViewById(R.id.finish).performClick();
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        // Totals add up: 3 questions are 1 right, 1 wrong and 1 empty.
        assertEquals("3", text(result, R.id.question_count));
        assertEquals("1", text(result, R.id.question_true));
        assertEquals("1", text(result, R.id.question_false));
        assertEquals("1", text(result, R.id.question_empty));
    }

    private static String text(Activity activity, int id) {
        // Returns a TextView's text as a String, so it can be compared with assertEquals.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
