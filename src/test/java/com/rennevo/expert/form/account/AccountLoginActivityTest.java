/*
 * Drives the login screen end to end under Robolectric against the stub server: each test reaches
 * the screen through openLogin, acts on the screen or its bottom sheet, then checks the next
 * started activity, the stored settings and the user row. The sheet helpers must run in order:
 * openSheet first, then send to fill a field and wait for the code box, then enterCode, whose last
 * digit submits. Success is detected by waiting for the login activity to finish. The server's
 * lastCode both supplies the right code and shows whether a code was consumed.
 */
package com.rennevo.expert.form.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.model.user.UserModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {
    /**
     * Shared with the code under test, so the preferences and database it writes are the ones read
     * back in the assertions.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void aGuestSignsInAndReachesTheMainScreen() throws Exception {
        AccountLoginActivity login = openLogin();
        login.findViewById(R.id.guest).performClick();
        // The guest login does not finish within the click, so the test waits for the activity to
        // finish before looking at what it started.
        Backend.waitFor(login::isFinishing);

        assertEquals(MainActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(1, functionHelper.getSettingSharedPreferences(context).getIsLogin());
        assertEquals(Setting.TypeValue.Guest, functionHelper.getSettingSharedPreferences(context).getUserTypeLogin());
        // Calls setting before reading Setting.settingModel, so the user id compared below comes
        // from what the login stored.
        functionHelper.setting(context);
        assertEquals(Setting.settingModel.getUser_id(), functionHelper.getUserDatabase(context).info().getId());
    }

    @Test
    public void anEmailAndAMobileWithTheirCodesSignIn() throws Exception {
        StubServer server = Backend.server();
        AccountLoginActivity login = openLogin();
        View sheet = openSheet(login);
        send(sheet, R.id.email, "ann@account.test");
        // The email code comes from the stub server, and only after it is accepted does the mobile
        // field appear, which the next wait relies on.
        enterCode(sheet, server.lastCode("ann@account.test"));
        Backend.waitFor(() -> sheet.findViewById(R.id.mobile).getVisibility() == View.VISIBLE);
        send(sheet, R.id.mobile, "0935000111");
        enterCode(sheet, server.lastCode("0935000111"));
        Backend.waitFor(login::isFinishing);

        assertEquals(MainActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(Setting.TypeValue.Email, functionHelper.getSettingSharedPreferences(context).getUserTypeLogin());
        UserModel user = functionHelper.getUserDatabase(context).info();
        assertEquals("ann@account.test", user.getEmail());
        assertEquals("0935000111", user.getMobile());
        // The server forgets a code once it accepts it, so a null here shows the email code was
        // actually submitted and consumed.
        assertNull("the codes are used", server.lastCode("ann@account.test"));
    }

    @Test
    public void thePrivacyPolicyAndTermsOpenTheirPages() throws Exception {
        AccountLoginActivity login = openLogin();
        for (int id : new int[]{R.id.privacy, R.id.term}) {
            // Both links open the same policy activity; only the label key differs, e.g. R.id.term
            // looks up "login_term_link".
            String extra = id == R.id.privacy ? "privacy" : "term";
            login.findViewById(id).performClick();
            Intent intent = Backend.nextStarted();
            AccountPrivacyPolicyActivity page = Backend.open(AccountPrivacyPolicyActivity.class, intent);
            WebView web = page.findViewById(R.id.web_view);
            // The web view must have loaded exactly the URL held in the label.
            assertEquals(functionHelper.getLabel(context, "login_" + extra + "_link"), shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void anEmptyFieldAWrongCodeOrNoConnectionShowsWhyInTheSheet() throws Exception {
        StubServer server = Backend.server();
        AccountLoginActivity login = openLogin();
        View sheet = openSheet(login);
        TextView error = sheet.findViewById(R.id.error);

        // Accepting with an empty email fails at once, with no server round trip, so no wait is
        // needed and the code box stays hidden.
        sheet.findViewById(R.id.accept).performClick();
        assertEquals(functionHelper.getLabel(context, "login_email_empty"), error.getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.code).getVisibility());

        send(sheet, R.id.email, "bob@account.test");
        String right = server.lastCode("bob@account.test");
        // Picks a code guaranteed to differ from the right one: if the server sent "0000" the test
        // types "1111", otherwise "0000".
        enterCode(sheet, right.equals("0000") ? "1111" : "0000");
        Backend.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("The code is not right", error.getText().toString());
        // A rejected code must not move the sheet on to the mobile step.
        assertEquals(View.GONE, sheet.findViewById(R.id.mobile).getVisibility());

        // With the network off, entering even the right code stops before any request is sent.
        Backend.network(login, false);
        enterCode(sheet, right);
        assertEquals(functionHelper.getLabel(context, "default_wifi"), error.getText().toString());
        // The right code is still held by the server, proving it was never sent.
        assertEquals(right, server.lastCode("bob@account.test"));
    }

    @Test
    public void aGuestWithNoConnectionIsAskedToConnect() throws Exception {
        AccountLoginActivity login = openLogin();
        Backend.network(login, false);
        login.findViewById(R.id.guest).performClick();

        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(functionHelper.getLabel(context, "default_wifi"), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The guest flag stays 0 and the login screen stays open while the connect dialog is
        // shown.
        assertEquals(0, functionHelper.getSettingSharedPreferences(context).getIsLogin());
        assertFalse(login.isFinishing());
    }

    /** The start opens the login screen while no one is signed in. */
    private AccountLoginActivity openLogin() throws Exception {
        // Opens the database and sets the language flag before the start runs, then requires that
        // the start routes to the login screen.
        functionHelper.getDatabase(context);
        functionHelper.getSettingSharedPreferences(context).setIsLanguage(1);
        Backend.startBehindChecks();
        Intent next = Backend.nextStarted();
        assertEquals(AccountLoginActivity.class.getName(), next.getComponent().getClassName());
        return Backend.open(AccountLoginActivity.class, next);
    }

    private static View openSheet(AccountLoginActivity login) throws InterruptedException {
        login.findViewById(R.id.login).performClick();
        // The sheet is a fragment tagged "login_fragment" whose view appears after the fragment is
        // added, so both must be non-null before its view is used.
        Backend.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("login_fragment") != null
                && login.getSupportFragmentManager().findFragmentByTag("login_fragment").getView() != null);
        View sheet = login.getSupportFragmentManager().findFragmentByTag("login_fragment").getView();
        assertNotNull(sheet);
        return sheet;
    }

    /** Fills the field and accepts; the server's reply opens the code box. */
    private static void send(View sheet, int field, String value) throws InterruptedException {
        ((EditText) sheet.findViewById(field)).setText(value);
        sheet.findViewById(R.id.accept).performClick();
        // The code box becomes visible only when the server's reply arrives, so the caller can
        // type a code right after this returns.
        Backend.waitFor(() -> sheet.findViewById(R.id.code).getVisibility() == View.VISIBLE);
    }

    /** The last digit sends the code. */
    private static void enterCode(View sheet, String code) {
        ((EditText) sheet.findViewById(R.id.code)).setText(code);
    }
}
