/*
 * Walks a guest's goal dashboard and its four exams, reading, listening, speaking and writing,
 * through payment, answering, sending and the stored result. Each test resets the API flags and
 * the two dialogs' static models, so a wait on them can only be met by this test's replies. An
 * exam is opened with openExam, answered by tapping views found by their text, and finished
 * through the result dialog; its PercentageModel is then read from the local database, where card
 * positions 0 to 3 match goals 1 to 4 here. Screens driven by a ViewPager need the main looper's
 * clock advanced, which until and answer do.
 */
package com.rennevo.expert.form.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.goal.exam.ExamListeningFragment;
import com.rennevo.expert.form.goal.exam.ExamReadingFragment;
import com.rennevo.expert.form.goal.exam.ExamSpeakingFragment;
import com.rennevo.expert.form.goal.exam.ExamWritingFragment;
import com.rennevo.expert.form.goal.model.PercentageModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.purchase.PurchaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GoalFragmentTest {
    private MainActivity main;

    @Before
    public void openDashboard() throws Exception {
        // ApiVariable.goal is polled later, so it must start cleared.
        ApiVariable.reset();
        ExamResultDialog.dialogModel = null;
        OptionDialog.dialogModel = null;
        main = Backend.openMainAsGuest();
        // Each test starts with at least the first goal card laid out.
        Backend.waitFor(() -> card(0) != null);
    }

    @Test
    public void theDashboardShowsTheFourGoalsWithTheirLevels() {
        // The guest's dashboard lists four goals, the first being Reading at level A1.
        assertEquals(4, goals().getAdapter().getItemCount());
        assertEquals("Reading", text(card(0), R.id.title));
        assertEquals("A1", text(card(0), R.id.level));
    }

    @Test
    public void aGoalExamIsLockedUntilTheAccountPays() throws Exception {
        card(0).performClick();
        // Unpaid, the click starts PurchaseDialog and the dashboard stays shown.
        Intent next = Backend.nextStarted();
        assertEquals(PurchaseDialog.class.getName(), next.getComponent().getClassName());
        assertTrue(shown() instanceof GoalFragment);

        Backend.pay(main);
        card(0).performClick();
        // After paying, the same click opens the reading exam once the posted transaction runs.
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof ExamReadingFragment);
    }

    @Test
    public void theReadingExamSendsItsResultAndTheGoalKeepsIt() throws Exception {
        Backend.pay(main);
        card(0).performClick();
        Backend.waitFor(() -> shown() instanceof ExamReadingFragment);
        View exam = shown().getView();
        // The reading text box appears first; tapping it leads to the questions.
        Backend.waitFor(() -> exam.findViewById(R.id.box_reading_text).getVisibility() == View.VISIBLE);
        exam.findViewById(R.id.box_reading_text).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager2 questions = exam.findViewById(R.id.pagerquestion);
        String[] answers = {"1", "0", "1"}; // the data set's: all right
        for (int i = 0; i < answers.length; i++) {
            // Before each answer the counter must show the question's number, for example "2/3",
            // because the pager takes frames to move.
            String shown = (i + 1) + "/3";
            until(() -> shown.equals(text(exam, R.id.countquestion)));
            // An answer of "1" taps button_right and "0" taps button_left on the current page.
            page(questions).findViewById("1".equals(answers[i]) ? R.id.button_right : R.id.button_left).performClick();
        }
        // Two seconds of looper time let the finish box appear after the last answer.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, exam.findViewById(R.id.box_finish).getVisibility());
        exam.findViewById(R.id.box_finish).performClick();
        // The dialog's static model is filled only by the server's result, which is waited for
        // before the started dialog is opened.
        Backend.waitFor(() -> ExamResultDialog.dialogModel != null && ExamResultDialog.dialogModel.getExamResultModel() != null);
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        // All three right gives 3 correct answers and score A1.
        assertEquals("3", text(result.getWindow().getDecorView(), R.id.question_true));
        assertEquals("A1", text(result.getWindow().getDecorView(), R.id.score));

        result.findViewById(R.id.close).performClick();
        // ApiVariable.goal is set once the goals are reloaded, after which goal 1 has exam 1 and
        // progress 100.
        Backend.waitFor(() -> ApiVariable.goal);
        PercentageModel reading = new FunctionHelper().getDatabase(main).GoalPercentageDataBase().all(1, 0);
        assertEquals(1, (int) reading.getExam());
        assertEquals(100, reading.getProgress().intValue());
    }

    @Test
    public void theListeningExamDownloadsItsSoundsAndSendsTheAnswers() throws Exception {
        View exam = openExam(1, ExamListeningFragment.class);
        // The exam's first sound must be downloaded before its options can be answered.
        Backend.waitFor(() -> new File(new FunctionHelper().getFilePath("goal_listening_1.wav", main)).exists());
        answer(exam, "To the airport");
        // After the first answer the exam moves to its second question, "2/2".
        assertEquals("2/2", text(exam, R.id.count));
        answer(exam, "At eight");
        assertEquals(100, finish(exam, 2).getProgress().intValue());
    }

    @Test
    public void theSpeakingExamHearsTheChosenAnswer() throws Exception {
        View exam = openExam(2, ExamSpeakingFragment.class);
        // Each option opens the "voice" fragment, which shows the expected answer.
        for (String option : new String[]{"good morning", "i am here"}) {
            answer(exam, option);
            View voice = main.getSupportFragmentManager().findFragmentByTag("voice").getView();
            assertEquals(option, text(voice, R.id.answer));
            voice.findViewById(R.id.mic).performClick();
            Bundle heard = new Bundle();
            heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(option)));
            // The latest recognizer is given the option itself as what it heard, so the answer
            // counts as right.
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
            assertEquals(option, text(voice, R.id.answer_user));
            voice.findViewById(R.id.close).performClick();
            // After closing, two seconds let the exam move to the next question.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        assertEquals(100, finish(exam, 3).getProgress().intValue());
    }

    @Test
    public void theWritingExamChecksTheSentenceBuiltFromItsWords() throws Exception {
        View exam = openExam(3, ExamWritingFragment.class);
        // Tapping the words in order builds the sentence, and Check then shows the correct
        // sentence in the check_answer view.
        for (String word : "i go to school every day".split(" ")) answer(exam, word);
        Backend.withText(exam, "Check").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.check_answer, Backend.withText(exam, "I go to school every day").getId());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The second sentence's words are tapped in the order given, not as a sentence, before
        // Check.
        for (String word : "sky the is blue".split(" ")) answer(exam, word);
        answer(exam, "Check");
        PercentageModel writing = finish(exam, 4);
        assertEquals(0, writing.getProgress().intValue()); // one right, one wrong: score 0
    }

    @Test
    public void offlineTheDashboardShowsItsCopyAndAnExamNeverLoadedIsNotFound() throws Exception {
        // Paying and loading online first stores the dashboard that the offline reload below
        // shows.
        Backend.pay(main);
        Backend.network(main, false);
        // Flags are reset so page 130 reloads instead of reusing flags set while online.
        ApiVariable.reset();
        main.initialPage(130, null);
        Backend.waitFor(() -> card(3) != null);
        assertEquals("Writing", text(card(3), R.id.title));

        card(0).performClick();
        // This exam was never loaded, so offline the app only shows this toast and stays on the
        // dashboard.
        Backend.waitFor(() -> "No exam is available yet.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof GoalFragment);
    }

    @Test
    public void anExamIsSentOnlyOnlineAndItsAnswersWaitForIt() throws Exception {
        View exam = openExam(3, ExamWritingFragment.class);
        for (String word : "i go to school every day".split(" ")) answer(exam, word);
        answer(exam, "Check");
        Backend.network(main, false);
        exam.findViewById(R.id.finish).performClick();
        // Offline, finishing starts dialog 122 at once, and the stored result for goal 4 stays at
        // exam 0.
        assertEquals(122, OptionDialog.dialogModel.getType());
        assertEquals(0, (int) new FunctionHelper().getDatabase(main).GoalPercentageDataBase().all(4, 0).getExam());

        Backend.network(main, true);
        // The same answers are kept and are sent once the network is back.
        assertEquals(50, finish(exam, 4).getProgress().intValue()); // one of two right
    }

    @Test
    public void errorRepliesFromTheServerAreShown() throws Exception {
        View exam = openExam(0, ExamReadingFragment.class);
        String token = Setting.settingModel.getToken();
        Setting.settingModel.setToken("unknown to the server");
        // The finally block restores the static settings token even when a wait fails.
        try {
            exam.findViewById(R.id.box_finish).performClick();
            Backend.waitFor(() -> OptionDialog.dialogModel != null && OptionDialog.dialogModel.getType() == 121);
            // The model and flags are cleared so the second wait needs a new 121, from reloading
            // page 130.
            OptionDialog.dialogModel = null;
            ApiVariable.reset();
            main.initialPage(130, null);
            Backend.waitFor(() -> OptionDialog.dialogModel != null && OptionDialog.dialogModel.getType() == 121);
        } finally {
            Setting.settingModel.setToken(token);
        }
        // The rejected send stored nothing for goal 1.
        assertEquals(0, (int) new FunctionHelper().getDatabase(main).GoalPercentageDataBase().all(1, 0).getExam());
    }

    @Test
    public void leavingAnExamAsksFirst() throws Exception {
        View exam = openExam(1, ExamListeningFragment.class);
        exam.findViewById(R.id.back).performClick();
        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals("Leave the exam? Your answers will be lost.", text(dialog.getWindow().getDecorView(), R.id.message));
        // action1 confirms leaving, which returns to the dashboard.
        dialog.findViewById(R.id.action1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof GoalFragment);
    }

    /** Pays, taps the goal card at position and waits for its exam's questions. */
    private View openExam(int position, Class<?> type) throws Exception {
        for (String sound : new String[]{"goal_listening_1.wav", "goal_listening_2.wav", "goal_speaking_1.wav", "goal_speaking_2.wav"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new FunctionHelper().getPath(sound, main)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        Backend.pay(main);
        card(position).performClick();
        Backend.waitFor(() -> type.isInstance(shown()) && shown().getView().findViewById(R.id.box_detail).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shown().getView();
    }

    /** Taps the shown text (or the row it is in), and lets the exam move on (a ViewPager's scroll ends where it draws). */
    private static void answer(View exam, String text) {
        // The assertion names the missing text, so a failure shows which text was not found.
        View view = Backend.withText(exam, text);
        assertTrue("no " + text, view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        exam.findViewById(R.id.pager).computeScroll();
    }

    /** Finishes the exam, closes its result and gives the goal's stored result. */
    private PercentageModel finish(View exam, int goal) throws Exception {
        // Finishing sends the answers, and exam must be 1 in the stored model afterwards.
        exam.findViewById(R.id.finish).performClick();
        Backend.waitFor(() -> ExamResultDialog.dialogModel != null && ExamResultDialog.dialogModel.getExamResultModel() != null);
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        result.findViewById(R.id.close).performClick();
        Backend.waitFor(() -> ApiVariable.goal);
        PercentageModel model = new FunctionHelper().getDatabase(main).GoalPercentageDataBase().all(goal, 0);
        assertEquals(1, (int) model.getExam());
        return model;
    }

    private Fragment shown() {
        return Backend.shown(main);
    }

    private RecyclerView goals() {
        // Null while no fragment or view is shown, so card() can be polled before the dashboard
        // exists.
        return shown() == null || shown().getView() == null ? null : shown().getView().findViewById(R.id.list);
    }

    private View card(int position) {
        RecyclerView list = goals();
        if (list == null || list.getAdapter() == null) return null;
        // A holder exists only once its row is laid out, so card() returns null and waits keep
        // polling until then.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Lets the main looper's clock run until the condition holds (the pager's scroll takes frames). */
    private static void until(BooleanSupplier condition) {
        // Up to 100 steps of 100 ms, so the condition has 10 seconds of looper time before the
        // test fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static View page(ViewPager2 pager) {
        // ViewPager2's first child is its internal RecyclerView, whose holder for the current item
        // is the page on screen.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
