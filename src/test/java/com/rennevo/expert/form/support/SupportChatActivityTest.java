/*
 * Robolectric tests of the support chat screen, run against the stub server behind Backend. Each
 * test opens the main screen as a guest and creates a ticket with Backend.openTicket. It then
 * starts the chat with that ticket's id, the way the ticket list does. lines waits for the chat
 * list to hold an exact row count, and sent counts the chat lines the server recorded for the
 * ticket. The tests cover the send path, a gallery image upload that opens full screen, and the
 * refusals for empty input, an unknown ticket and no network.
 */
package com.rennevo.expert.form.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.other.ImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SupportChatActivityTest {

    /**
     * Runs before every test. It registers media info for the send_message raw resource URI so
     * that ShadowMediaPlayer can prepare that sound when a message is sent. Without registered
     * info, Robolectric's media player shadow rejects the data source. MediaInfo(500, 0) gives a
     * 500 ms duration and no preparation delay.
     */
    @Before
    public void sendSound() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/" + R.raw.send_message), new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** The chat of a ticket, as the ticket list opens it. */
    private static SupportChatActivity chat(MainActivity main, String ticket) {
        // The ticket string is parsed to an int for the notification_id extra, so only numeric
        // ticket ids work here, such as "999" in the refusal test.
        return Backend.open(SupportChatActivity.class, new Intent(main, SupportChatActivity.class)
                .putExtra("notification_id", Integer.parseInt(ticket)).putExtra("notification_action", 0));
    }

    private static RecyclerView lines(SupportChatActivity chat, int count) throws InterruptedException {
        RecyclerView list = chat.findViewById(R.id.list);
        // The count must match exactly and the adapter must already be set. If the list has one
        // row more or one row fewer, the wait is not satisfied.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Counts every chat line the server recorded for the current user whose ticket_id equals this
     * ticket. Opening a ticket records its first message as one line, so one more message sent
     * makes the count 2.
     */
    private static int sent(String ticket) throws Exception {
        int count = 0;
        for (Object line : Backend.server().sent(Setting.settingModel.getUser_id(), "chat")) {
            if (((JsonObject) line).get("ticket_id").getAsString().equals(ticket)) count++;
        }
        return count;
    }

    /** The chat shows the ticket's message; a new one is sent, kept by the server and shown. */
    @Test
    public void theChatShowsTheTicketAndSendsAMessage() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        String ticket = Backend.openTicket(main, "Exam", "My exam score is missing");
        SupportChatActivity chat = chat(main, ticket);
        // Row 0 is the ticket's opening message. It is shown as the user's text, and its support
        // box is hidden.
        View first = Backend.row(lines(chat, 1), 0);
        assertEquals("My exam score is missing", ((TextView) first.findViewById(R.id.message_user_text_ticket_adapter)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.box_support_ticket_adapter).getVisibility());

        ((TextView) chat.findViewById(R.id.message)).setText("It was the reading exam");
        chat.findViewById(R.id.send).performClick();
        View second = Backend.row(lines(chat, 2), 1);
        assertEquals("It was the reading exam", ((TextView) second.findViewById(R.id.message_user_text_ticket_adapter)).getText().toString());
        // After a send, the input field is expected to be cleared.
        assertEquals("", ((TextView) chat.findViewById(R.id.message)).getText().toString());
        // Two lines are expected: the opening message plus the one just sent.
        assertEquals(2, sent(ticket));
    }

    /** A picture from the gallery goes into the chat, and opens full screen. */
    @Test
    public void aPictureIsSentAndOpensFullScreen() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Grants storage read permission before the upload click, so the gallery chooser can be
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String ticket = Backend.openTicket(main, "Picture", "See the picture");
        SupportChatActivity chat = chat(main, ticket);
        lines(chat, 1);
        File picture = new File(chat.getCacheDir(), "photo.png");
        // The three bytes are only a file to point at. This test checks that an image line
        // appears, not what its content is.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        chat.findViewById(R.id.image_upload).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(chat).getNextStartedActivityForResult();
        // The chooser must be started for result with request code 53. The result is sent back
        // under that same intent.
        assertEquals(53, chooser.requestCode);
        shadowOf(chat).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // After a picked file comes back, the upload preview box is shown. Its send_message_dialog
        // button sends the picture.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.box_image_upload).getVisibility());
        chat.findViewById(R.id.send_message_dialog).performClick();

        View line = Backend.row(lines(chat, 2), 1);
        assertEquals(View.VISIBLE, line.findViewById(R.id.message_user_image_ticket_adapter).getVisibility());
        line.findViewById(R.id.message_user_image_ticket_adapter).performClick();
        Intent full = Backend.nextStarted(ImageActivity.class);
        // The full-screen image URL must start with the stub server's base, so the image is shown
        // from the server's copy and not from the local cache file.
        assertEquals(Backend.server().base(), full.getStringExtra("image_url").substring(0, Backend.server().base().length()));
    }

    /** An empty message is refused; offline the kept chat shows and nothing is sent; an unknown ticket is the server's 404. */
    @Test
    public void emptyOfflineAndUnknownTicketAreRefused() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        String ticket = Backend.openTicket(main, "Sound", "No sound in lesson 3");
        SupportChatActivity chat = chat(main, ticket);
        lines(chat, 1);
        chat.findViewById(R.id.send).performClick();
        // Sending with an empty field shows dialog type 120, and its message is the
        // support_ticket_message_field_error label.
        assertEquals(120, Backend.dialogShown());
        assertEquals(new FunctionHelper().getLabel(main, "support_ticket_message_field_error"), OptionDialog.dialogModel.getMessage());

        // A ticket id the server does not know ends in dialog type 121.
        chat(main, "999");
        assertEquals(121, Backend.dialogShown());

        Backend.network(main, false);
        SupportChatActivity offline = chat(main, ticket);
        // With the network off, the chat still shows the one line kept from the earlier opening.
        lines(offline, 1);
        ((TextView) offline.findViewById(R.id.message)).setText("Still no sound");
        offline.findViewById(R.id.send).performClick();
        assertEquals(122, Backend.dialogShown());
        // The server count stays at 1, so the offline send recorded nothing.
        assertEquals(1, sent(ticket));
    }
}
