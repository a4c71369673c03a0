/*
 * Tests of the new-ticket page (page 90) of the support section. A test fills the title and
 * message, can answer the gallery pick with a file or a cancel, and clicks send. The stub server's
 * records, read through sent by user id and record name, show which tickets and chat lines
 * arrived. A successful send shows SupportMessageFragment and starts SupportChatActivity with the
 * ticket id as "notification_id". Other tests cover a cancelled or abandoned picture, a reply that
 * arrives after leaving the form, and the required-field and offline dialogs.
 */
package com.rennevo.expert.form.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

    /** The new ticket page, as the ticket list's send button opens it. */
    private static View newTicket(MainActivity main) {
        main.initialPage(90, null);
        ShadowLooper.idleMainLooper();
        return Backend.shown(main).getView();
    }

    private static void fill(View page, String title, String message) {
        ((TextView) page.findViewById(R.id.ticket_title)).setText(title);
        ((TextView) page.findViewById(R.id.ticket_message)).setText(message);
    }

    /** The upload button, then the gallery's answer (a picked file, or null when cancelled). */
    private static void pick(MainActivity main, View page, File picture) {
        // Clicking upload may start other activities first, so the loop skips them until the
        // ACTION_PICK intent.
        page.findViewById(R.id.upload).performClick();
        ShadowActivity.IntentForResult gallery;
        do {
            gallery = shadowOf(main).getNextStartedActivityForResult();
        } while (!Intent.ACTION_PICK.equals(gallery.intent.getAction()));
        assertEquals(90, gallery.requestCode);
        // A null picture is returned as RESULT_CANCELED with no data, and a file as RESULT_OK with
        // its file Uri.
        shadowOf(main).receiveResult(gallery.intent, picture == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picture == null ? null : new Intent().setData(Uri.fromFile(picture)));
    }

    private static JsonArray sent(String name) throws Exception {
        // The records are filtered by the current user's id, so only this guest's tickets and chat
        // lines are counted.
        return Backend.server().sent(Setting.settingModel.getUser_id(), name);
    }

    /** A new ticket with a screenshot is sent, its chat opens and the page returns to the ticket list. */
    @Test
    public void aNewTicketWithAPictureIsSentAndItsChatOpens() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The read permission is granted up front so the page can open the picked file without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The real PNG is copied into the cache dir, and its bytes are compared later with the
        // upload.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/files/image.png"));
        File picture = new File(main.getCacheDir(), "screenshot.png");
        Files.write(picture.toPath(), png);
        View page = newTicket(main);
        pick(main, page, picture);
        // A picked picture shows the image view and hides the attach view.
        assertEquals(View.VISIBLE, page.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.attach).getVisibility());

        fill(page, "Screen", "The exam page is empty");
        page.findViewById(R.id.send).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof SupportMessageFragment);
        Intent chat = Backend.nextStarted(SupportChatActivity.class);
        int ticket = chat.getIntExtra("notification_id", -1);
        // The ticket id indexes the tickets list from 1, so id 3 reads index 2.
        assertEquals("Screen", sent("tickets").get(ticket - 1).getAsJsonObject().get("subject").getAsString());
        JsonArray lines = sent("chat");
        // The ticket's last two chat lines are the message, then the picture. image_message is a
        // URL whose fetched bytes must equal the PNG.
        assertEquals("The exam page is empty", lines.get(lines.size() - 2).getAsJsonObject().get("message").getAsString());
        try (InputStream upload = new URL(lines.get(lines.size() - 1).getAsJsonObject().get("image_message").getAsString()).openStream()) {
            assertArrayEquals(png, upload.readAllBytes());
        }
    }

    /**
     * A cancelled pick takes the picture back out, and a form that was left takes its picture with
     * it: either way the ticket goes without one.
     */
    @Test
    public void aCancelledPickOrALeftFormSendsNoPicture() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File(main.getCacheDir(), "screenshot.png");
        // These 3 bytes never reach the server here, so their content does not matter.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        View page = newTicket(main);
        pick(main, page, picture);
        // Cancelling the second pick takes the first picture back out, restoring the attach view.
        pick(main, page, null);
        assertEquals(View.GONE, page.findViewById(R.id.image).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.attach).getVisibility());

        int before = sent("chat").size();
        fill(page, "Lesson", "The lesson does not open");
        page.findViewById(R.id.send).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof SupportMessageFragment);
        // Only one chat line is added, the message, so no picture line was sent.
        assertEquals(before + 1, sent("chat").size());

        // A picture picked on one form is dropped when a fresh form is opened without sending.
        pick(main, newTicket(main), picture);
        page = newTicket(main);
        assertEquals(View.GONE, page.findViewById(R.id.image).getVisibility());
        fill(page, "Exam", "The exam does not open");
        page.findViewById(R.id.send).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof SupportMessageFragment);
        assertEquals(before + 2, sent("chat").size());
    }

    /** The reply to a ticket that comes after the user has left the form still opens its chat. */
    @Test
    public void aReplyAfterTheFormWasLeftStillOpensTheChat() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        View page = newTicket(main);
        fill(page, "Words", "The word list is empty");
        page.findViewById(R.id.send).performClick();
        // The page is left at once, and executePendingTransactions applies that before the reply
        // arrives. The reply must still show the message page and start the chat.
        main.initialPage(Setting.Pages.Dashboard, null);
        main.getSupportFragmentManager().executePendingTransactions();
        Backend.waitFor(() -> Backend.shown(main) instanceof SupportMessageFragment);
        assertEquals("Words", sent("tickets").get(Backend.nextStarted(SupportChatActivity.class).getIntExtra("notification_id", -1) - 1)
                .getAsJsonObject().get("subject").getAsString());
    }

    /** Title and message are required (spaces are no text); offline nothing is sent. */
    @Test
    public void titleAndMessageAreRequiredAndOfflineNothingIsSent() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        FunctionHelper functionHelper = new FunctionHelper();
        // The tickets are counted first, to prove later that nothing was sent offline.
        int before = sent("tickets").size();
        View page = newTicket(main);
        // A title of only spaces counts as empty, giving dialog type 120 with the title-empty
        // label. Blank messages are handled the same way with their own label.
        fill(page, "  ", "The lesson does not open");
        page.findViewById(R.id.send).performClick();
        assertEquals(120, Backend.dialogShown());
        assertEquals(functionHelper.getLabel(main, "support_ticket_title_empty"), OptionDialog.dialogModel.getMessage());

        fill(page, "Lesson", "   ");
        page.findViewById(R.id.send).performClick();
        assertEquals(120, Backend.dialogShown());
        assertEquals(functionHelper.getLabel(main, "support_ticket_message_empty"), OptionDialog.dialogModel.getMessage());

        // Offline, a valid form gives dialog type 122 and the ticket count stays as before.
        Backend.network(main, false);
        fill(page, "Lesson", "The lesson does not open");
        page.findViewById(R.id.send).performClick();
        assertEquals(122, Backend.dialogShown());
        assertEquals(before, sent("tickets").size());
    }
}
