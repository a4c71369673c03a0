/*
 * Tests of the skills page, opened as page 38 through the router. ApiVariable.reset() comes before
 * each open that should sync, so the once-per-process Skill sync runs again. The tests check the
 * rows and their cached tables, the offline path with and without a cache, and that a local edit
 * to a cached row survives a later sync.
 */
package com.rennevo.expert.form.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.skill.database.SkillDataBase;
import com.rennevo.expert.form.skill.model.SkillModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** The skills page (38), its sync (Skill, once per process) and its scores (Score). */
@RunWith(RobolectricTestRunner.class)
public class SkillFragmentTest {

    /** Page 38 through the router; its list once the view is there. */
    private static RecyclerView open(MainActivity main) throws Exception {
        SkillFragment page = Backend.page(main, 38, null, 1);
        return page.getView().findViewById(R.id.list);
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt reads only rows already laid out, so callers first wait for the list to have
        // children.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFourSkillsWithTheirProgress() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        ApiVariable.reset();
        RecyclerView list = open(main);
        Backend.waitFor(() -> list.getChildCount() > 0);

        // The four skills come with Reading first and Listening second, all at "0 %". The cache
        // keeps 4 skills and 2 levels for skill "1".
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Reading", text(list, 0, R.id.title));
        assertEquals("Listening", text(list, 1, R.id.title));
        assertEquals("0 %", text(list, 0, R.id.percentage_value));
        FunctionHelper helper = new FunctionHelper();
        assertEquals(4, helper.getDatabase(main).SkillDataBase().all().size());
        assertEquals(2, helper.getDatabase(main).SkillLevelDatabase().all("1").size());

        // An empty list hides it; the rows of the next score reply show it again.
        ((SkillFragment) Backend.shown(main)).setData(new ArrayList<>());
        assertEquals(View.GONE, list.getVisibility());
        // Segment 0 is asked for here, as segment 1 is in the training test; the reply must bring
        // back all 4 rows and show the list.
        main.getSegmentScore(0, -1, -1, -1, -1, false);
        Backend.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void offlineItShowsTheCachedSkillsAndWithoutThemAsksForTheInternet() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        ApiVariable.reset();
        // With the network off, the queue of started intents is drained, so the next one taken is
        // the page's.
        Backend.network(main, false);
        while (Backend.nextStarted() != null) ;
        open(main);
        // The dialog starts as an activity, and offline with an empty cache its type is 122.
        Intent dialog = Backend.nextStarted();
        assertEquals(OptionDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(122, OptionDialog.dialogModel.getType());

        // One online sync fills the cache. The flag is then reset and the network cut, so the page
        // has to read from the cache, and no dialog may be started.
        Backend.network(main, true);
        RecyclerView synced = open(main);
        Backend.waitFor(() -> synced.getChildCount() > 0);
        ApiVariable.reset();
        Backend.network(main, false);
        RecyclerView list = open(main);
        Backend.waitFor(() -> list.getChildCount() > 0);
        assertEquals("Reading", text(list, 0, R.id.title));
        assertNull(Backend.nextStarted());
    }

    @Test
    public void aLaterSyncAsksOnlyForRowsNewerThanTheCopy() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        ApiVariable.reset();
        RecyclerView synced = open(main);
        Backend.waitFor(() -> synced.getChildCount() > 0);
        SkillDataBase skills = new FunctionHelper().getDatabase(main).SkillDataBase();
        // Record 1 is Reading, the first row shown.
        SkillModel reading = skills.getRecordInfo(1);
        reading.setTitle("Reading, as kept here");
        skills.updateExist(Collections.singletonList(reading));

        ApiVariable.reset();
        RecyclerView list = open(main);
        // The wait needs ApiVariable.skill set, so the second sync has finished before the title
        // is checked. The locally kept title is still there in both the table and the row.
        Backend.waitFor(() -> ApiVariable.skill && list.getChildCount() > 0);
        assertEquals("Reading, as kept here", skills.getRecordInfo(1).getTitle());
        assertEquals("Reading, as kept here", text(list, 0, R.id.title));
    }
}
