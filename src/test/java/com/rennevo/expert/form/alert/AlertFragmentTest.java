/*
 * Robolectric tests of the inbox page against the stub server. Each test opens the main screen as
 * a guest through Backend, shows page 96 and runs the main looper until the tab fragment in
 * frame_container and its list exist. It then checks the rows laid out by Backend.row, and the
 * notification and message tables the app fills from the replies. The helpers tab, list and text
 * read whichever tab is open at the moment they are called, so a check that needs a particular tab
 * waits for its fragment type first.
 */
package com.rennevo.expert.form.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AlertFragmentTest {

    /**
     * This is the fragment in the inbox's own container, frame_container, not the main frame that
     * Backend.shown reads; it is null until the inbox has added a tab.
     */
    private static Fragment tab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The open tab's list, once it has one. */
    private static RecyclerView list(MainActivity main) {
        View tab = main.findViewById(R.id.frame_container);
        // Each step can be missing while the page is still being built, so this returns null
        // instead of throwing, and a waitFor condition can poll it safely.
        RecyclerView list = tab == null ? null : tab.findViewById(R.id.list);
        // A list without an adapter yet counts as not loaded, since its rows cannot be counted or
        // laid out.
        return list == null || list.getAdapter() == null ? null : list;
    }

    private static String text(View row, int id) {
        // Throws if the row has no view with this id or if that view is not a TextView, which
        // fails the test at once.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The inbox opens on the notification tab; the message tab replaces it. */
    @Test
    public void theInboxOpensOnNotificationsAndSwitchesToMessages() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.initialPage(96, null);
        // The fragment transaction runs on the main looper, so the tab is only there after waitFor
        // has idled it.
        Backend.waitFor(() -> tab(main) instanceof NotificationFragment);
        // The line under each tab button marks the open tab: just one of the two is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.notification_line).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.message_line).getVisibility());

        main.findViewById(R.id.message).performClick();
        Backend.waitFor(() -> tab(main) instanceof MessageFragment);
        assertEquals(View.GONE, main.findViewById(R.id.notification_line).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.message_line).getVisibility());
    }

    /** The server's notifications, shown as not yet seen and kept in the notification table. */
    @Test
    public void theNotificationTabShowsAndKeepsTheServersNotifications() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.initialPage(96, null);
        Backend.waitFor(() -> list(main) != null);
        // The count of notifications the stub server's data set gives a guest.
        assertEquals(3, list(main).getAdapter().getItemCount());
        View first = Backend.row(list(main), 0);
        assertEquals("Welcome", text(first, R.id.title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.status_notification_adapter).getVisibility());
        assertEquals("New lessons", text(Backend.row(list(main), 1), R.id.title));
        // The table holds as many rows as the reply, so each shown notification was stored as
        // well.
        assertEquals(3, new FunctionHelper().getDatabase(main).NotificationDatabase().all().size());
    }

    /** The server's educational messages, kept in the message table. */
    @Test
    public void theMessageTabShowsAndKeepsTheServersMessages() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The strings list names the tab to open, as the string form of typeTab.message.
        main.initialPage(96, List.of(String.valueOf(AlertFragment.typeTab.message)));
        // The type check is needed because list(main) alone would also match the notification tab
        // while it is still shown.
        Backend.waitFor(() -> tab(main) instanceof MessageFragment && list(main) != null);
        assertEquals(2, list(main).getAdapter().getItemCount());
        View first = Backend.row(list(main), 0);
        assertEquals("Five phrasal verbs", text(first, R.id.title_message_adapter));
        assertEquals("2024-12-14", text(first, R.id.date_message_adapter));
        assertEquals("Since or for?", text(Backend.row(list(main), 1), R.id.title_message_adapter));
        assertEquals(2, new FunctionHelper().getDatabase(main).MessageDatabase().all().size());
        // The next request asks for the messages withdrawn since this reply's time.
        assertEquals("1734134400000", new FunctionHelper().getPreferenceUpdate(main).getMicrotimeMessage());
    }

    /** Offline the tabs show what the last visit kept, and the empty view where nothing was kept. */
    @Test
    public void offlineTheTabsShowWhatWasKept() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.initialPage(96, null);
        Backend.waitFor(() -> list(main) != null);
        // From here on, both connectivity managers that the app asks report no network.
        Backend.network(main, false);
        main.initialPage(96, null);
        // Idling lets the new transaction run first; otherwise the condition below could already
        // hold on the first visit's tab and list.
        ShadowLooper.idleMainLooper();
        Backend.waitFor(() -> tab(main) instanceof NotificationFragment && list(main) != null);
        // The titles are gathered into a set, so the check does not depend on the order the table
        // returns them in.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list(main).getAdapter().getItemCount(); i++) {
            titles.add(text(Backend.row(list(main), i), R.id.title));
            // None opened yet: each keeps its not-seen mark.
            assertEquals(View.VISIBLE, Backend.row(list(main), i).findViewById(R.id.status_notification_adapter).getVisibility());
        }
        assertEquals(Set.of("Welcome", "New lessons", "Keep going"), titles);

        // The first visit only loaded the notification tab, so the message table has nothing for
        // this tab to show.
        main.findViewById(R.id.message).performClick();
        Backend.waitFor(() -> tab(main) instanceof MessageFragment && tab(main).getView() != null);
        assertEquals(View.VISIBLE, tab(main).getView().findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, tab(main).getView().findViewById(R.id.box_detail).getVisibility());
    }

    /** An error reply (here an unknown device token, 403) shows the server error dialog and ends the progress. */
    @Test
    public void anErrorReplyShowsTheServerErrorDialog() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Setting.settingModel is shared static state, so the page's request picks up this token.
        Setting.settingModel.setToken("unknown-device");
        main.initialPage(96, null);
        // dialogShown drops any other activities the app starts before the dialog and returns the
        // type of that dialog.
        assertEquals(121, Backend.dialogShown());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        // A failed reply stores nothing in the table.
        assertTrue(new FunctionHelper().getDatabase(main).NotificationDatabase().all().isEmpty());
    }
}
