/*
 * Runs a video exam of unit 301 (segment 11, select 10). Once video.mp4 is downloaded and 5 s
 * pass, the VideoView must have been started on that file's path. The first page's mic is pressed
 * and the recognizer is given the question's own words, which must show as the visible answer.
 * Finishing from the last page must give a result dialog that hides the incorrect box, labels the
 * right count with the exam_result_question_answer text, and reports 1 answered and 2 empty.
 */
package com.rennevo.expert.form.unit.exam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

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
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitExamVideoFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void aVideoExamPlaysTheClipAndTakesTheSpokenAnswer() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity unit = Backend.openUnit(main, 301, "Saying hello", 11, 10, 0);
        // The clips are fetched first; the questions show 5 s later.
        Backend.waitFor(() -> new File(functionHelper.getFilePath("video.mp4", app)).exists());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("1/3", text(unit, R.id.count));
        // ShadowVideoView records the URI and state the app set on the view, so the test can check
        // them without real playback.
        ShadowVideoView video = shadowOf((VideoView) unit.findViewById(R.id.video));
        // The view's URI must equal getPath's value, while the download wait checks getFilePath's
        // file.
        assertEquals(functionHelper.getPath("video.mp4", app), video.getVideoURIString());
        // START means start() was the last state change the app made on the view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        ViewPager pager = unit.findViewById(R.id.pager);
        View page = Backend.pageOn(pager);
        assertEquals("where is my key", ((TextView) page.findViewById(R.id.question)).getText().toString());
        page.findViewById(R.id.mic).performClick();
        // Idling lets the mic click's work run before the newest recognizer is fetched.
        ShadowLooper.idleMainLooper();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("where is my key")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("where is my key", ((TextView) page.findViewById(R.id.answer)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.answer).getVisibility());

        // Pages 2 and 3 are skipped unanswered, which is why the result shows 2 empty.
        pager.setCurrentItem(2);
        Backend.pageOn(pager);
        unit.findViewById(R.id.finish).performClick();
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        // Any answer said counts; there is no wrong one.
        assertEquals(View.GONE, result.findViewById(R.id.box_incorrect).getVisibility());
        assertEquals(functionHelper.getLabel(app, "exam_result_question_answer"), text(result, R.id.label_question_true));
        assertEquals("1", text(result, R.id.question_true));
        assertEquals("2", text(result, R.id.question_empty));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
