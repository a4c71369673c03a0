/*
 * Drives the unit screen from a guest's main screen and checks what leaving it does. Progress is
 * saved and then shown in the level's unit list, and an unpaid account gets an ad where a paid one
 * does not. Offline, nothing is saved, and a segment the server lacks brings up one dialog code
 * for every kind. Each test opens units with Backend.openUnit and checks the server's record
 * through read, waiting on the asynchronous save with Backend.waitFor.
 */
package com.rennevo.expert.form.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdActivity;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {
    @Test
    public void leavingSavesWhatWasSeenAndTheUnitListShowsIt() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        RecyclerView units = unitList(main);
        // The list is loaded before the unit opens, and the later wait reads this same
        // RecyclerView, so it passes only once this instance shows the new score.
        Backend.waitFor(() -> units.getAdapter() != null);

        UnitActivity unit = Backend.openUnit(main, 102, "A letter from Tom", 6, 2, 0);
        ViewPager2 pager = unit.findViewById(R.id.pager);
        Backend.waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1, false); // 2 of 4 words seen, short of half
        // Idling runs what setCurrentItem queued on the main looper, so page 1 is current when
        // back is pressed.
        ShadowLooper.idleMainLooper();
        unit.findViewById(R.id.back).performClick();
        assertTrue(unit.isFinishing());
        // The save is asynchronous, so read polls the server until segment 2 of unit 102 holds 2.
        Backend.waitFor(() -> read(102, 2) == 2);

        // The list reloads its scores: the unit's row now says 2 of the 4 words.
        Backend.waitFor(() -> {
            RecyclerView.ViewHolder row = units.findViewHolderForAdapterPosition(1);
            // Holders can be null while the list rebinds; returning false makes waitFor try again
            // instead of failing.
            if (row == null) return false;
            RecyclerView segments = row.itemView.findViewById(R.id.list);
            RecyclerView.ViewHolder words = segments.findViewHolderForAdapterPosition(1);
            return words != null && "2".contentEquals(((TextView) words.itemView.findViewById(R.id.step_user)).getText());
        });
        // No reward was earned on the way, so none shows: an unpaid account sees an ad instead.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("reward"));
        assertTrue(adShown());

        Backend.pay(main);
        UnitActivity paid = Backend.openUnit(main, 102, "A letter from Tom", 6, 2, 0);
        Backend.waitFor(() -> ((ViewPager2) paid.findViewById(R.id.pager)).getAdapter() != null);
        // onBackPressed takes the same exit as the back button clicked above, this time for a paid
        // account.
        paid.onBackPressed();
        assertTrue(paid.isFinishing());
        assertFalse(adShown());
    }

    /** Whether the app opened an ad's screen by now. */
    private static boolean adShown() {
        // Idling first lets any start queued on the main looper happen before the started intents
        // are read.
        ShadowLooper.idleMainLooper();
        // Each nextStarted call takes one intent off the queue and a null ends it, so the method
        // returns at the first ad screen and is false once the queue is empty.
        for (Intent started = Backend.nextStarted(); started != null; started = Backend.nextStarted()) {
            if (AdActivity.class.getName().equals(started.getComponent().getClassName())) return true;
        }
        return false;
    }

    @Test
    public void offlineLeavingClosesWithoutSaving() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity unit = Backend.openUnit(main, 103, "The weather report", 6, 2, 0);
        ViewPager2 pager = unit.findViewById(R.id.pager);
        Backend.waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        Backend.network(main, false);
        // The flag is cleared so the assert below proves that leaving set it, even without a
        // network.
        MainActivity.isRate = false;

        unit.onBackPressed();
        assertTrue(unit.isFinishing());
        assertTrue(MainActivity.isRate); // the main screen may ask for a rating later
        // The sleep and idle give any background save time to land; the server still holding 0
        // shows that none was sent.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(0, read(103, 2));
    }

    @Test
    public void aSegmentTheServerDoesNotKnowGetsTheServerErrorPrompt() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        for (int kind : new int[]{1, 6, 8}) { // the lesson, the words, the movie
            // Segment 99 is not on the server, and each kind must bring up the same dialog code,
            // 121.
            Backend.openUnit(main, 101, "At the market", kind, 99, kind == 8 ? 1 : 0);
            assertEquals(121, Backend.dialogShown());
        }
    }

    /**
     * Reads from the server how far the current user got in a segment; the checked exception is
     * wrapped in IllegalStateException so the call can sit inside waitFor lambdas.
     */
    private int read(int unitId, int selectId) {
        try {
            return Backend.server().segmentRead(Setting.settingModel.getUser_id(), unitId, selectId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The units of reading's level 1, as the level page opens them. */
    private static RecyclerView unitList(MainActivity main) throws InterruptedException {
        return Backend.page(main, Setting.Pages.SkillUnit, Arrays.asList("1", "Level 1", "Reading", "11"), 2).getView().findViewById(R.id.list);
    }
}
