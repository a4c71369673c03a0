/*
 * Robolectric tests of the ticket list page (page 92). tickets opens the page and waits for its
 * progress bar to hide. row finds a ticket row by its title. The tests check that an answered
 * ticket is marked new until its chat is opened, and that the list's back button returns to the
 * page that called showSupport. They also check that a server error shows dialog 121 and that,
 * offline, the stored list is still shown.
 */
package com.rennevo.expert.form.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.AccountFragment;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.purchase.PurchaseReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SupportMessageFragmentTest {

    /** The ticket list page, once its call is answered. */
    private static RecyclerView tickets(MainActivity main) throws InterruptedException {
        main.initialPage(92, null);
        ShadowLooper.idleMainLooper();
        // Progress hidden is taken as the sign that the list call has been answered, so the rows
        // can be read.
        Backend.waitFor(() -> main.findViewById(R.id.progress).getVisibility() == View.GONE);
        return Backend.shown(main).getView().findViewById(R.id.list);
    }

    /** The list's row for the ticket with that subject. */
    private static View row(RecyclerView list, String subject) {
        // This is a linear search over the adapter's rows by their title text. If no row matches,
        // it throws an AssertionError, which fails the calling test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Backend.row(list, i);
            if (subject.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) return row;
        }
        throw new AssertionError("No ticket " + subject);
    }

    /** My tickets, an answered one marked new until its chat is opened. */
    @Test
    public void myTicketsAreListedAndOpenTheirChat() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        String ticket = Backend.openTicket(main, "Payment", "My plan is not active");
        // The stub server adds a support answer to the ticket, which is what marks its row as new.
        Backend.server().answerTicket(Setting.settingModel.getUser_id(), ticket, "It is active now");

        View row = row(tickets(main), "Payment");
        assertEquals(View.VISIBLE, row.findViewById(R.id.ticket_new).getVisibility());

        row.performClick();
        Intent opened = Backend.nextStarted(SupportChatActivity.class);
        // The chat is started with the ticket's numeric id as notification_id.
        assertEquals(Integer.parseInt(ticket), opened.getIntExtra("notification_id", -1));
        SupportChatActivity chat = Backend.open(SupportChatActivity.class, opened);
        // The test waits until the chat has finished loading before pressing back. Opening the
        // chat is what clears the ticket's new mark.
        Backend.waitFor(() -> chat.findViewById(R.id.progress).getVisibility() == View.GONE);
        chat.onBackPressed(); // the list reloads
        Backend.waitFor(() -> main.findViewById(R.id.progress).getVisibility() == View.GONE);
        RecyclerView again = Backend.shown(main).getView().findViewById(R.id.list);
        // The list is read again from the reloaded page, and the same ticket row is now no longer
        // marked new.
        assertEquals(View.GONE, row(again, "Payment").findViewById(R.id.ticket_new).getVisibility());
    }

    /** Back goes to the page that asked for support (showSupport), the account page from the menu. */
    @Test
    public void backReturnsToThePageThatAskedForSupport() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Page 13 is shown first, and showSupport(13) then opens the list from it. Back must land
        // on PurchaseReportFragment.
        main.initialPage(13, null);
        main.showSupport(13);
        ShadowLooper.idleMainLooper();
        Backend.shown(main).getView().findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.shown(main) instanceof PurchaseReportFragment);

        // With showSupport(38), back must land on AccountFragment instead.
        main.showSupport(38);
        ShadowLooper.idleMainLooper();
        Backend.shown(main).getView().findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.shown(main) instanceof AccountFragment);
    }

    /** Offline the list is the kept copy; an error reply (unknown device, 403) is the server error dialog. */
    @Test
    public void offlineTheKeptListShowsAndAnErrorReplyIsADialog() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        Backend.openTicket(main, "Words", "A word has no sound");
        String device = Setting.settingModel.getToken();
        // The unknown device token makes the list call fail. Dialog 121 is expected without idling
        // the looper after initialPage.
        Setting.settingModel.setToken("unknown-device");
        main.initialPage(92, null);
        assertEquals(121, Backend.dialogShown());

        Setting.settingModel.setToken(device);
        Backend.network(main, false);
        // After the token is restored and the network is turned off, the stored copy must still
        // hold the ticket. row fails the test if it does not.
        row(tickets(main), "Words");
    }
}
