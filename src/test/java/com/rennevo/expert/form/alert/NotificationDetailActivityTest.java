/*
 * Checks the notification detail activity: opening it from the inbox passes the notification id,
 * the server counts the view, the notification table marks it seen, and sharing wraps the text in
 * a chooser. Offline the activity falls back to the row kept when the inbox was loaded, while
 * online an unknown id is reported as dialog 121. The inbox helper loads the notification tab and
 * waits for its adapter; detail builds the same intent a row click would.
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

@RunWith(RobolectricTestRunner.class)
public class NotificationDetailActivityTest {

    /** The inbox's notification list, once the server's page is in. */
    private static RecyclerView inbox(MainActivity main) throws InterruptedException {
        main.initialPage(96, null);
        // Runs the posted page change before looking up the list inside frame_container.
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.frame_container).findViewById(R.id.list);
        Backend.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static Intent detail(MainActivity main, int id) {
        // Only the notification_id extra is set, which is all a row click passes.
        return new Intent(main, NotificationDetailActivity.class).putExtra("notification_id", id);
    }

    private static String text(NotificationDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** A tap on a notification opens it; the server counts the view, the table marks it seen, and it can be shared. */
    @Test
    public void aNotificationOpensIsSeenAndShared() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The second row is notification id 2, so its intent must carry 2.
        Backend.row(inbox(main), 1).performClick();
        Intent opened = Backend.nextStarted(NotificationDetailActivity.class);
        assertEquals(2, opened.getIntExtra("notification_id", -1));

        NotificationDetailActivity detail = Backend.open(NotificationDetailActivity.class, opened);
        Backend.waitFor(() -> detail.findViewById(R.id.card).getVisibility() == View.VISIBLE);
        assertEquals("New lessons", text(detail, R.id.title));
        assertEquals("2024-12-13", text(detail, R.id.date));
        assertEquals("1", text(detail, R.id.count));
        // Opening the detail sets the table's seen flag to 1.
        assertEquals(1, (int) new FunctionHelper().getDatabase(main).NotificationDatabase().info(2).getSee());

        detail.findViewById(R.id.share).performClick();
        // The chooser's EXTRA_INTENT holds the ACTION_SEND intent with the title and body text.
        Intent share = Backend.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("New lessons\nTen new listening lessons are ready."));
    }

    /** Offline the notification shows as the list kept it; an unknown one gets the server's 404 as the error dialog. */
    @Test
    public void offlineItShowsTheKeptCopyAndAnUnknownOneIsAnError() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Loading the inbox first keeps the notifications in the table that the offline open
        // reads.
        inbox(main);
        Backend.open(NotificationDetailActivity.class, detail(main, 99));
        assertEquals(121, Backend.dialogShown());

        Backend.network(main, false);
        NotificationDetailActivity detail = Backend.open(NotificationDetailActivity.class, detail(main, 3));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.card).getVisibility());
        assertEquals("Keep going", text(detail, R.id.title));
        // The kept copy shows a count of "0", unlike the "1" of the online open.
        assertEquals("0", text(detail, R.id.count));
    }
}
