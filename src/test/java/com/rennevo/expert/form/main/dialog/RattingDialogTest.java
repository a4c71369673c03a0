/*
 * Tests the rating dialog that the main screen starts for a guest when isRate is set. One to three
 * stars reveal a comment box whose text is sent with the rating. Four or five stars finish the
 * dialog, open the store page and store the rating on the device and on the server. The hide
 * button stores -2. An empty comment or a lost network shows an error and sends nothing. Server
 * results are read back from the test server's list of comments for the current user, with the
 * newest last.
 */
package com.rennevo.expert.form.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RattingDialogTest {
    /**
     * Used only to read stored preferences and labels; each test builds its own dialog.
     */
    private final FunctionHelper functionHelper = new FunctionHelper();

    /** The rating prompt as the main screen shows it on its return from a lesson (UnitActivity sets isRate). */
    private static RattingDialog prompt() throws Exception {
        // The static flag is set before the main screen opens so that opening it starts the
        // dialog. The intent found by nextStarted(RattingDialog.class) is then used to launch that
        // dialog.
        MainActivity.isRate = true;
        Backend.openMainAsGuest();
        return Backend.open(RattingDialog.class, Backend.nextStarted(RattingDialog.class));
    }

    private static JsonArray comments() throws Exception {
        return Backend.server().sent(Setting.settingModel.getUser_id(), "comments");
    }

    private static JsonObject lastComment() throws Exception {
        JsonArray comments = comments();
        // This throws while no comment has been recorded yet; the polling lambdas below catch that
        // and keep waiting.
        return comments.get(comments.size() - 1).getAsJsonObject();
    }

    /** One to three stars ask for a comment, which is sent with the rating. */
    @Test
    public void fewStarsAskForACommentThatIsSent() throws Exception {
        RattingDialog dialog = prompt();
        dialog.findViewById(R.id.star2).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.box_comment).getVisibility());
        // The hide option disappears while the comment box is shown.
        assertEquals(View.GONE, dialog.findViewById(R.id.hide).getVisibility());
        ((TextView) dialog.findViewById(R.id.comment)).setText("More speaking lessons, please");
        dialog.findViewById(R.id.send).performClick();
        // Sending finishes the dialog, and the comment is checked on the server only after that.
        Backend.waitFor(dialog::isFinishing);
        assertEquals("2", lastComment().get("rate").getAsString());
        assertEquals("More speaking lessons, please", lastComment().get("message").getAsString());
    }

    /** Four or five stars are kept (here and on the server) and open the store; "don't show again" keeps -2. */
    @Test
    public void manyStarsOpenTheStoreAndNeverAgainIsKept() throws Exception {
        RattingDialog dialog = prompt();
        dialog.findViewById(R.id.star5).performClick();
        // Five stars close the dialog at once, with no send step.
        assertTrue(dialog.isFinishing());
        Intent store = Backend.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + dialog.getPackageName(), store.getDataString());
        assertEquals(5, functionHelper.getSettingSharedPreferences(dialog).getIsRate());
        // The server call runs in the background, so the test polls until the newest comment
        // carries rate 5. Exceptions from an empty list count as not yet.
        Backend.waitFor(() -> {
            try {
                return "5".equals(lastComment().get("rate").getAsString());
            } catch (Exception e) {
                return false;
            }
        });

        // A fresh dialog started on the first dialog's context tests the hide path without going
        // through prompt again.
        RattingDialog again = Backend.open(RattingDialog.class, new Intent(dialog, RattingDialog.class));
        again.findViewById(R.id.hide).performClick();
        assertTrue(again.isFinishing());
        // -2 replaces the earlier 5 in preferences and reaches the server as a newer comment.
        assertEquals(-2, functionHelper.getSettingSharedPreferences(again).getIsRate());
        Backend.waitFor(() -> {
            try {
                return "-2".equals(lastComment().get("rate").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** An empty comment, or no network, shows the error under the stars and sends nothing. */
    @Test
    public void anEmptyCommentOrNoNetworkShowsTheError() throws Exception {
        RattingDialog dialog = prompt();
        // The count is taken before any click, so the last assertion proves that neither failing
        // case sent a comment.
        int before = comments().size();
        dialog.findViewById(R.id.star1).performClick();
        dialog.findViewById(R.id.send).performClick();
        TextView error = dialog.findViewById(R.id.error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(functionHelper.getLabel(dialog, "submit_comment_empty"), error.getText().toString());

        // With the network off, a non-empty comment now fails on connectivity. The error switches
        // to the Wi-Fi label, the send button stays visible and the dialog stays open.
        Backend.network(dialog, false);
        ((TextView) dialog.findViewById(R.id.comment)).setText("The app is slow");
        dialog.findViewById(R.id.send).performClick();
        assertEquals(functionHelper.getLabel(dialog, "default_wifi"), error.getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.send).getVisibility());
        assertFalse(dialog.isFinishing());
        assertEquals(before, comments().size());
    }
}
