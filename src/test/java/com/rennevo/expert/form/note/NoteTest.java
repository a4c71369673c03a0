/*
 * Covers the notes page against the test server. It lists notes already kept on the server,
 * writes, edits and deletes a note, checks that both fields are required and that an offline note
 * is held back, shows a server error, and opens the note screen from a lesson. Helpers drive the
 * UI. write taps add or edits the open note, titles waits for the list fragment and lays out its
 * RecyclerView to read row titles, and open taps a row. server waits until the local database has
 * no notes left to sync, then reads what the server holds through the same Note call.
 */
package com.rennevo.expert.form.note;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.note.model.NoteModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoteTest {
    /**
     * The application context gives labels and the note database independently of any screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // Each test starts on a fresh guest main screen. The user id and token the helpers send
        // come from Setting.settingModel afterwards.
        main = Backend.openMainAsGuest();
    }

    /** The note page brings the notes kept on the server (written on another device). */
    @Test
    public void theListSyncsWithTheServer() throws Exception {
        // The note is posted through the Note call before the page opens, so the title can only
        // appear through the page's own sync.
        sync("{\"note\":[{\"id\":\"-1\",\"title\":\"Verbs\",\"description\":\"go, went, gone\",\"status\":\"1\"}]}");
        main.initialPage(Setting.Pages.Note, null);
        assertEquals(List.of("Verbs"), titles(main));
    }

    /** A note written, edited and deleted on the page reaches the server with the next sync. */
    @Test
    public void aNoteIsWrittenEditedAndDeleted() throws Exception {
        main.initialPage(Setting.Pages.Note, null);
        titles(main);
        write(main, "Phrasal verbs", "give up");
        assertEquals(List.of("Phrasal verbs"), titles(main));
        assertEquals("Phrasal verbs", server().get(0).getTitle());
        // Row 0 is then opened and edited, and the server's first note must carry the new title.
        main.initialPage(Setting.Pages.Note, null); // the list as the server numbered it
        titles(main);
        open(main, 0);
        write(main, "Phrasal verbs 2", "give in");
        assertEquals(List.of("Phrasal verbs 2"), titles(main));
        assertEquals("Phrasal verbs 2", server().get(0).getTitle());
        open(main, 0);
        page(main).findViewById(R.id.delete).performClick();
        assertEquals(List.of(), titles(main));
        // Deleting leaves the note on the server with status 0 rather than removing it.
        assertEquals(0, (int) server().get(0).getStatus());
    }

    /** Title and description are required; offline, a new note stays on the device until the next sync. */
    @Test
    public void aNoteNeedsItsFieldsAndWaitsOfflineToBeSent() throws Exception {
        main.initialPage(Setting.Pages.Note, null);
        titles(main);
        while (Backend.nextStarted() != null) ShadowLooper.idleMainLooper();
        write(main, "", "");
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(new FunctionHelper().getLabel(app, "note_title_empty"), OptionDialog.dialogModel.getMessage());
        ((EditText) page(main).findViewById(R.id.title_note)).setText("Idioms");
        page(main).findViewById(R.id.save).performClick();
        // With a title filled in, the same save now fails on the description. The message is read
        // from the same static dialog model.
        assertEquals(new FunctionHelper().getLabel(app, "note_description_empty"), OptionDialog.dialogModel.getMessage());
        Backend.network(main, false);
        write(main, "Idioms", "break the ice");
        assertEquals(List.of("Idioms"), titles(main));
        // sync with empty info returns every note the server keeps. An empty list shows the
        // offline note stayed only on the device.
        assertEquals(List.of(), sync(""));
    }

    /** An error reply (a device the server does not know) to the sync: dialog 121. */
    @Test
    public void aServerErrorIsShown() throws Exception {
        // The page's sync is sent with a token the server does not know, which makes it reply with
        // an error.
        Setting.settingModel.setToken("unknown");
        main.initialPage(Setting.Pages.Note, null);
        ShadowLooper.idleMainLooper();
        String[] last = {null};
        Backend.waitFor(() -> {
            // Every started intent is drained on each poll and the last class name is kept, since
            // other screens may start before the error dialog.
            for (Intent next = Backend.nextStarted(); next != null; next = Backend.nextStarted()) last[0] = next.getComponent().getClassName();
            return OptionDialog.class.getName().equals(last[0]) && OptionDialog.dialogModel.getType() == 121;
        });
    }

    /** Inside a lesson, the notes open in their own screen, which writes a note and returns to its list. */
    @Test
    public void notesOpenFromALesson() throws Exception {
        NoteActivity.mainActivity = main; // as the lesson's more-menu sets it
        NoteActivity.lastview = 48; // the page it reopens: an earlier test's
        // Opened as its own activity, so the helpers are used here through their FragmentActivity
        // overloads.
        NoteActivity notes = Backend.open(NoteActivity.class, new Intent(main, NoteActivity.class));
        titles(notes);
        write(notes, "From the lesson", "At the market");
        assertEquals(List.of("From the lesson"), titles(notes));
        assertEquals("From the lesson", server().get(0).getTitle());
    }

    /** Taps add (on the list) or edits the open note, fills it in and saves. */
    private static void write(FragmentActivity screen, String title, String description) throws Exception {
        // On the list the add button opens a blank detail page. If a detail page is already shown,
        // it is filled in place.
        if (!(page(screen) instanceof NoteDetailFragment)) page(screen).getView().findViewById(R.id.add_main).performClick();
        // The page switch is asynchronous, so the test waits until the detail fragment exists and
        // has its view.
        Backend.waitFor(() -> page(screen) instanceof NoteDetailFragment && page(screen).getView() != null);
        ((EditText) page(screen).getView().findViewById(R.id.title_note)).setText(title);
        ((EditText) page(screen).getView().findViewById(R.id.description_note)).setText(description);
        page(screen).getView().findViewById(R.id.save).performClick();
    }

    private static Fragment page(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /**
     * This overload is chosen for a MainActivity argument and returns the page's View, while a
     * FragmentActivity argument gets the Fragment itself.
     */
    private static View page(MainActivity screen) {
        return page((FragmentActivity) screen).getView();
    }

    /** The titles the note list shows once it has its notes (at once from the device, else after a sync). */
    private static List<String> titles(FragmentActivity screen) throws Exception {
        ShadowLooper.idleMainLooper(); // the page opened
        // The list is ready when its fragment's view shows either the empty marker or a list with
        // an adapter set.
        Backend.waitFor(() -> page(screen) instanceof NoteFragment && page(screen).getView() != null
                && (page(screen).getView().findViewById(R.id.empty_main).getVisibility() == View.VISIBLE
                || ((RecyclerView) page(screen).getView().findViewById(R.id.list_main)).getAdapter() != null));
        RecyclerView list = page(screen).getView().findViewById(R.id.list_main);
        List<String> titles = new ArrayList<>();
        // A hidden list means no notes, so an empty list is returned.
        if (list.getVisibility() != View.VISIBLE) return titles;
        // Robolectric does not lay views out on its own. A manual measure and a 480 by 800 layout
        // create the child rows, so only rows that fit that height are counted.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** Waits until the app has sent its changed notes, then gives what the server keeps. */
    private List<NoteModel> server() throws Exception {
        // The local query of notes waiting to be sent must be empty, meaning every change has
        // reached the server.
        Backend.waitFor(() -> new FunctionHelper().getDatabase(app).NoteDataBase().sync().isEmpty());
        return sync("");
    }

    /** Taps the list's row i: its note opens. */
    private static void open(FragmentActivity screen, int i) {
        ((RecyclerView) page(screen).getView().findViewById(R.id.list_main)).getChildAt(i).performClick();
        // Runs the posted work so the tapped note's detail page opens.
        ShadowLooper.idleMainLooper();
    }

    /** The app's own Note call from another copy (no microtime): sends info, gives every note the server keeps for this user. */
    private static List<NoteModel> sync(String info) throws Exception {
        // null is passed as the microtime, and the body's info list is returned. A call that gives
        // no body makes this throw.
        return ApiClient.getRetrofitInstance().create(ApiInterface.class).Note(FunctionHelper.getToken(), FunctionHelper.getUsername(),
                FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), null, info).execute().body().getInfo();
    }
}
