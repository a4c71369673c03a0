/*
 * Tests of the training page, opened as page 41 through the router after ApiVariable.reset(). They
 * check the two categories, their cached rows and progress, and the hide-then-refill path through
 * getSegmentScore(1, ...). Offline with an empty cache, the page must start OptionDialog with type
 * 122.
 */
package com.rennevo.expert.form.training;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.dataBase.DataBase;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The training categories (page 41) from the Training call, with their progress. */
@RunWith(RobolectricTestRunner.class)
public class TrainingFragmentTest {

    @Test
    public void showsTheTrainingsWithTheirProgress() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        ApiVariable.reset();
        TrainingFragment page = Backend.page(main, 41, null, 1);
        RecyclerView list = page.getView().findViewById(R.id.list);
        Backend.waitFor(() -> list.getChildCount() > 0);

        // Two categories are shown, "Movies and animation" then "Grammar", at "0 %".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Movies and animation", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Grammar", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("0 %", ((TextView) list.getChildAt(0).findViewById(R.id.percentage_value)).getText().toString());
        // The cache keeps 2 trainings, 2 levels of training "6", and a goal-percentage row for (6,
        // 1) with progress 0.
        DataBase db = new FunctionHelper().getDatabase(main);
        assertEquals(2, db.TrainingDataBase().all().size());
        assertEquals(2, db.TrainingLevelDatabase().all("6").size());
        assertEquals(0, (int) db.GoalPercentageDataBase().all(6, 1).getProgress());

        // An empty list hides it; the rows of the next score reply show it again.
        page.setData(new ArrayList<>());
        assertEquals(View.GONE, list.getVisibility());
        // Segment 1 is asked for here; the reply must refill both rows and show the list again.
        main.getSegmentScore(1, -1, -1, -1, -1, false);
        Backend.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void offlineWithNothingCachedItAsksForTheInternet() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        ApiVariable.reset();
        Backend.network(main, false);
        while (Backend.nextStarted() != null) ;
        Backend.page(main, 41, null, 1);
        Intent dialog = Backend.nextStarted();
        assertEquals(OptionDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(122, OptionDialog.dialogModel.getType());
    }
}
