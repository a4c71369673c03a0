/*
 * Robolectric tests for a level's units page, opened through Backend.page with page 77 and skill
 * 1, Beginner, Reading, level 11. Helpers open the page and wait for rows, and unfold the first
 * unit's segments. Others press more-menu items through the static SkillUnitFragment.binding,
 * build file paths with FunctionHelper.getFilePath, and read the class of the next started
 * activity. The tests cover listing and caching, and favorites online and offline. They also cover
 * paid download and removal of the level's files, the purchase and internet gates on them, and
 * which accounts may open a segment.
 */
package com.rennevo.expert.form.skill;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.dataBase.DataBase;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.purchase.PurchaseDialog;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.model.UnitParamsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The units of skill 1 (Reading), level 11 (Beginner) on page 77, their favorites, the
 * level's download and removal, and opening a segment.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillUnitFragmentTest {
    /**
     * The removal test writes each of these and expects each gone, while a file outside this list
     * survives.
     */
    private static final String[] FILES = {"reading.html", "reading_mean.html", "sound.wav"};

    private static RecyclerView open(MainActivity main) throws Exception {
        // Arguments in order: skill id, level title, skill title, level id.
        SkillUnitFragment page = Backend.page(main, 77, Arrays.asList("1", "Beginner", "Reading", "11"), 2);
        RecyclerView list = page.getView().findViewById(R.id.list);
        // Every caller gets a list whose rows are laid out, so getChildAt(0) can be read at once.
        Backend.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The segments of the unit in row 0, unfolded by a tap on the row. */
    private static RecyclerView segments(RecyclerView units) throws Exception {
        units.getChildAt(0).performClick();
        // After the tap unfolds row 0, its nested list is looked up inside that row.
        RecyclerView segments = units.getChildAt(0).findViewById(R.id.list);
        Backend.waitFor(() -> segments.getChildCount() > 0);
        return segments;
    }

    /** The more-menu's item (download or remove) on the unit page. */
    private static void more(int item) {
        // binding is read statically from SkillUnitFragment; the more button shows dialogMore,
        // where the given item is clicked.
        SkillUnitFragment.binding.more.performClick();
        SkillUnitFragment.binding.dialogMore.findViewById(item).performClick();
    }

    private static File file(MainActivity main, String name) {
        // The tests compare against files the page itself writes and deletes, so both must resolve
        // through getFilePath.
        return new File(new FunctionHelper().getFilePath(name, main));
    }

    private static String started() {
        Intent intent = Backend.nextStarted();
        // Null once no started activity is left, otherwise the started component's class name.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void showsTheLevelsUnitsWithTheirGemsXpAndSegments() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        RecyclerView units = open(main);

        assertEquals(2, units.getAdapter().getItemCount());
        assertEquals("At the market", text(units.getChildAt(0), R.id.title));
        assertEquals("10", text(units.getChildAt(0), R.id.gem_total));
        assertEquals("50", text(units.getChildAt(0), R.id.xp_total));
        // Row 0 holds one unit's 10 gems and 50 XP; the page header sums both units to 20 and 100.
        assertEquals("20", text(SkillUnitFragment.binding.getRoot(), R.id.gem_total));
        assertEquals("100", text(SkillUnitFragment.binding.getRoot(), R.id.xp_total));
        RecyclerView segments = segments(units);
        assertEquals(4, segments.getAdapter().getItemCount());
        assertEquals("Reading text", text(segments.getChildAt(0), R.id.text));
        // A guest has made no progress in the segment, so step_user is 0.
        assertEquals("0", text(segments.getChildAt(0), R.id.step_user));

        DataBase db = new FunctionHelper().getDatabase(main);
        assertEquals(2, db.SkillUnitDatabase().allWhitSkillIdAndLevelId("1", "11").size());
        assertEquals(4, db.UnitSegmentDatabase().all("1", "0").size());
    }

    @Test
    public void offlineItShowsTheCachedUnitsWithoutScoresOrElseTheEmptyView() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        Backend.network(main, false);
        SkillUnitFragment empty = Backend.page(main, 77, Arrays.asList("1", "Beginner", "Reading", "11"), 2);
        // With no network and no cached units the page shows the empty view, hides the list and
        // starts no dialog.
        assertEquals(View.VISIBLE, empty.getView().findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, empty.getView().findViewById(R.id.list).getVisibility());
        assertNull(Backend.nextStarted());

        Backend.network(main, true);
        // The online open fills the cache, and the next open, offline, reads from it.
        open(main);
        Backend.network(main, false);
        RecyclerView units = open(main);
        assertEquals("At the market", text(units.getChildAt(0), R.id.title));
        // Offline there are no scores: the header gem total is 0, and the score box is INVISIBLE,
        // keeping its layout space.
        assertEquals("0", text(SkillUnitFragment.binding.getRoot(), R.id.gem_total));
        assertEquals(View.INVISIBLE, SkillUnitFragment.binding.boxScore.getVisibility());
    }

    @Test
    public void theHeartAddsTheUnitToTheFavoritesAndTakesItOut() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        RecyclerView units = open(main);
        units.getChildAt(0).findViewById(R.id.favorite).performClick();
        // The heart's request finishes asynchronously, so the wait is on the shown fragment's
        // in-memory model, reached through main.skillUnitFragment.
        Backend.waitFor(() -> main.skillUnitFragment.skillDataModels.get(0).getFavorite() == 1);
        assertEquals("At the market is in your favorites", ShadowToast.getTextOfLatestToast());

        // The server kept it: the next unit list brings it into the table.
        units = open(main);
        // Reopening fetches the list again, so the wait passes only if the server returned
        // favorite 1 into the table.
        DataBase db = new FunctionHelper().getDatabase(main);
        Backend.waitFor(() -> db.SkillUnitDatabase().allWhitSkillIdAndLevelId("1", "11").get(0).getFavorite() == 1);

        units.getChildAt(0).findViewById(R.id.favorite).performClick();
        // The second tap removes it; the toast is awaited before the model is checked.
        Backend.waitFor(() -> "At the market is no longer in your favorites".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, (int) main.skillUnitFragment.skillDataModels.get(0).getFavorite());

        // Offline nothing is sent.
        Backend.network(main, false);
        while (Backend.nextStarted() != null) ;
        // Earlier starts were drained just above, so the intent read next comes from this offline
        // tap.
        units.getChildAt(0).findViewById(R.id.favorite).performClick();
        assertEquals(OptionDialog.class.getName(), started());
        assertEquals(122, OptionDialog.dialogModel.getType());
        // The model keeps favorite 0 because nothing was sent.
        assertEquals(0, (int) main.skillUnitFragment.skillDataModels.get(0).getFavorite());
    }

    @Test
    public void aPaidAccountDownloadsTheFilesTheLevelLacks() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        open(main);
        // The account becomes paid after the page is open, so the menu's check is made at tap
        // time.
        Backend.pay(main);
        // A local sound.wav with known content; the download must leave a file that is already
        // present.
        Files.write(file(main, "sound.wav").toPath(), "kept".getBytes());

        more(R.id.download);
        View dialog = main.findViewById(R.id.dialog_download);
        assertEquals(View.VISIBLE, dialog.getVisibility());
        dialog.findViewById(R.id.start_download_dialog).performClick();
        // image_complete turning visible marks the end of the download.
        Backend.waitFor(() -> dialog.findViewById(R.id.image_complete).getVisibility() == View.VISIBLE);

        // reading.html must match the stub server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/reading.html")), Files.readAllBytes(file(main, "reading.html").toPath()));
        assertTrue(file(main, "reading_mean.html").exists());
        // The existing file keeps its content, so only missing files were fetched.
        assertEquals("kept", new String(Files.readAllBytes(file(main, "sound.wav").toPath())));
    }

    @Test
    public void aPaidAccountRemovesTheLevelsFiles() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        open(main);
        Backend.pay(main);
        // Each level file holds its own name as content; other.html is not one of the level's
        // files and must survive.
        for (String name : FILES) Files.write(file(main, name).toPath(), name.getBytes());
        Files.write(file(main, "other.html").toPath(), "other".getBytes());

        more(R.id.remove);
        View dialog = main.findViewById(R.id.dialog_download_remove);
        dialog.findViewById(R.id.delete).performClick();
        // complete turning visible marks the end of the removal.
        Backend.waitFor(() -> dialog.findViewById(R.id.complete).getVisibility() == View.VISIBLE);

        for (String name : FILES) assertFalse(name, file(main, name).exists());
        assertTrue(file(main, "other.html").exists());
    }

    @Test
    public void downloadAndRemoveAreLockedForAnUnpaidAccountAndNeedTheInternet() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        open(main);
        while (Backend.nextStarted() != null) ;

        // Unpaid, the download item starts PurchaseDialog with type 6 and leaves the download
        // dialog hidden; remove gives type 7.
        more(R.id.download);
        assertEquals(PurchaseDialog.class.getName(), started());
        assertEquals(6, main.purchaseAdvertisingModel.getType());
        assertEquals(View.GONE, main.findViewById(R.id.dialog_download).getVisibility());
        more(R.id.remove);
        assertEquals(PurchaseDialog.class.getName(), started());
        assertEquals(7, main.purchaseAdvertisingModel.getType());
        assertEquals(View.GONE, main.findViewById(R.id.dialog_download_remove).getVisibility());

        Backend.network(main, false);
        // Still unpaid but offline, the tap starts OptionDialog type 122 instead of
        // PurchaseDialog, so the internet check comes first.
        more(R.id.download);
        assertEquals(OptionDialog.class.getName(), started());
        assertEquals(122, OptionDialog.dialogModel.getType());
    }

    @Test
    public void aSegmentOpensInUnitActivityOnlyForAnAccountThatMayOpenIt() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        RecyclerView segments = segments(open(main));
        while (Backend.nextStarted() != null) ;

        // Unpaid (and not free): the limitations sheet, nothing started.
        segments.getChildAt(0).performClick();
        // Waiting for the fragment tagged limitations ensures the tap was handled before checking
        // that nothing started.
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("limitations") != null);
        assertNull(Backend.nextStarted());

        Backend.pay(main);
        segments.getChildAt(0).performClick();
        assertEquals(UnitActivity.class.getName(), started());
        // UnitActivity's parameters sit in its static unitParamsModel. They are unit 101, segment
        // 1 both given and selected, part type 0, and the very MainActivity instance.
        UnitParamsModel params = UnitActivity.unitParamsModel;
        assertEquals(101, params.getUnitId());
        assertEquals(1, params.getSegmentId());
        assertEquals(1, params.getSegmentSelectId());
        assertEquals(0, params.getPartType());
        assertSame(main, params.getMainActivity());
    }
}
