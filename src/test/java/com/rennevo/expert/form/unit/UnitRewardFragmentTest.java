/*
 * Checks the reward dialog that the main screen shows after a unit screen closes. A passed exam
 * brings the course reward with its sound, and the segment that ends a unit brings the completion
 * reward. Progress is driven on the unit screen, and main's isReward or isRewardComplete flag is
 * polled to know the reward was earned. The dialog tagged reward is then looked up in main's
 * fragment manager once the unit screen has finished. Backend.playable is set up before anything
 * opens, so the reward's media player can be found afterwards.
 */
package com.rennevo.expert.form.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.dialog.OptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitRewardFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void aPassedExamEndsInTheRewardCelebration() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The list gathers players made for this source; the last entry is the one checked as the
        // reward's.
        List<ShadowMediaPlayer> players = Backend.playable("android.resource://" + app.getPackageName() + "/" + R.raw.reward_course);
        UnitActivity unit = Backend.openUnit(main, 104, "A day at school", 7, 4, 0);
        ViewPager pager = unit.findViewById(R.id.pager);
        // The counter showing 1/3 means the questions are loaded and the first one is on screen.
        Backend.waitFor(() -> "1/3".contentEquals(((TextView) unit.findViewById(R.id.count)).getText()));
        for (int option : new int[]{R.id.option1, R.id.option3}) { // two right of three: passed
            Backend.pageOn(pager).findViewById(option).performClick();
            // The 1.2 s idle lets the exam move to the next question before the following tap.
            ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        }
        Backend.waitFor(() -> main.isReward == 1);
        Backend.pageOn(pager);
        unit.findViewById(R.id.finish).performClick();
        // The result dialog is its own activity, built from the next started intent; closing it
        // ends the unit screen.
        ExamResultDialog result = Backend.open(ExamResultDialog.class, Backend.nextStarted());
        result.findViewById(R.id.close).performClick();
        assertTrue(unit.isFinishing());

        ShadowLooper.idleMainLooper();
        // The reward is looked up only after the unit screen is finishing and the looper has run.
        DialogFragment reward = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("reward");
        assertEquals(functionHelper.getLabel(app, "gift_reward_course_title"), ((TextView) reward.getView().findViewById(R.id.title)).getText().toString());
        assertEquals(functionHelper.getLabel(app, "gift_reward_message"), ((TextView) reward.getView().findViewById(R.id.message)).getText().toString());
        assertEquals(R.raw.reward_course, players.get(players.size() - 1).getSourceResId());
        // The newest player must be on the reward sound and really playing, not merely prepared.
        assertTrue(players.get(players.size() - 1).isReallyPlaying());
        reward.getView().findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        // Closing removes the dialog, so the tag finds nothing.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("reward"));
    }

    @Test
    public void theLastSegmentOfAUnitEarnsTheCompleteCelebration() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity movie = Backend.openUnit(main, 502, "A rainy day", 8, 15, 1);
        // The detail box turning visible marks the movie as loaded before the clock is advanced.
        Backend.waitFor(() -> movie.findViewById(R.id.box_detail).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS); // past half of its 10 s
        Backend.waitFor(() -> main.isReward == 1);
        movie.onBackPressed();
        ShadowLooper.idleMainLooper();
        DialogFragment reward = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("reward");
        assertEquals(functionHelper.getLabel(app, "gift_reward_course_title"), ((TextView) reward.getView().findViewById(R.id.title)).getText().toString());
        // Dismissed so that the second lookup by the same tag can only find the completion reward.
        reward.dismiss();

        // Segment 16 of the same unit opens as kind 2, the multiple-choice exam.
        UnitActivity exam = Backend.openUnit(main, 502, "A rainy day", 2, 16, 1);
        ViewPager pager = exam.findViewById(R.id.pager);
        Backend.waitFor(() -> "1/3".contentEquals(((TextView) exam.findViewById(R.id.count)).getText()));
        for (int option : new int[]{R.id.option2, R.id.option3}) { // passed: the unit's last segment
            Backend.pageOn(pager).findViewById(option).performClick();
            ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        }
        // Here isRewardComplete, not isReward, is awaited, since this segment ends the unit.
        Backend.waitFor(() -> main.isRewardComplete == 1);
        exam.onBackPressed();
        // Leaving an exam before its end asks first, and action1 accepts, which closes the screen
        // so the reward can show.
        Backend.open(OptionDialog.class, Backend.nextStarted()).findViewById(R.id.action1).performClick();
        ShadowLooper.idleMainLooper();
        reward = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("reward");
        assertEquals(functionHelper.getLabel(app, "gift_reward_course_complete_title"), ((TextView) reward.getView().findViewById(R.id.title)).getText().toString());
        assertEquals(functionHelper.getLabel(app, "gift_reward_complete_message"), ((TextView) reward.getView().findViewById(R.id.message)).getText().toString());
    }
}
