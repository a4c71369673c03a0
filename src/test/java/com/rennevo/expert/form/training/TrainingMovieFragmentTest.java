/*
 * Robolectric test of the movies page of a movie-training level (page 44). It first shows page 78
 * for the movie training, then page 44 for level "11", and waits for the movie "A rainy day". It
 * checks that movie's gem total and that both of the level's movies are stored under the level id.
 * Tapping the movie card opens TrainingUnitFragment with that movie's single unit, which is also
 * stored.
 */
package com.rennevo.expert.form.training;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The movies of a level of the movie training (page 44, TrainingMovie); a movie opens its units. */
@RunWith(RobolectricTestRunner.class)
public class TrainingMovieFragmentTest {

    @Test
    public void showsTheLevelsMoviesAndAMovieOpensItsUnits() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        Backend.page(main, 78, Arrays.asList("Movies and animation", "1"), 1); // the way to the movies
        // The strings are the page arguments, ending with the level id "11" that the stored movies
        // are looked up by below.
        TrainingMovieFragment movies = Backend.page(main, 44, Arrays.asList("1", "Beginner", "Movies and animation", "11"), 2);
        Backend.waitFor(() -> Backend.withText(movies.getView(), "A rainy day") != null);
        View card = (View) Backend.withText(movies.getView(), "A rainy day").getParent();
        // A movie's card totals its units' gems: 3 + 3 gives "6", which matches the level's "12"
        // for two such movies.
        assertEquals("6", ((TextView) card.findViewById(R.id.gem_total)).getText().toString());
        // Both movies of the level are written to TrainingMovieDatabase under level id "11".
        assertEquals(2, new FunctionHelper().getDatabase(main).TrainingMovieDatabase().allWhitLevelId("11").size());

        ((View) card.getParent()).performClick();
        TrainingUnitFragment units = (TrainingUnitFragment) Backend.next(main, movies);
        RecyclerView list = units.getView().findViewById(R.id.list);
        Backend.waitFor(() -> list.getChildCount() > 0);
        // The movie has exactly one unit, titled like the movie.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A rainy day", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // A movie's units are kept under the movie's id.
        assertEquals(1, new FunctionHelper().getDatabase(main).TrainingUnitDatabase().allWhitSkillIdAndLevelId("1", "72").size());
    }
}
