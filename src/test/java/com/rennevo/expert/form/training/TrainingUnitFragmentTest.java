/*
 * Robolectric tests of a training level's units page (page 83), opened with either the GRAMMAR or
 * the MOVIE arguments. The tests reach the fragment through its static binding and
 * main.trainingUnitFragment. They check the unit rows with their gem and XP totals and the
 * segments of an opened unit. They check that the heart toggles a unit's favorite mark in the
 * model and in TrainingUnitDatabase. They also check that the More menu's download and remove are
 * locked behind a PurchaseDialog for a guest, and after payment download and delete the level's
 * files.
 */
package com.rennevo.expert.form.training;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.dataBase.DataBase;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.purchase.PurchaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** A training level's units on page 83, their favorites, and the level's files. */
@RunWith(RobolectricTestRunner.class)
public class TrainingUnitFragmentTest {
    /**
     * The argument lists passed to page 83. GRAMMAR ends with "-1", the movie_id a level opened
     * without a movie gets. MOVIE ends with the movie's id "71".
     */
    private static final List<String> GRAMMAR = Arrays.asList("6", "Beginner", "Grammar", "61", "-1"),
            MOVIE = Arrays.asList("1", "The lost key", "Beginner", "11", "71");

    private static RecyclerView open(MainActivity main, List<String> strings) throws Exception {
        TrainingUnitFragment page = Backend.page(main, 83, strings, 2);
        RecyclerView list = page.getView().findViewById(R.id.list);
        // The test waits for bound rows, because rows are read with getChildAt.
        Backend.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The static TrainingUnitFragment.binding belongs to the last unit page opened. The helper
     * clicks More and then the given item in the dialog it shows.
     */
    private static void more(int item) {
        TrainingUnitFragment.binding.more.performClick();
        TrainingUnitFragment.binding.dialogMore.findViewById(item).performClick();
    }

    private static File file(MainActivity main, String name) {
        // The local path is built by FunctionHelper.getFilePath, so the test checks the same place
        // the download writes to.
        return new File(new FunctionHelper().getFilePath(name, main));
    }

    private static void lockedAs(int type, MainActivity main) {
        // The next started activity must be PurchaseDialog, and main's purchaseAdvertisingModel
        // must carry the expected lock type.
        Intent intent = Backend.nextStarted();
        assertEquals(PurchaseDialog.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, main.purchaseAdvertisingModel.getType());
    }

    @Test
    public void showsTheLevelsUnitsWithTheirGemsXpAndSegments() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        RecyclerView units = open(main, GRAMMAR);

        assertEquals(2, units.getAdapter().getItemCount());
        assertEquals("Present simple", text(units.getChildAt(0), R.id.title));
        // A unit's gems are its segments' gems added up, 2 + 3 = 5. The page header totals both
        // units, 5 + 5 = 10.
        assertEquals("5", text(units.getChildAt(0), R.id.gem_total));
        assertEquals("10", text(TrainingUnitFragment.binding.getRoot(), R.id.gem_total));
        assertEquals("50", text(TrainingUnitFragment.binding.getRoot(), R.id.xp_total));
        // Tapping a unit unfolds its segment list inside the same row. The test waits until both
        // segments are bound.
        units.getChildAt(0).performClick();
        RecyclerView segments = units.getChildAt(0).findViewById(R.id.list);
        Backend.waitFor(() -> segments.getChildCount() > 1);
        assertEquals("Grammar lesson", text(segments.getChildAt(0), R.id.text));
        assertEquals("Build sentences", text(segments.getChildAt(1), R.id.text));

        DataBase db = new FunctionHelper().getDatabase(main);
        // The two units are stored under skill "6" and level "61", and unit "1"'s two segments
        // under ("6", "1").
        assertEquals(2, db.TrainingUnitDatabase().allWhitSkillIdAndLevelId("6", "61").size());
        assertEquals(2, db.UnitSegmentDatabase().all("6", "1").size());
    }

    @Test
    public void theHeartAddsTheUnitToTheFavoritesAndTakesItOut() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        RecyclerView units = open(main, GRAMMAR);
        units.getChildAt(1).findViewById(R.id.favorite).performClick();
        // The toast names the unit "Articles", and the in-memory model for row 1 has favorite set
        // to 1.
        Backend.waitFor(() -> "Articles is in your favorites".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, (int) main.trainingUnitFragment.trainingUnitModels.get(1).getFavorite());

        // Reopening the page reads the stored units. Only the second one has favorite 1.
        units = open(main, GRAMMAR);
        DataBase db = new FunctionHelper().getDatabase(main);
        Backend.waitFor(() -> db.TrainingUnitDatabase().allWhitSkillIdAndLevelId("6", "61").get(1).getFavorite() == 1);
        assertEquals(0, (int) db.TrainingUnitDatabase().allWhitSkillIdAndLevelId("6", "61").get(0).getFavorite());

        units.getChildAt(1).findViewById(R.id.favorite).performClick();
        Backend.waitFor(() -> "Articles is no longer in your favorites".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, (int) main.trainingUnitFragment.trainingUnitModels.get(1).getFavorite());
    }

    @Test
    public void aMoviesFilesDownloadAndGoOnlyForAPaidAccount() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        open(main, MOVIE);
        while (Backend.nextStarted() != null) ;
        more(R.id.download);
        // As a guest, download is locked with type 8 and remove with type 9.
        lockedAs(8, main);
        more(R.id.remove);
        lockedAs(9, main);

        Backend.pay(main);
        more(R.id.download);
        View dialog = main.findViewById(R.id.dialog_download);
        // After payment, the download dialog is started. The test waits until its complete image
        // shows before comparing files.
        dialog.findViewById(R.id.start_download_dialog).performClick();
        Backend.waitFor(() -> dialog.findViewById(R.id.image_complete).getVisibility() == View.VISIBLE);
        String[] names = {"video.mp4", "subtitle_fa.srt", "subtitle_en.srt"};
        for (String name : names) {
            // Each downloaded file must match the stub server's copy byte for byte. The file name
            // is the assertion message.
            assertArrayEquals(name, Files.readAllBytes(Paths.get("stubs/server/files", name)), Files.readAllBytes(file(main, name).toPath()));
        }

        more(R.id.remove);
        View remove = main.findViewById(R.id.dialog_download_remove);
        remove.findViewById(R.id.delete).performClick();
        // Remove deletes all three files once its complete view shows.
        Backend.waitFor(() -> remove.findViewById(R.id.complete).getVisibility() == View.VISIBLE);
        for (String name : names) assertFalse(name, file(main, name).exists());
    }
}
