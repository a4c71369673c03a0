/*
 * Tests the invite-code flow: a user's own code shown, shared and copied from the invite page, and
 * entering a friend's code on a sheet opened from the account page. It also covers the refusals
 * for an empty, unknown or second code, and the offline prompt. The first test signs in to two
 * accounts in turn: it reads the first account's code and logs out, signs in as the friend to
 * enter it, then returns to the first account to see the friend listed. Sheets and pages load
 * asynchronously, so every step waits on visible state before it reads or taps. The sheet is
 * always found by its fragment tag, and the account page must be shown before its rows are used.
 */
package com.rennevo.expert.form.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.AccountFragment;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFragmentTest {
    /**
     * The application context resolves the same localized labels the screens display, so texts can
     * be compared exactly.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void iShareMyCodeAndSeeTheFriendWhoEnteredIt() throws Exception {
        MainActivity mine = Backend.openMainSignedIn("amy@account.test", "0936000111");
        // The code is read from the static Setting.userModel while this account is signed in,
        // before logout replaces it.
        String code = Setting.userModel.getCode();
        mine.logout(false);
        MainActivity friend = Backend.openMainSignedIn("ben@account.test", "0936000222");
        // The friend's id is kept because the invite list names the friend as "User " followed by
        // this id.
        String friendId = Setting.settingModel.getUser_id();
        View sheet = openRegister(friend);
        ((EditText) sheet.findViewById(R.id.code)).setText(code);
        sheet.findViewById(R.id.accept).performClick();
        // The sheet's fragment going away is the sign that the code was accepted.
        Backend.waitFor(() -> friend.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment") == null);
        friend.logout(false);

        MainActivity main = Backend.openMainSignedIn("amy@account.test", "0936000111");
        openAccount(main).findViewById(R.id.invite).performClick();
        // The list's adapter is set only once the invite data arrive, so waiting for it, and not
        // just for the fragment, avoids reading an empty list.
        Backend.waitFor(() -> Backend.shown(main) instanceof InviteFragment && Backend.shown(main).getView() != null
                && ((RecyclerView) Backend.shown(main).getView().findViewById(R.id.list)).getAdapter() != null);
        View page = Backend.shown(main).getView();
        assertEquals(code, text(page, R.id.code_label));
        assertEquals("All", text(page, R.id.tab_one_label));
        // Row 0 under the "All" tab is the friend who entered the code, shown with the accepted
        // status label.
        View row = Backend.row(page.findViewById(R.id.list), 0);
        assertEquals("User " + friendId, text(row, R.id.user));
        assertEquals(functionHelper.getLabel(context, "invite_accept"), text(row, R.id.status));
        page.findViewById(R.id.tab_three).performClick();
        // The third tab has no entry in this setup, so its empty view shows.
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty).getVisibility());

        page.findViewById(R.id.share).performClick();
        // The share tap starts an Intent that wraps the actual share Intent under EXTRA_INTENT;
        // the text is read from that inner one.
        Intent share = Backend.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The message must begin with the description label with its *code* placeholder replaced,
        // so a code AB12 turns "...*code*..." into "...AB12...".
        assertTrue(text, text.startsWith(functionHelper.getLabel(context, "account_invite_description").replace("*code*", code)));
        assertTrue(text, text.contains(code));
        // Tapping the code copies it and confirms with a toast.
        page.findViewById(R.id.code).performClick();
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.back).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof AccountFragment);
    }

    @Test
    public void aFriendsCodeIsEnteredOnce() throws Exception {
        MainActivity main = Backend.openMainSignedIn("cal@account.test", "0936000333");
        View sheet = openRegister(main);
        // The account page's row view is captured now, so a later wait can tell when the page has
        // been built again with a new view.
        View row = Backend.shown(main).getView().findViewById(R.id.invite_code);
        ((EditText) sheet.findViewById(R.id.code)).setText("SARA24");
        sheet.findViewById(R.id.accept).performClick();
        // After an accepted code, the row hides at once on the same page.
        Backend.waitFor(() -> row.getVisibility() == View.GONE);

        main.getProfile();
        // getProfile refreshes the account; the wait ends when the invite flag in the settings
        // preferences becomes 1.
        Backend.waitFor(() -> functionHelper.getSettingSharedPreferences(context).getIsInvite() == 1);
        main.initialPage(3, null);
        // Waiting for a different row view proves the page was rebuilt, so the hidden row below
        // comes from the stored flag and not from the earlier tap.
        Backend.waitFor(() -> Backend.shown(main).getView() != null && Backend.shown(main).getView().findViewById(R.id.invite_code) != row);
        assertEquals(View.GONE, Backend.shown(main).getView().findViewById(R.id.invite_code).getVisibility());
    }

    @Test
    public void anEmptyUnknownOrSecondCodeIsRefusedAndOfflineAsksToConnect() throws Exception {
        MainActivity main = Backend.openMainSignedIn("dan@account.test", "0936000444");
        View sheet = openRegister(main);
        sheet.findViewById(R.id.accept).performClick();
        // An empty field is refused on the sheet at once, with no wait, showing the empty-code
        // label.
        assertEquals(functionHelper.getLabel(context, "login_invite_empty"), text(sheet, R.id.error));
        assertEquals("The invite code NOPE99 is not valid", refused(sheet, "NOPE99"));

        ((EditText) sheet.findViewById(R.id.code)).setText("SARA24");
        sheet.findViewById(R.id.accept).performClick();
        // The first accepted code closes the sheet, so a new sheet is opened for the second
        // attempt.
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment") == null);
        View again = openRegister(main);
        // The server refuses a second code for an account that has already used one.
        assertEquals("You have already used an invite code", refused(again, "SARA24"));

        Backend.network(main, false);
        // The field still holds the code from the last attempt; with the network off, the tap
        // opens an OptionDialog with the Wi-Fi label instead of showing an error on the sheet.
        again.findViewById(R.id.accept).performClick();
        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(functionHelper.getLabel(context, "default_wifi"), text(dialog.getWindow().getDecorView(), R.id.message));
    }

    /** Sends the code and gives the server's reason for refusing it. */
    private static String refused(View sheet, String code) throws InterruptedException {
        ((EditText) sheet.findViewById(R.id.code)).setText(code);
        sheet.findViewById(R.id.accept).performClick();
        // Both conditions are needed, because the error view may still show an earlier message
        // while the progress view is visible for the new request.
        Backend.waitFor(() -> sheet.findViewById(R.id.error).getVisibility() == View.VISIBLE
                && sheet.findViewById(R.id.progress).getVisibility() == View.GONE);
        return text(sheet, R.id.error);
    }

    /** The account page's invite-code row opens the sheet for a friend's code. */
    private View openRegister(MainActivity main) throws InterruptedException {
        openAccount(main).findViewById(R.id.invite_code).performClick();
        // Both the tagged fragment and its view must exist before the view is returned, since the
        // fragment is added before its view is created.
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment").getView();
    }

    private View openAccount(MainActivity main) throws InterruptedException {
        // The level is set once the profile has loaded, and the account page is not used before
        // that.
        Backend.waitFor(() -> Setting.userModel.getLevel() != null);
        // The bottom menu is tapped only when the account page is not already shown, so calling
        // this twice does not navigate away.
        if (!(Backend.shown(main) instanceof AccountFragment)) {
            main.findViewById(R.id.bottom_menu_active).findViewById(R.id.menu).performClick();
            Backend.waitFor(() -> Backend.shown(main) instanceof AccountFragment && Backend.shown(main).getView() != null);
        }
        return Backend.shown(main).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
