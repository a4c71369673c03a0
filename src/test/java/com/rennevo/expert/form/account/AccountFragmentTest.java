/*
 * Tests the account page of the main screen's bottom menu. openAccount waits until the profile
 * call has filled the local user row, then opens the menu tab. The tests then read the page's
 * texts, the bottom sheets of its gem and XP boxes, and the dialogs it starts. Guests are sent to
 * sign in for what needs an account. Logging out clears local rows and the server's device link,
 * while a signed-in user without a connection is shown the no-connection dialog.
 */
package com.rennevo.expert.form.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.database.UserDatabase;
import com.rennevo.expert.form.goal.database.exam.ExamWritingDatabase;
import com.rennevo.expert.form.goal.database.exam.reading.ExamReadingTextDatabase;
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.rennevo.expert.form.leitner.LeitnerRestoreFragment;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Labels are read from the app through FunctionHelper.getLabel, so the checks follow the active
 * language.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void theMenuShowsMyProfileLevelGemsXpAndMenu() throws Exception {
        MainActivity main = Backend.openMainSignedIn("pat@account.test", "0935000222");
        View page = openAccount(main);

        // The account line shows the phone number given at sign-in.
        assertEquals("0935000222", text(page, R.id.account));
        // A new account starts at A1 with 0 gems and 0 XP, out of 100 XP.
        assertEquals("A1", text(page, R.id.level_value));
        assertEquals("0", text(page, R.id.gem));
        assertEquals("0", text(page, R.id.xp));
        assertEquals("100", text(page, R.id.xp_total));
        // The invite label's %% placeholder is filled with 50.
        assertEquals(functionHelper.getLabel(context, "invite_title").replace("%%", "50"), text(page, R.id.invite_label));
        assertEquals(View.VISIBLE, page.findViewById(R.id.invite_code).getVisibility());
        RecyclerView menu = page.findViewById(R.id.list_menu);
        assertEquals(3, menu.getAdapter().getItemCount());
    }

    @Test
    public void theGemAndXpBoxesExplainThemAndFarsiOffersTheWallet() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        View page = openAccount(main);

        page.findViewById(R.id.xp_box).performClick();
        View sheet = sheet(main);
        assertEquals(functionHelper.getLabel(context, "profile_xp_description"), text(sheet, R.id.message));
        // The XP sheet only explains; its accept button is hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.accept).getVisibility());
        sheet.findViewById(R.id.close).performClick();
        // The old sheet must be gone before the next click, or sheet() would find it by the same
        // tag.
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment") == null);

        // With Farsi set, the gem sheet gains an accept button that opens the default_feepay_link
        // address.
        functionHelper.getSettingSharedPreferences(context).setLanguage("fa");
        page.findViewById(R.id.gem_box).performClick();
        View gem = sheet(main);
        assertEquals(functionHelper.getLabel(context, "profile_gem_description"), text(gem, R.id.message));
        assertEquals(functionHelper.getLabel(context, "profile_gem_action_download"), text(gem, R.id.accept));
        gem.findViewById(R.id.accept).performClick();
        Intent link = Backend.nextStarted();
        assertEquals(functionHelper.getLabel(context, "default_feepay_link"), link.getDataString());
    }

    @Test
    public void loggingOutClearsTheAccountAndOpensTheLogin() throws Exception {
        MainActivity main = Backend.openMainSignedIn("lou@account.test", "0935000333");
        String device = Setting.settingModel.getToken();
        StubServer server = Backend.server();
        Backend.pay(main);
        // A row is put in two exam tables so the logout's clearing of them can be seen.
        String[] exams = {ExamReadingTextDatabase.Table, ExamWritingDatabase.Table};
        for (String exam : exams) {
            ContentValues row = new ContentValues();
            row.put("id", 1);
            functionHelper.getDatabase(context).getDb().insert(exam, null, row);
        }
        openAccount(main).findViewById(R.id.logout).performClick();
        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(functionHelper.getLabel(context, "default_exit"), text(dialog.getWindow().getDecorView(), R.id.message));

        // action1 confirms the exit dialog: the main screen finishes and the login opens.
        dialog.findViewById(R.id.action1).performClick();
        assertTrue(main.isFinishing());
        assertEquals(AccountLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(0, functionHelper.getSettingSharedPreferences(context).getIsLogin());
        Backend.waitFor(() -> !server.keptDevice(device).has("user_id")); // the server lets the device go
        // The local user table is emptied, along with both exam tables.
        assertEquals(0, functionHelper.getDatabase(context).getDb().rawQuery("SELECT * FROM " + UserDatabase.Table, null).getCount());
        for (String exam : exams) assertEquals(0, DatabaseUtils.queryNumEntries(functionHelper.getDatabase(context).getDb(), exam));
        // The paid status stays with the account: the next one starts unpaid.
        assertEquals("0", Setting.settingModel.getPurchase_status());
        functionHelper.setting(context);
        assertEquals("0", Setting.settingModel.getPurchase_status());
    }

    @Test
    public void aGuestIsAskedToSignInForWhatNeedsAnAccount() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        tab(main, R.id.leitner);
        Backend.waitFor(() -> Backend.shown(main) instanceof LeitnerFragment && Backend.shown(main).getView() != null);
        // For a guest, restore opens the account_guest_message dialog, whose action1 leads to the
        // login.
        Backend.shown(main).getView().findViewById(R.id.restore).performClick();

        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(functionHelper.getLabel(context, "account_guest_message"), text(dialog.getWindow().getDecorView(), R.id.message));
        dialog.findViewById(R.id.action1).performClick();
        assertTrue(main.isFinishing());
        assertEquals(AccountLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserIsNotAskedAndTheProfileNeedsAConnection() throws Exception {
        MainActivity main = Backend.openMainSignedIn("sid@account.test", "0935000444");
        tab(main, R.id.leitner);
        Backend.waitFor(() -> Backend.shown(main) instanceof LeitnerFragment && Backend.shown(main).getView() != null);
        Backend.shown(main).getView().findViewById(R.id.restore).performClick();
        // A signed-in user goes straight to the restore page.
        Backend.waitFor(() -> Backend.shown(main) instanceof LeitnerRestoreFragment);

        View page = openAccount(main);
        // Without a connection, profile opens the default_wifi dialog and the account page stays
        // shown.
        Backend.network(main, false);
        page.findViewById(R.id.profile).performClick();
        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(functionHelper.getLabel(context, "default_wifi"), text(dialog.getWindow().getDecorView(), R.id.message));
        assertTrue(Backend.shown(main) instanceof AccountFragment);
    }

    /** The menu's profile tab, once the profile call has brought the account. */
    private View openAccount(MainActivity main) throws InterruptedException {
        // A level in the local user row means the profile call has finished.
        Backend.waitFor(() -> functionHelper.getUserDatabase(context).info().getLevel() != null);
        tab(main, R.id.menu);
        Backend.waitFor(() -> Backend.shown(main) instanceof AccountFragment && Backend.shown(main).getView() != null);
        return Backend.shown(main).getView();
    }

    /** A tab of the bottom menu (pages have views with the same ids). */
    private static void tab(MainActivity main, int id) {
        // Searching inside the bottom menu avoids a page view that has the same id.
        main.findViewById(R.id.bottom_menu_active).findViewById(id).performClick();
    }

    private static View sheet(MainActivity main) throws InterruptedException {
        // The gem and XP sheets are shown as the fragment tagged add_photo_dialog_fragment; the
        // wait covers both the fragment and its view.
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment").getView();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and a NullPointerException if it
        // is not found.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
