/*
 * Robolectric tests of the Leitner box page, its cards, its add, edit and delete dialogs, backup
 * and restore, and the dictionary's add button, all against the stub server. Most tests first run
 * Backend.leitnerWords, which leaves the data set account's words in the Leitner database file on
 * the device. They then open the main screen as a guest or as a newly signed-in account, and work
 * the page through its views. Dialogs are activities, so a test takes the started intent with
 * Backend.nextStarted and runs it with Backend.open. The helpers read whatever fragment is in the
 * main frame, through the field main, which each test sets first.
 */
package com.rennevo.expert.form.leitner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.leitner.model.LeitenrWordModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.purchase.PurchaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class LeitnerFragmentTest {
    /**
     * One helper serves database, preference and file-path lookups for the whole test.
     */
    private final FunctionHelper functionHelper = new FunctionHelper();
    private MainActivity main;

    @Before
    public void reset() {
        // These hold static state, so each test starts without a value left over from an earlier
        // test that could satisfy its checks on OptionDialog.dialogModel.
        ApiVariable.reset();
        OptionDialog.dialogModel = null;
    }

    @Test
    public void theSixBoxesCountTheirWordsAndThoseReady() throws Exception {
        Backend.leitnerWords();
        // The guest sees the words that leitnerWords left in the device's file.
        main = Backend.openMainAsGuest();
        leitnerPage();
        assertEquals(6, boxes().getAdapter().getItemCount());
        assertEquals("Box one", text(box(0), R.id.title_leitner_adapter));
        // Box one holds two words and both are ready; box two has one ready word.
        assertEquals("2", text(box(0), R.id.count_total_leitner_adapter));
        assertEquals("2", text(box(0), R.id.count_ready_leitner_adapter));
        assertEquals("1", text(box(1), R.id.count_ready_leitner_adapter));
        assertEquals("0", text(box(2), R.id.count_total_leitner_adapter));
        assertEquals("Learned", text(box(5), R.id.title_leitner_adapter));
        assertEquals("0", text(box(5), R.id.count_final_leitner_adapter));
        // isShown needs the view and each of its ancestors to be visible: box one shows a ready
        // count, while the last box shows its final count.
        assertTrue(box(0).findViewById(R.id.count_ready_leitner_adapter).isShown());
        assertTrue(box(5).findViewById(R.id.count_final_leitner_adapter).isShown());
    }

    @Test
    public void reviewingMovesAKnownWordOnAndAnUnknownOneBackToBoxOne() throws Exception {
        Backend.leitnerWords();
        main = Backend.openMainAsGuest();
        leitnerPage();
        box(0).performClick();
        // While unpaid, tapping a box starts the purchase dialog instead of opening the box.
        assertEquals(PurchaseDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        Backend.pay(main);

        // Box one: the shown word is known, so it waits two days in box two.
        LeitnerDetailFragment detail = openBox(0);
        // The count reads as the shown card's place over the number of cards in the box.
        assertEquals("1/2", text(detail.requireView(), R.id.count));
        String known = shownWord(detail);
        card(detail).findViewById(R.id.show_answer_leitner_detail_adapter).performClick();
        // The ready date is read just before and just after the tap, since the tap may cross into
        // the next second; a date equal to either one passes.
        String before = functionHelper.getDateNextDay(2);
        card(detail).findViewById(R.id.know_leitner_detail_adapter).performClick();
        String after = functionHelper.getDateNextDay(2);
        assertEquals("The word moved to box two.", ShadowToast.getTextOfLatestToast());
        LeitenrWordModel moved = word(known);
        assertEquals(2, (int) moved.getBoxId());
        assertTrue(moved.getDateReady(), moved.getDateReady().equals(before) || moved.getDateReady().equals(after)); // to the second
        // The word's ready time lies in the future, so it is not due yet.
        assertTrue(moved.getMicrotimeReady() > functionHelper.getMicrotime());

        // Box two: its ready word is not known, so it is due again at once in box one.
        leitnerPage();
        detail = openBox(1);
        assertEquals("water", shownWord(detail));
        card(detail).findViewById(R.id.dont_know_leitner_detail_adapter).performClick();
        assertEquals("The word moved back to box one.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, (int) word("water").getBoxId());
        assertTrue(word("water").getMicrotimeReady() <= functionHelper.getMicrotime());
        // After the answer, the app goes back to the box list by itself.
        Backend.waitFor(() -> Backend.shown(main) instanceof LeitnerFragment);

        // Box two now holds only the known word, which waits: the box tells how long (102).
        leitnerPage();
        box(1).performClick();
        // The waiting word keeps box two from opening; instead the dialog model holds this type.
        assertEquals(102, OptionDialog.dialogModel.getType());
    }

    @Test
    public void aWordAddedByHandStartsInBoxOne() throws Exception {
        Backend.leitnerWords();
        main = Backend.openMainAsGuest();
        // The add button starts LeitnerAddDialog as an activity, and the test then runs that
        // intent.
        leitnerPage().requireView().findViewById(R.id.add).performClick();
        LeitnerAddDialog add = Backend.open(LeitnerAddDialog.class, Backend.nextStarted());
        ((EditText) add.findViewById(R.id.word)).setText("river");
        ((EditText) add.findViewById(R.id.mean)).setText("a wide stream");
        add.findViewById(R.id.save).performClick();
        // With both fields filled, saving stores the word and closes the dialog.
        assertTrue(add.isFinishing());
        assertEquals(1, (int) word("river").getBoxId());
        assertEquals("a wide stream", word("river").getMean());
        // Idling lets the page refresh after the dialog, so box one's ready count goes from 2 to
        // 3.
        ShadowLooper.idleMainLooper();
        assertEquals("3", text(box(0), R.id.count_ready_leitner_adapter));
    }

    @Test
    public void aCardIsEditedAndDeleted() throws Exception {
        Backend.leitnerWords();
        main = Backend.openMainAsGuest();
        // Paying before the page opens means a tap on a box goes straight to its cards.
        Backend.pay(main);
        leitnerPage();
        LeitnerDetailFragment detail = openBox(1);
        card(detail).findViewById(R.id.edit_leitner_detail_adapter).performClick();
        LeitnerAddDialog edit = Backend.open(LeitnerAddDialog.class, Backend.nextStarted());
        // The dialog is an activity, so its fields are read from its window's decor view; the word
        // comes filled in.
        assertEquals("water", text(edit.getWindow().getDecorView(), R.id.word));
        ((EditText) edit.findViewById(R.id.mean)).setText("what we drink");
        edit.findViewById(R.id.save).performClick();
        assertEquals("what we drink", word("water").getMean());
        // Idling lets the pager bind the card again with the new meaning.
        ShadowLooper.idleMainLooper();
        assertNotNull(Backend.withText(card(detail), "what we drink"));

        card(detail).findViewById(R.id.remove_leitner_detail_adapter).performClick();
        // Removing first asks through an OptionDialog, and action1 confirms it.
        OptionDialog delete = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals("Delete this word?", text(delete.getWindow().getDecorView(), R.id.message));
        delete.findViewById(R.id.action1).performClick();
        assertEquals(null, word("water"));
        // Of the data set's three words, two remain.
        assertEquals(2, words().size());
    }

    @Test
    public void deletingAllEmptiesEveryBox() throws Exception {
        Backend.leitnerWords();
        main = Backend.openMainAsGuest();
        leitnerPage().requireView().findViewById(R.id.delete).performClick();
        OptionDialog all = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals("Delete all words?", text(all.getWindow().getDecorView(), R.id.message));
        all.findViewById(R.id.action1).performClick();
        assertEquals("All words were deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, words().size());
        ShadowLooper.idleMainLooper();
        // The box counts show the empty database only after the looper has run.
        assertEquals("0", text(box(0), R.id.count_total_leitner_adapter));
    }

    @Test
    public void theBackupSendsTheFileToTheAccount() throws Exception {
        Backend.leitnerWords();
        // Fresh values make a new account, which signs in on the device where the data set's file
        // was left.
        main = Backend.openMainSignedIn("leo@leitner.test", "0937000111");
        backUp();
        main.getProfile();
        // The file's address reaches the preferences only through the profile reply.
        Backend.waitFor(() -> !functionHelper.getSettingSharedPreferences(main).getLeitnerFile().isEmpty());
        // The test downloads the kept file itself and compares it byte for byte with the device's
        // file.
        byte[] kept = new OkHttpClient().newCall(new Request.Builder().url(functionHelper.getSettingSharedPreferences(main).getLeitnerFile()).build())
                .execute().body().bytes();
        assertTrue(Arrays.equals(Files.readAllBytes(leitnerFile().toPath()), kept));
    }

    /** A backup is listed and restored; a restore whose download fails leaves the words as they were. */
    @Test
    public void aBackupIsListedAndRestored() throws Exception {
        Backend.leitnerWords();
        main = Backend.openMainSignedIn("lia@leitner.test", "0937000222");
        backUp();
        LeitnerBackupRestoreDialog failed = restoreDialog();
        // The backup entry's params2 gets a suffix, so the download that the restore starts cannot
        // succeed.
        LeitnerBackupRestoreDialog.dialogModel.setParams2(LeitnerBackupRestoreDialog.dialogModel.getParams2() + ".gone");
        failed.findViewById(R.id.start).performClick();
        // A failed restore shows no end state to wait for, so the looper runs for about half a
        // second (20 × 25 ms) before the check.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(3, words().size());
        failed.finish();

        // The database is deleted so that the three words afterwards can only have come from the
        // restore.
        functionHelper.getLightnerDataBase(main).delete();
        LeitnerBackupRestoreDialog restore = restoreDialog();
        restore.findViewById(R.id.start).performClick();
        Backend.waitFor(() -> restore.findViewById(R.id.complete).getVisibility() == View.VISIBLE);
        assertEquals("The backup was restored.", text(restore.getWindow().getDecorView(), R.id.message));
        assertEquals(3, words().size());
    }

    @Test
    public void aDictionaryWordGoesIntoTheBoxOnce() throws Exception {
        // The language is set in the preferences before any screen starts and reads it.
        functionHelper.getSettingSharedPreferences(RuntimeEnvironment.getApplication()).setLanguageId(1); // English to Persian
        Backend.leitnerWords();
        main = Backend.openMainAsGuest();
        View page = Backend.page(main, Setting.Pages.Dictionary, null, 1).requireView();
        // Water is taken out first, so the first tap adds it anew and the second finds it already
        // in the box.
        functionHelper.getLightnerDataBase(main).deleteWord(word("water").getId());
        for (String expected : new String[]{"The word was added to your Leitner box.", "This word is already in your Leitner box."}) {
            found(page, "water").findViewById(R.id.add).performClick();
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        // The re-added word starts in box one, which brings the count back to three.
        assertEquals(1, (int) word("water").getBoxId());
        assertEquals(3, words().size());
    }

    @Test
    public void theFirstVisitBringsTheFileAndTheAccountsWordsOnce() throws Exception {
        // No leitnerWords beforehand: the data set's account signs in on a fresh device.
        main = Backend.openMainSignedIn(Backend.LEITNER_EMAIL, Backend.LEITNER_MOBILE);
        main.findViewById(R.id.leitner).performClick();
        // The wait ends once the file exists and the word fetch has changed the update time from
        // "1".
        Backend.waitFor(() -> leitnerFile().exists()
                && !functionHelper.getUpdateSharedPreferences(main).getMicrotimeLeitner().equals("1"));
        // Back on the page: words that came before their file wait no more.
        leitnerPage();
        // The words can land after the page has loaded, so the test waits for them.
        Backend.waitFor(() -> words().size() >= 3);
        ShadowLooper.idleMainLooper();
        List<String> names = new ArrayList<>();
        for (LeitenrWordModel word : words()) names.add(word.getWord());
        assertEquals(Arrays.asList("apple", "book", "water"), names);
        // The app database's Leitner table ends empty, while the file holds all three words.
        assertEquals(0, functionHelper.getDatabase(main).LeitnerDataBase().all().size());
    }

    @Test
    public void aNewAccountsFirstVisitBringsTheFileAndNoWords() throws Exception {
        main = Backend.openMainAsGuest();
        main.findViewById(R.id.leitner).performClick();
        // A new account gives no screen change to wait for, so the test waits until the Retrofit
        // client's OkHttp dispatcher has no running calls.
        OkHttpClient client = (OkHttpClient) ApiClient.getRetrofitInstance().callFactory();
        Backend.waitFor(() -> leitnerFile().exists() && client.dispatcher().runningCallsCount() == 0);
        // Idling delivers the callbacks posted to the main looper after the calls end.
        ShadowLooper.idleMainLooper();
        assertEquals("1", functionHelper.getUpdateSharedPreferences(main).getMicrotimeLeitner()); // no word came
        // The sum is zero only if neither the file nor the app database's table got a word.
        assertEquals(0, words().size() + functionHelper.getDatabase(main).LeitnerDataBase().all().size());
    }

    @Test
    public void anAccountsBackupComesBackWhereItsFileIsGone() throws Exception {
        Backend.leitnerWords();
        main = Backend.openMainSignedIn("lou@leitner.test", "0937000333");
        // Removing book before the backup sets the backup's two words apart from the data set's
        // three.
        functionHelper.getLightnerDataBase(main).deleteWord(word("book").getId());
        backUp();
        main.getProfile();
        Backend.waitFor(() -> !functionHelper.getSettingSharedPreferences(main).getLeitnerFile().isEmpty());

        // The settings' clear-files prompt (111) takes the file too.
        main.initialPage(111, null);
        Backend.open(OptionDialog.class, Backend.nextStarted()).findViewById(R.id.action1).performClick();
        // Confirming the prompt deletes the Leitner file along with the others.
        assertFalse(leitnerFile().exists());

        main.findViewById(R.id.leitner).performClick();
        // With the file gone, the next visit imports the account's backup, and the preference's
        // import flag marks its end.
        Backend.waitFor(() -> functionHelper.getSettingSharedPreferences(main).getIsImportLeitner());
        // The words are the backup's: book is missing and two remain.
        assertEquals(null, word("book"));
        assertEquals(2, words().size());
    }

    @Test
    public void emptyFieldsEmptyBoxesAndNoWordsAreRefused() throws Exception {
        Backend.leitnerWords();
        main = Backend.openMainAsGuest();
        View page = leitnerPage().requireView();
        page.findViewById(R.id.add).performClick();
        LeitnerAddDialog add = Backend.open(LeitnerAddDialog.class, Backend.nextStarted());
        ((EditText) add.findViewById(R.id.word)).setText("river");
        add.findViewById(R.id.save).performClick();
        // Saving with the meaning empty puts an error on that field and keeps the dialog open, and
        // no word is stored.
        assertEquals("Please fill in this field.", ((EditText) add.findViewById(R.id.mean)).getError().toString());
        assertFalse(add.isFinishing());
        assertEquals(null, word("river"));

        // Box three has no words; the started dialog is taken off the queue so it cannot be
        // mistaken for a later start.
        box(2).performClick();
        assertEquals("This box is empty.", OptionDialog.dialogModel.getMessage());
        Backend.nextStarted();

        functionHelper.getLightnerDataBase(main).delete();
        page.findViewById(R.id.delete).performClick();
        // With the database deleted, delete-all asks nothing and reports that there is nothing to
        // delete.
        assertEquals("There are no words to delete.", OptionDialog.dialogModel.getMessage());
    }

    @Test
    public void theBackupNeedsWordsAndTheNetworkAndTheRestoreListShowsServerErrors() throws Exception {
        Backend.leitnerWords();
        main = Backend.openMainSignedIn("lyn@leitner.test", "0937000444");
        View page = leitnerPage().requireView();
        Backend.network(main, false);
        page.findViewById(R.id.backup).performClick();
        // Offline, the backup is refused before any dialog of its own opens.
        assertEquals(122, OptionDialog.dialogModel.getType());
        Backend.network(main, true);
        functionHelper.getLightnerDataBase(main).delete();
        page.findViewById(R.id.backup).performClick();
        // With the network back but no words, the backup is still refused.
        assertEquals("There is nothing to back up yet.", OptionDialog.dialogModel.getMessage());

        String token = Setting.settingModel.getToken();
        Setting.settingModel.setToken("unknown to the server");
        // Setting.settingModel is static, so the finally block puts the real token back even when
        // the wait times out.
        try {
            page.findViewById(R.id.restore).performClick();
            Backend.waitFor(() -> OptionDialog.dialogModel.getType() == 121);
        } finally {
            Setting.settingModel.setToken(token);
        }
    }

    /** The restore dialog of the page's one backup, from the restore list. */
    private LeitnerBackupRestoreDialog restoreDialog() throws Exception {
        leitnerPage().requireView().findViewById(R.id.restore).performClick();
        // The restore list replaces the page in the main frame, so box and boxes now read its
        // rows.
        Backend.waitFor(() -> Backend.shown(main) instanceof LeitnerRestoreFragment && box(0) != null);
        assertEquals(1, boxes().getAdapter().getItemCount()); // the page's (the import's own went to the words' account)
        // A backup's title ends with its word count, three here.
        assertTrue(text(box(0), R.id.title).endsWith(": 3 words"));
        box(0).performClick();
        return Backend.open(LeitnerBackupRestoreDialog.class, Backend.nextStarted());
    }

    /** Backs the words up from the page's backup dialog (108), until the server has kept them. */
    private void backUp() throws Exception {
        leitnerPage().requireView().findViewById(R.id.backup).performClick();
        Intent next = Backend.nextStarted();
        // The backup dialog must be the next activity started; any other start fails here.
        assertEquals(LeitnerBackupRestoreDialog.class.getName(), next.getComponent().getClassName());
        LeitnerBackupRestoreDialog backup = Backend.open(LeitnerBackupRestoreDialog.class, next);
        backup.findViewById(R.id.start).performClick();
        // The complete view turning visible marks the server's reply.
        Backend.waitFor(() -> backup.findViewById(R.id.complete).getVisibility() == View.VISIBLE);
        assertEquals("The backup was saved.", text(backup.getWindow().getDecorView(), R.id.message));
        backup.findViewById(R.id.close).performClick();
    }

    /** The dictionary page's first result for word, looked up. */
    private static View found(View page, String word) throws Exception {
        ((EditText) page.findViewById(R.id.search)).setText(word);
        // The search button runs the lookup.
        page.findViewById(R.id.search_word).performClick();
        RecyclerView list = page.findViewById(R.id.list);
        // The wait checks the first row's text, because a row from an earlier lookup may still be
        // shown.
        Backend.waitFor(() -> Backend.row(list, 0) != null && word.equals(text(Backend.row(list, 0), R.id.text)));
        return Backend.row(list, 0);
    }

    private LeitnerFragment leitnerPage() throws Exception {
        // Mode 1 is passed to initialPage1 through Backend.page; the wait below makes sure at
        // least the first box row is laid out.
        LeitnerFragment page = Backend.page(main, Setting.Pages.Leitner, null, 1);
        Backend.waitFor(() -> box(0) != null);
        return page;
    }

    /** Taps a box and waits for its cards. */
    private LeitnerDetailFragment openBox(int position) throws Exception {
        box(position).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof LeitnerDetailFragment && Backend.shown(main).getView() != null);
        // One more idle lets the pager bind its cards before the test reads them.
        ShadowLooper.idleMainLooper();
        return (LeitnerDetailFragment) Backend.shown(main);
    }

    private static String shownWord(LeitnerDetailFragment detail) {
        // The current word is taken from the fragment's own list at the pager's current item.
        return detail.leitenrWordModels.get(((ViewPager) detail.requireView().findViewById(R.id.pager)).getCurrentItem()).getWord();
    }

    /** The pager's page that shows the current word. */
    private static View card(LeitnerDetailFragment detail) {
        // The pager keeps its neighbouring pages as children too, so the card is the child whose
        // word text matches the current word.
        ViewGroup pager = detail.requireView().findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            if (shownWord(detail).equals(text(card, R.id.word_leitner_detail_adapter))) return card;
        }
        throw new AssertionError("no card for " + shownWord(detail));
    }

    private RecyclerView boxes() {
        // This is the list of whatever fragment fills the main frame, whether the box list or the
        // restore list; it is null while that fragment has no view.
        View page = Backend.shown(main) == null ? null : Backend.shown(main).getView();
        return page == null ? null : page.findViewById(R.id.list);
    }

    /** The row at position of the page's list (a box, a backup), or null. */
    private View box(int position) {
        RecyclerView list = boxes();
        return list == null || list.getAdapter() == null ? null : Backend.row(list, position);
    }

    private File leitnerFile() {
        // The path of the Leitner database file, which lies outside the app's main database.
        return new File(functionHelper.getFilePath1(Setting.lightnerDatabase, main));
    }

    private List<LeitenrWordModel> words() {
        // Any failure to open or read the database, such as a deleted file, reads as no words, so
        // word() then returns null.
        try {
            return functionHelper.getLightnerDataBase(main).all();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private LeitenrWordModel word(String word) {
        // The first word that matches wins; null when none does.
        for (LeitenrWordModel model : words()) {
            if (model.getWord().equals(word)) return model;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
