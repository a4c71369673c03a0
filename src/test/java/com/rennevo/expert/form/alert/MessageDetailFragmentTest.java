/*
 * Checks the message detail screen: it is opened from the inbox's message tab, shows the title,
 * date, count and slides, keeps the slides in their table, shares its text, and goes back to the
 * message tab. The failure test reaches the detail directly through initialPage with 33 and an id
 * and title, covering an unknown id online and an id never kept while offline. The messages helper
 * loads the message tab and waits for its adapter so rows can be tapped.
 */
package com.rennevo.expert.form.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailFragmentTest {

    /** The inbox's message tab, once the server's page is in. */
    private static RecyclerView messages(MainActivity main) throws InterruptedException {
        main.initialPage(96, List.of(String.valueOf(AlertFragment.typeTab.message)));
        // Runs the posted tab change before looking up the list inside frame_container.
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.frame_container).findViewById(R.id.list);
        Backend.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) Backend.shown(main).getView().findViewById(id)).getText().toString();
    }

    /** A tap on a message opens it with its slides, kept in the tables; it can be shared; back returns to the message tab. */
    @Test
    public void aMessageOpensWithItsSlidesAndIsShared() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        Backend.row(messages(main), 0).performClick();
        // The card becomes visible only when the detail has loaded, so the text checks wait for
        // it.
        Backend.waitFor(() -> Backend.shown(main) instanceof MessageDetailFragment
                && Backend.shown(main).getView().findViewById(R.id.card).getVisibility() == View.VISIBLE);
        assertEquals("Five phrasal verbs", text(main, R.id.title));
        assertEquals("2024-12-14", text(main, R.id.date));
        assertEquals("1", text(main, R.id.count));
        assertEquals(View.VISIBLE, Backend.shown(main).getView().findViewById(R.id.box_slider).getVisibility());
        // The two slides of message "1" are kept in the slider table.
        assertEquals(2, new FunctionHelper().getDatabase(main).MessageSliderDatabase().getSliderById("1").size());

        Backend.shown(main).getView().findViewById(R.id.share).performClick();
        // The share intent is wrapped in a chooser, so the real send intent is read from its
        // EXTRA_INTENT.
        Intent share = Backend.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Five phrasal verbs\nGet up, give up"));

        Backend.shown(main).getView().findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.shown(main) instanceof AlertFragment);
        // Back returns to AlertFragment with the message tab still selected in its container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof MessageFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.message_line).getVisibility());
    }

    /** Offline a message never listed is not available (122); an unknown one online is the server's 404 (121). */
    @Test
    public void aMessageNotKeptOrUnknownIsAnError() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The list holds the message id and title; id "99" is unknown to the server, so the error
        // dialog 121 is shown.
        main.initialPage(33, List.of("99", "Unknown"));
        assertEquals(121, Backend.dialogShown());

        Backend.network(main, false);
        // Message "2" was never listed in this test, so offline there is no kept copy and dialog
        // 122 is shown with sharing hidden.
        main.initialPage(33, List.of("2", "Since or for?"));
        ShadowLooper.idleMainLooper();
        assertEquals(122, Backend.dialogShown());
        assertEquals(View.GONE, Backend.shown(main).getView().findViewById(R.id.share).getVisibility());
    }
}
