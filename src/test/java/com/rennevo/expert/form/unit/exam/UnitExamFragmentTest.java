/*
 * Exercises the multiple-choice exam on the unit screen. It checks marking each answer with a
 * sound, saving a pass, keeping the first answer, counting unanswered questions as empty, putting
 * missed quiz words into the Leitner box, asking before an unfinished exam is left, and working
 * offline from a stored copy. exam opens a test and waits until the counter shows its first
 * question. answer taps an option and lets the 1.2 s advance happen, and finish jumps to the last
 * question and presses finish. The ExamResultDialog then starts as its own activity and is read
 * from the started intents, while read checks the server's record for a segment.
 */
package com.rennevo.expert.form.unit.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitExamFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void anExamMarksEachAnswerAndShowsTheResult() throws Exception {
        // Both sounds are made playable before opening, so each tap can be matched to the newest
        // player.
        List<ShadowMediaPlayer> players = Backend.playable(raw(R.raw.exam_true), raw(R.raw.exam_false));
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity unit = exam(main, 101, 3, "1/4");
        assertEquals("When does Anna go to the market?", text(unit, R.id.text));

        answer(unit, R.id.option1); // right
        assertEquals(R.raw.exam_true, players.get(players.size() - 1).getSourceResId());
        assertTrue(players.get(players.size() - 1).isReallyPlaying());
        // After a right answer and the 1.2 s wait, the counter moves on to the second question.
        assertEquals("2/4", text(unit, R.id.count));
        answer(unit, R.id.option3); // right
        answer(unit, R.id.option2); // right: 3 of 4 pass, and the pass is saved
        // read polls until the server holds 3, the number answered right, since the save is
        // asynchronous.
        Backend.waitFor(() -> read(101, 3) == 3);
        answer(unit, R.id.option1); // wrong
        assertEquals(R.raw.exam_false, players.get(players.size() - 1).getSourceResId());

        unit.findViewById(R.id.finish).performClick();
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        // Totals add up: 4 questions are 3 right, 1 wrong and 0 empty.
        assertEquals("4", text(result, R.id.question_count));
        assertEquals("3", text(result, R.id.question_true));
        assertEquals("1", text(result, R.id.question_false));
        assertEquals("0", text(result, R.id.question_empty));
    }

    @Test
    public void anAnswerStaysAndUnansweredQuestionsCountAsEmpty() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity unit = exam(main, 102, 3, "1/4");
        View first = Backend.pageOn(unit.findViewById(R.id.pager));
        first.findViewById(R.id.option2).performClick(); // wrong
        ShadowLooper.idleMainLooper();
        first.findViewById(R.id.option1).performClick(); // the right one, too late
        // After the wait, the page holds only the first tap as the answer.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);

        finish(unit);
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        // Only the first tap counts, so 0 right and 1 wrong, and the 3 questions skipped by finish
        // are empty: 1 + 3 = 4.
        assertEquals("0", text(result, R.id.question_true));
        assertEquals("1", text(result, R.id.question_false));
        assertEquals("3", text(result, R.id.question_empty));
        result.findViewById(R.id.close).performClick();
        assertTrue(unit.isFinishing());
        // The failed exam left nothing saved for this segment.
        assertEquals(0, read(102, 3));
    }

    @Test
    public void aWrongAnswerInTheWordQuizPutsTheWordInLeitner() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.initialPage(100, null); // the Leitner page fetches the box's file
        // Waits until the Leitner database file exists, so that checkWord below can open it.
        Backend.waitFor(() -> new File(functionHelper.getFilePath1(Setting.lightnerDatabase, app)).exists());
        // A selectId of 4 opens the word quiz as kind 7, with 3 questions.
        UnitActivity unit = exam(main, 101, 4, "1/3");
        assertEquals("market", text(unit, R.id.text));
        answer(unit, R.id.option1); // right: market stays out
        answer(unit, R.id.option1); // wrong: cheap goes in with its meaning
        assertFalse(functionHelper.getLightnerDataBase(app).checkWord("market"));
        assertTrue(functionHelper.getLightnerDataBase(app).checkWord("cheap"));
    }

    @Test
    public void leavingAnExamBeforeItsEndAsksFirst() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity unit = exam(main, 103, 3, "1/4");
        unit.findViewById(R.id.back).performClick();
        OptionDialog prompt = Backend.open(OptionDialog.class, Backend.nextStarted());
        // dialogModel is static and read after the prompt opens; the exit prompt must carry type
        // 125.
        assertEquals(125, OptionDialog.dialogModel.getType());
        assertEquals(functionHelper.getLabel(app, "exam_exit"), text(prompt, R.id.message));
        prompt.findViewById(R.id.close).performClick(); // no
        // Declining keeps the exam open.
        assertFalse(unit.isFinishing());

        // The system back takes the same route as the back button.
        unit.onBackPressed();
        prompt = Backend.open(OptionDialog.class, Backend.nextStarted());
        prompt.findViewById(R.id.action1).performClick(); // yes
        assertTrue(unit.isFinishing());

        // A finished exam leaves without asking.
        UnitActivity done = exam(main, 104, 3, "1/4");
        finish(done);
        // This takes the result dialog's intent off the queue, so the loop below sees only what
        // back started.
        Backend.nextStarted();
        done.onBackPressed();
        assertTrue(done.isFinishing());
        for (Intent started = Backend.nextStarted(); started != null; started = Backend.nextStarted()) {
            // No OptionDialog may be among the starts after back, because a finished exam leaves
            // without asking.
            assertFalse(OptionDialog.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void offlineAnExamComesFromItsCopyAndAnUnknownOneCloses() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Opening unit 101's exam online once lets it keep a copy; the screen is closed before the
        // network goes.
        exam(main, 101, 3, "1/4").finish();
        Backend.network(main, false);
        // The same exam now reaches its first question offline, from that copy.
        exam(main, 101, 3, "1/4");
        UnitActivity none = Backend.openUnit(main, 102, "A letter from Tom", 2, 3, 0);
        // Unit 102's exam was never opened online, so there is no copy and the empty view shows.
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty).getVisibility());

        Backend.network(main, true);
        // Back online, segment 99 is not on the server, so the screen must close itself with the
        // exam_not_found toast.
        UnitActivity unknown = Backend.openUnit(main, 101, "At the market", 2, 99, 0);
        Backend.waitFor(unknown::isFinishing);
        assertEquals(functionHelper.getLabel(app, "exam_not_found"), ShadowToast.getTextOfLatestToast());
    }

    /** The multiple-choice exam of a unit (segment 2, or 7 for the word quiz by its select id 4) on its first question. */
    private UnitActivity exam(MainActivity main, int unitId, int selectId, String first) throws Exception {
        UnitActivity unit = Backend.openUnit(main, unitId, "Exam", selectId == 4 ? 7 : 2, selectId, 0);
        // Waiting on the counter text covers loading, since it shows only once the questions are
        // bound.
        Backend.waitFor(() -> first.contentEquals(((TextView) unit.findViewById(R.id.count)).getText()));
        return unit;
    }

    /** Taps an option of the question on screen; the next one comes 1.2 s later. */
    private void answer(UnitActivity unit, int option) {
        ViewPager pager = unit.findViewById(R.id.pager);
        Backend.pageOn(pager).findViewById(option).performClick();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        Backend.pageOn(pager);
    }

    /** Swipes on to the last question and finishes there. */
    private void finish(UnitActivity unit) {
        ViewPager pager = unit.findViewById(R.id.pager);
        // setCurrentItem jumps straight to the last index, count - 1, so the questions in between
        // stay unanswered and count as empty.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Backend.pageOn(pager);
        // The finish box must be visible on the last question before finish is pressed.
        assertEquals(View.VISIBLE, unit.findViewById(R.id.box_finish).getVisibility());
        unit.findViewById(R.id.finish).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String raw(int id) {
        // Builds the android.resource URI of a raw resource from its id, the form passed to
        // Backend.playable for the exam sounds.
        return "android.resource://" + app.getPackageName() + "/" + id;
    }

    private int read(int unitId, int selectId) {
        try {
            return Backend.server().segmentRead(Setting.settingModel.getUser_id(), unitId, selectId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
