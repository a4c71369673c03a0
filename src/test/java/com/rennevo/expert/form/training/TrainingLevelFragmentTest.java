/*
 * Robolectric test of a training's levels page. beginner opens the trainings page (41), taps the
 * training in the given row, and checks the gem total on its Beginner card. It then taps the card
 * and returns the next fragment shown. A movie training's level leads to TrainingMovieFragment and
 * a grammar training's level leads to TrainingUnitFragment. The chosen level ids are read from
 * their static fields.
 */
package com.rennevo.expert.form.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A training's levels (page 78); the movie training's open its movies (44), the others their units (83). */
@RunWith(RobolectricTestRunner.class)
public class TrainingLevelFragmentTest {

    /** From the trainings page: the training in row, then its level Beginner. */
    private static Fragment beginner(MainActivity main, int row, String gems) throws Exception {
        TrainingFragment trainings = Backend.page(main, 41, null, 1);
        RecyclerView list = trainings.getView().findViewById(R.id.list);
        // The test waits until the list has bound more rows than the index, so getChildAt(row) is
        // not null.
        Backend.waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        Fragment levels = Backend.next(main, trainings);
        Backend.waitFor(() -> Backend.withText(levels.getView(), "Beginner") != null);
        // The Beginner label's parent is the card holding gem_total. The card's own parent is the
        // clickable view.
        View card = (View) Backend.withText(levels.getView(), "Beginner").getParent();
        assertEquals(gems, ((TextView) card.findViewById(R.id.gem_total)).getText().toString());
        ((View) card.getParent()).performClick();
        return Backend.next(main, levels);
    }

    @Test
    public void aLevelOpensItsMoviesOrItsUnits() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        ApiVariable.reset();
        // Movies and animation, Beginner: two movies of 3+3 gems.
        assertTrue(beginner(main, 0, "12") instanceof TrainingMovieFragment);
        // The movie page keeps the chosen level id in a static field. Here it is "11".
        assertEquals("11", TrainingMovieFragment.level);
        // Grammar, Beginner: two units of 2+3 gems.
        assertTrue(beginner(main, 1, "10") instanceof TrainingUnitFragment);
        // Opening units straight from a level keeps the level id "61", and movie_id "-1" because
        // no movie was chosen.
        assertEquals("61", TrainingUnitFragment.level);
        assertEquals("-1", TrainingUnitFragment.movie_id);
    }
}
