/*
 * Drives the dictionary screens under Robolectric: the dictionary page inside MainActivity, the
 * DictionaryActivity opened as a lesson opens it, and the sheet that translates text copied in a
 * lesson. Before each test, static flags, the chosen language and any downloaded dictionary file
 * are cleared, because they outlive the test's objects and would carry over. The search helpers
 * hide the view they wait on before tapping, so a later wait can only be met by the new reply.
 * Offline and error cases are checked by the type of the OptionDialog the app starts last.
 */
package com.rennevo.expert.form.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.course.UnitCourseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    /**
     * The Robolectric application, used for file paths, the clipboard service and the intents that
     * open DictionaryActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared helper for the settings preferences, file paths, unzipping and the app database these
     * tests read or clear.
     */
    private final FunctionHelper functionHelper = new FunctionHelper();
    private MainActivity main;

    /**
     * ApiVariable is reset before the main screen opens, so the main screen fetches again instead
     * of reusing flags an earlier test set.
     */
    @Before
    public void signIn() throws Exception {
        ApiVariable.reset();
        Setting.isDictionary = false; // what DictionaryActivity found in an earlier test's files
        UnitCourseFragment.openSheet = false; // an earlier test's sheet, never closed
        functionHelper.getSettingSharedPreferences(app).setLanguageId(1); // Persian: categories 1 and 2
        main = Backend.openMainAsGuest();
        // The file is removed after the guest sign-in, so every test starts with no offline
        // dictionary unless it unzips one itself; the download button's visibility depends on
        // this.
        new File(functionHelper.getFilePath1(Setting.dictionaryDatabase, app)).delete(); // an earlier test's download
    }

    /** English to Persian, Persian to English, then English to English, on the dictionary page. */
    @Test
    public void thePageLooksUpAWordInEitherDirection() throws Exception {
        // page() returns only once the directions have arrived, so the label below is already
        // filled.
        View page = page();
        // The meaning's language follows the language id 1 set in signIn.
        assertEquals("Persian", text(page, R.id.language_label_mean));
        assertEquals("کتاب", search(page, "book"));
        // The empty-state view is passed as the view to wait on, so this call passes once the
        // empty state shows and checks no list row.
        search(page, "کتاب", R.id.empty); // a Persian word: not English to Persian
        // Swapping the direction turns the same Persian word into a valid query whose first
        // meaning is "book".
        page.findViewById(R.id.language_change).performClick();
        assertEquals("book", search(page, "کتاب"));
        // English to English returns a definition rather than one word, so only part of the
        // meaning is checked.
        page.findViewById(R.id.language_en).performClick();
        assertTrue(search(page, "book").contains("printed pages"));
    }

    /** Offline: no cached directions (122), no search (122); the server's empty answer shows the empty state. */
    @Test
    public void thePageNeedsTheServerToSearch() throws Exception {
        View page = page();
        // The list must be hidden while the empty state shows, not just covered by it.
        search(page, "zebra", R.id.empty);
        assertEquals(View.GONE, page.findViewById(R.id.list).getVisibility());
        // With the network off, tapping search starts dialog 122 instead of calling the server.
        Backend.network(main, false);
        page.findViewById(R.id.search_word).performClick();
        assertDialog(122);
        // With the cached categories deleted, reopening the page has to fetch its directions, and
        // offline that also ends in dialog 122.
        functionHelper.getDatabase(app).CategoryDictonaryDataBase().delete();
        main.initialPage(Setting.Pages.Dictionary, null);
        assertDialog(122);
    }

    /** An error reply (a device the server does not know) while fetching the directions: dialog 121. */
    @Test
    public void aServerErrorIsShown() throws Exception {
        // Replacing the device token makes the server reject the directions request, which the
        // page shows as dialog 121.
        Setting.settingModel.setToken("unknown");
        main.initialPage(Setting.Pages.Dictionary, null);
        assertDialog(121);
    }

    /** The lesson's dictionary screen searches the server while no offline dictionary is there. */
    @Test
    public void theLessonDictionarySearchesOnline() throws Exception {
        DictionaryActivity dictionary = openFromLesson();
        // The download button shows because signIn deleted the offline dictionary file.
        assertEquals(View.VISIBLE, dictionary.findViewById(R.id.download).getVisibility());
        assertEquals("سیب", search(dictionary.findViewById(android.R.id.content), "apple"));
        search(dictionary.findViewById(android.R.id.content), "سیب", R.id.empty); // English to Persian only
        Backend.network(dictionary, false);
        dictionary.findViewById(R.id.search_word).performClick();
        assertDialog(122);
    }

    /** The download installs the offline dictionary, which then answers without the internet. */
    @Test
    public void theOfflineDictionaryDownloads() throws Exception {
        // The download is started from its button and confirmed in the dialog that follows.
        DictionaryActivity dictionary = openFromLesson();
        dictionary.findViewById(R.id.download).performClick();
        dictionary.findViewById(R.id.start_download_dialog).performClick();
        File file = new File(functionHelper.getFilePath1(Setting.dictionaryDatabase, app));
        // Both are awaited: the flag alone could be set before the file is complete, and the
        // network must not be cut while the download is still running.
        Backend.waitFor(() -> Setting.isDictionary && file.exists());
        // From here on the network is off, so any meaning shown must come from the downloaded
        // file.
        Backend.network(dictionary, false);
        ((EditText) dictionary.findViewById(R.id.search)).setText("book");
        // With the offline dictionary, typing alone fills the list; no search tap is made.
        assertEquals("کتاب", firstMean(dictionary.findViewById(R.id.list)));
        ((EditText) dictionary.findViewById(R.id.search)).setText("کتاب");
        assertEquals("book", firstMean(dictionary.findViewById(R.id.list)));
    }

    /** Deleting the offline dictionary removes its file and offers the download again. */
    @Test
    public void theOfflineDictionaryDeletes() throws Exception {
        File file = new File(functionHelper.getFilePath1(Setting.dictionaryDatabase, app));
        // Unzipping the server's archive into the root directory puts the file at the path the
        // download would use, and unzip returns false on failure.
        assertTrue(functionHelper.unzip("stubs/server/files/dictionary.zip", functionHelper.getRootDirPath(app)));
        DictionaryActivity dictionary = openFromLesson();
        // The delete button shows only because the activity found the unzipped file when it
        // opened.
        assertEquals(View.VISIBLE, dictionary.findViewById(R.id.delete).getVisibility());
        dictionary.findViewById(R.id.delete).performClick();
        // The confirm button is looked up inside dialog_remove, because the page's own button has
        // the same id, delete.
        dictionary.findViewById(R.id.dialog_remove).findViewById(R.id.delete).performClick();
        assertFalse(file.exists());
        // Deleting must clear both the file and the shared flag that other screens read.
        assertFalse(Setting.isDictionary);
        assertEquals(View.VISIBLE, dictionary.findViewById(R.id.download).getVisibility());
    }

    /** Text copied in a lesson is translated in a sheet, by the server while there is no offline dictionary. */
    @Test
    public void copiedLessonTextIsTranslated() throws Exception {
        assertEquals("کتاب", firstMean(copyInLesson("book")));
    }

    /** With the offline dictionary installed, the sheet reads it (a word only it has), not the server. */
    @Test
    public void copiedLessonTextIsTranslatedByTheOfflineDictionary() throws Exception {
        // The archive is installed directly so this test does not depend on the download flow.
        assertTrue(functionHelper.unzip("stubs/server/files/dictionary.zip", functionHelper.getRootDirPath(app)));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(functionHelper.getFilePath1(Setting.dictionaryDatabase, app), null, 0);
        // The added row uses category 1, one of the two Persian categories set in signIn; the
        // server gives no meaning for "zebra" in the earlier test, so a meaning here proves the
        // local file was read.
        db.execSQL("INSERT INTO Dictionary (category_id, word, description) VALUES (?, ?, ?)", new Object[]{1, "zebra", "گورخر"});
        db.close();
        openFromLesson().finish(); // it finds the installed file
        assertEquals("گورخر", firstMean(copyInLesson("zebra")));
    }

    /** Opens the unit's reading text as its segment list does, copies text and gives the sheet's list. */
    private RecyclerView copyInLesson(String text) throws Exception {
        // A 10000 ms duration is registered for sound.wav, so the shadow media player can prepare
        // the unit's sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(functionHelper.getFilePath("sound.wav", app)), new ShadowMediaPlayer.MediaInfo(10000, 0));
        UnitActivity unit = Backend.openUnit(main, 101, "Reading text", 1, 1, 0);
        WebView page = unit.findViewById(R.id.webview);
        // Each poll advances the main looper by 200 ms, so the unit's delayed work runs until the
        // web view has loaded a page.
        Backend.waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // its later downloads wait a second
            return shadowOf(page).getLastLoadedUrl() != null;
        });
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        // Setting the clip is what opens the sheet, which the unit adds under the tag
        // "add_photo_dialog_fragment".
        Backend.waitFor(() -> unit.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment") instanceof DictionaryWordFragment);
        DictionaryWordFragment sheet = (DictionaryWordFragment) unit.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        // The fragment is found before its view is created, so the view is awaited separately.
        Backend.waitFor(() -> sheet.getView() != null);
        return sheet.getView().findViewById(R.id.list);
    }

    /**
     * Opens the dictionary page and waits until it is the frame's fragment, its detail box is
     * visible and the meaning-language label has text.
     */
    private View page() throws Exception {
        main.initialPage(Setting.Pages.Dictionary, null);
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof DictionaryFragment
                && main.findViewById(R.id.box_detail).getVisibility() == View.VISIBLE
                && ((TextView) main.findViewById(R.id.language_label_mean)).length() > 0); // its directions have come
        return main.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
    }

    /**
     * Opens DictionaryActivity directly, the way a lesson's intent would.
     */
    private DictionaryActivity openFromLesson() throws Exception {
        DictionaryActivity dictionary = Backend.open(DictionaryActivity.class, new Intent(app, DictionaryActivity.class));
        // Its directions run a search of the empty field: answered before a test's own search.
        OkHttpClient client = (OkHttpClient) ApiClient.getRetrofitInstance().callFactory();
        // A running-calls count of zero on the shared OkHttp client means the empty-field search
        // has been answered, so its late reply cannot overwrite a test's own results.
        Backend.waitFor(() -> dictionary.findViewById(R.id.box_search).getVisibility() == View.VISIBLE
                && client.dispatcher().runningCallsCount() == 0);
        return dictionary;
    }

    /** Types the word, taps search and gives the first result's meaning, once the result shown is the word's. */
    private static String search(View screen, String word) throws Exception {
        // Waiting on the list alone is not enough: its first row must show the searched word, or
        // an earlier reply could still be on screen.
        search(screen, word, R.id.list);
        RecyclerView list = screen.findViewById(R.id.list);
        Backend.waitFor(() -> Backend.row(list, 0) != null && word.equals(text(Backend.row(list, 0), R.id.text)));
        return text(Backend.row(list, 0), R.id.mean);
    }

    /**
     * Types the word, hides the given view, taps search and waits until that view is visible
     * again.
     */
    private static void search(View screen, String word, int shown) throws Exception {
        ((EditText) screen.findViewById(R.id.search)).setText(word);
        // Without hiding it first, a view left visible by an earlier search would end the wait at
        // once.
        screen.findViewById(shown).setVisibility(View.GONE);
        screen.findViewById(R.id.search_word).performClick();
        Backend.waitFor(() -> screen.findViewById(shown).getVisibility() == View.VISIBLE);
    }

    /**
     * Gives the first row's meaning once the list has rows.
     */
    private static String firstMean(RecyclerView list) throws Exception {
        Backend.waitFor(() -> {
            // Robolectric does not lay out this list by itself and rows are created only in
            // layout, so each poll measures with unspecified specs (0) and lays it out at 480×800.
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            return list.getChildCount() > 0;
        });
        return text(list.getChildAt(0), R.id.mean);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The app's last started screen is the option dialog of this type. */
    private static void assertDialog(int type) throws Exception {
        Intent[] last = {null};
        Backend.waitFor(() -> {
            for (Intent next = Backend.nextStarted(); next != null; next = Backend.nextStarted()) last[0] = next;
            return last[0] != null;
        });
        assertEquals(OptionDialog.class.getName(), last[0].getComponent().getClassName());
        assertEquals(type, OptionDialog.dialogModel.getType());
    }
}
