/*
 * Robolectric tests for the settings page. Each test starts from a guest main screen whose profile
 * has loaded, then drives the page by tapping its views. The toggles are checked in the local user
 * table and, when online, in the stub server's kept account. The storage row is checked against
 * the permission request and the folder chooser. The menu icon is checked through the confirmation
 * dialog that deletes downloaded files. The helpers openSettings, view and checked are shared by
 * every test. view always reads from the fragment Backend.shown reports, so it follows page
 * changes such as the move to the account page.
 */
package com.rennevo.expert.form.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.AccountFragment;
import com.rennevo.expert.form.account.model.user.UserModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /**
     * One FunctionHelper serves every preference, database, path and label lookup, always given
     * the activity as context.
     */
    private static final FunctionHelper HELPER = new FunctionHelper();

    /** The main screen as a guest, its profile in, on the settings page (110). */
    private static MainActivity openSettings() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The invite gem preference turning non-empty is the sign this helper uses that the guest
        // profile has arrived, so the toggles shown next come from the profile.
        Backend.waitFor(() -> !HELPER.getSettingSharedPreferences(main).getInviteGem().isEmpty());
        main.initialPage(Setting.Pages.Setting, null);
        // Runs the queued main-looper tasks so the fragment transaction started by initialPage has
        // finished before callers look up views.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static View view(MainActivity main, int id) {
        // requireView throws if the shown fragment has no view yet, so callers must have idled the
        // looper after any page change.
        return Backend.shown(main).requireView().findViewById(id);
    }

    private static boolean checked(MainActivity main, int id) {
        // The id must name a CompoundButton; any other widget makes the cast throw
        // ClassCastException.
        return ((CompoundButton) view(main, id)).isChecked();
    }

    @Test
    public void theTogglesAreSavedOnBackOnTheDeviceAndTheServer() throws Exception {
        MainActivity main = openSettings();
        StubServer server = Backend.server();
        // Read before any change so the server's kept account can be looked up by this user id
        // afterwards.
        String user = Setting.settingModel.getUser_id();
        // The account's settings, all on, as the profile brought them.
        assertTrue(checked(main, R.id.sound) && checked(main, R.id.vibrate) && checked(main, R.id.voice_american));

        // sound_box is the row around the sound checkbox, so its own click must flip that box,
        // while vibrate and voice_british are tapped directly. Choosing British unchecks
        // voice_american, which the next assertion relies on.
        view(main, R.id.sound_box).performClick();
        view(main, R.id.vibrate).performClick();
        view(main, R.id.voice_british).performClick();
        assertFalse(checked(main, R.id.sound) || checked(main, R.id.vibrate) || checked(main, R.id.voice_american));
        // The back tap is what saves; the assertion above only shows the widgets changed.
        view(main, R.id.back).performClick();
        ShadowLooper.idleMainLooper();

        // Back from settings leaves AccountFragment in the frame container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof AccountFragment);
        UserModel stored = HELPER.getUserDatabase(main).info();
        assertEquals(0, (int) stored.getIsSound());
        assertEquals(0, (int) stored.getIsVibrate());
        assertEquals(0, (int) stored.getIsAmerican());
        // Notification was never tapped and stays 1, so only the changed toggles were written.
        assertEquals(1, (int) stored.getIsNotification());
        // The server copy is written asynchronously, so the test waits on the sound field before
        // reading the other fields of the kept setting object.
        Backend.waitFor(() -> server.keptAccount(user).getAsJsonObject("setting").get("sound").getAsInt() == 0);
        JsonObject kept = server.keptAccount(user).getAsJsonObject("setting");
        assertEquals(0, kept.get("vibrate").getAsInt());
        assertEquals(0, kept.get("american").getAsInt());
        assertEquals(1, kept.get("pronunciation").getAsInt());
    }

    @Test
    public void offlineTheTogglesAreKeptOnTheDeviceOnly() throws Exception {
        MainActivity main = openSettings();
        String user = Setting.settingModel.getUser_id();
        // The network is off before any tap, so the save on back must not reach the server.
        Backend.network(main, false);

        view(main, R.id.notification_box).performClick();
        view(main, R.id.back).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(0, (int) HELPER.getUserDatabase(main).info().getIsNotification());
        // The server's copy still has notification 1 while the device now has 0.
        assertEquals(1, Backend.server().keptAccount(user).getAsJsonObject("setting").get("notification").getAsInt());
    }

    @Test
    public void theStorageFolderIsChosenOnceReadingIsAllowed() throws Exception {
        MainActivity main = openSettings();
        // A folder under the app's files dir stands in as the current storage, so any change to
        // the root path shows up.
        String elsewhere = new File(main.getFilesDir(), "elsewhere").getPath();
        HELPER.getSettingSharedPreferences(main).setStorage(elsewhere);

        // Without the permission the tap asks for it and shows no chooser.
        view(main, R.id.storage_box).performClick();
        // No dialog has been shown in this test yet, so a null latest dialog proves the first tap
        // opened no chooser.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Robolectric records the request, and its first permission must be READ_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(elsewhere, HELPER.getRootDirPath(main));

        // Granting on the application shadow makes the next permission check pass, so the second
        // tap takes the chooser branch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        view(main, R.id.storage_box).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        // Picks the chooser's entry at position 0, with no item view and id 0.
        chooser.getListView().performItemClick(null, 0, 0);

        // Entry 0 leads to the external storage directory followed by Setting.rootFilesAddress.
        String chosen = Environment.getExternalStorageDirectory().getAbsolutePath() + Setting.rootFilesAddress;
        assertEquals(chosen, HELPER.getRootDirPath(main));
        assertEquals(HELPER.getLabel(main, "setting_move_success"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingDownloadedFilesAsksFirst() throws Exception {
        MainActivity main = openSettings();
        // One file comes from getFilePath and one from getFilePath1 with the Leitner database
        // name; the confirm step must remove both.
        File sound = new File(HELPER.getFilePath("sound.wav", main)),
                leitner = new File(HELPER.getFilePath1(Setting.lightnerDatabase, main));
        // createNewFile returns false for a file that already exists, so this also shows the test
        // starts without them.
        assertTrue(sound.createNewFile() && leitner.createNewFile());
        // The flag is set so the last assertion can see the clear reset it to false.
        HELPER.getSettingSharedPreferences(main).setIsImportLeitner(true);

        // No: the files stay. The settings title bar's icon asks.
        view(main, R.id.menu).performClick();
        // The menu tap starts OptionDialog as an activity, and Backend.open builds it from the
        // next started intent.
        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(HELPER.getLabel(main, "setting_remove_message"), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // close is the refusing answer: the dialog finishes and both files remain.
        dialog.findViewById(R.id.close).performClick();
        assertTrue(dialog.isFinishing() && sound.exists() && leitner.exists());

        // Yes: every file in the storage folder goes, and the Leitner backup may be imported again.
        view(main, R.id.menu).performClick();
        dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        // action1 is the confirming answer.
        dialog.findViewById(R.id.action1).performClick();
        assertTrue(dialog.isFinishing());
        assertFalse(sound.exists() || leitner.exists());
        assertFalse(HELPER.getSettingSharedPreferences(main).getIsImportLeitner());
    }
}
