/*
 * Tests of the speaking exam in a unit. openExam opens the main screen as a guest, registers
 * sound.wav with Backend.playable, and opens unit 301 "Saying hello". It then waits for the sound
 * file to exist and idles 3 s. An option click opens the voice sheet under the
 * "add_photo_dialog_fragment" tag. The sheet's mic drives Robolectric's speech recognizer shadow,
 * and closing the sheet takes the option and moves the pager on. The exam's end result is read
 * from ExamResultDialog, and a second test checks that a rotation drops the sheet.
 */
package com.rennevo.expert.form.unit.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitExamSpeakingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    private UnitActivity openExam() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        Backend.playable(functionHelper.getPath("sound.wav", app));
        UnitActivity unit = Backend.openUnit(main, 301, "Saying hello", 4, 9, 0);
        // The test waits until the unit has stored sound.wav, then idles the main looper 3 s so
        // delayed start-up work runs.
        Backend.waitFor(() -> new File(functionHelper.getFilePath("sound.wav", app)).exists());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return unit;
    }

    @Test
    public void aSpeakingExamTakesTheOptionSaidAloud() throws Exception {
        UnitActivity unit = openExam();
        // The counter reads "1/3", the first of three questions.
        assertEquals("1/3", text(unit, R.id.count));
        View page = Backend.pageOn(unit.findViewById(R.id.pager));
        assertEquals("Good morning", ((TextView) page.findViewById(R.id.option1_exam_speaking_adapter)).getText().toString());

        page.findViewById(R.id.option1_exam_speaking_adapter).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet shows the option's text as the answer and a close button with the
        // "default_close" label.
        View sheet = ((UnitExamSpeakingVoiceFragment) unit.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")).getView();
        assertEquals("Good morning", ((TextView) sheet.findViewById(R.id.answer)).getText().toString());
        assertEquals(functionHelper.getLabel(app, "default_close"), ((TextView) sheet.findViewById(R.id.close)).getText().toString());
        sheet.findViewById(R.id.mic).performClick();
        ShadowLooper.idleMainLooper();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // Ready-for-speech makes the speak view visible.
        recognizer.triggerOnReadyForSpeech(new Bundle());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.speak).getVisibility());
        Bundle results = new Bundle();
        // The recognizer result carries a trailing space, and the sheet shows it trimmed as "good
        // morning".
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("good morning ")));
        recognizer.triggerOnResults(results);
        assertEquals("good morning", ((TextView) sheet.findViewById(R.id.answer_user)).getText().toString());
        // The mic is shown again once results arrive.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.mic).getVisibility());

        sheet.findViewById(R.id.close).performClick(); // option 1 taken
        // Idling 1200 ms lets the delayed move to the next question run, so the counter reads
        // "2/3".
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        ViewPager pager = unit.findViewById(R.id.pager);
        Backend.pageOn(pager);
        assertEquals("2/3", text(unit, R.id.count));
        // Index 2 is the third and last question, the only one that shows the finish box.
        pager.setCurrentItem(2); // swiped on to the last, where the exam can be finished
        Backend.pageOn(pager);
        assertEquals(View.VISIBLE, unit.findViewById(R.id.box_finish).getVisibility());

        unit.findViewById(R.id.finish).performClick();
        // One question is answered right (option 1), none wrong, and the two skipped ones count as
        // empty, 3 in all.
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        assertEquals("1", text(result, R.id.question_true));
        assertEquals("0", text(result, R.id.question_false));
        assertEquals("2", text(result, R.id.question_empty));
    }

    /** Rebuilt by the system on a rotation, the unit closes the answer sheet, which has lost its exam. */
    @Test
    public void aRotationClosesTheAnswerSheet() throws Exception {
        UnitActivity unit = openExam();
        Backend.pageOn(unit.findViewById(R.id.pager)).findViewById(R.id.option1_exam_speaking_adapter).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet exists before the recreation and is gone from the rebuilt unit.
        assertNotNull(unit.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment"));
        Backend.opened.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(((UnitActivity) Backend.opened.get()).getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment"));
    }

    private static String text(Activity activity, int id) {
        // This works for any Activity, including the result dialog, which is itself an activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
