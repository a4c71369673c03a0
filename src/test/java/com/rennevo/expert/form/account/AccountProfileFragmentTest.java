/*
 * Exercises the profile page of a signed-in user: reading the country and email, saving name,
 * gender, birth year and a picked photo, changing the email through a coded sheet, and refusing
 * incomplete forms. Every test starts from Backend.openMainSignedIn and reaches the page through
 * openProfile, which waits for the user data, opens the account page, then the profile, and
 * finally waits for the year spinner to fill. Results are checked in three places: the stored user
 * row, the static Setting.userModel, and the fragment's static binding.
 */
package com.rennevo.expert.form.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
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

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AccountProfileFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void theProfileSavesNameGenderBirthYearAndPhoto() throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator code given to the telephony shadow is what the page is expected to show as
        // "United States" in its country field.
        shadowOf(telephony).setNetworkOperator("31001");
        MainActivity main = Backend.openMainSignedIn("eve@account.test", "0935000555");
        View page = openProfile(main);
        assertEquals("United States", text(page, R.id.country));
        assertEquals("eve@account.test", text(page, R.id.email));

        ((EditText) page.findViewById(R.id.name)).setText("Eve");
        // Choosing female is saved as gender 2, as the assertion below shows.
        page.findViewById(R.id.female).performClick();
        Spinner year = page.findViewById(R.id.year);
        assertEquals("2015", year.getItemAtPosition(1));
        // Years descend by one per position from "2015" at position 1, so position 16 is 2015 - 15
        // = 2000, which the saved birth year must match.
        year.setSelection(16);
        page.findViewById(R.id.image).performClick();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // Tapping the image starts a GET_CONTENT picker for a result; the test answers it with a
        // file URI pointing at the four-byte temp file.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        page.findViewById(R.id.save).performClick();

        // Saving returns to the account page, and the image URL is set only after the upload, so
        // both conditions are needed.
        Backend.waitFor(() -> Backend.shown(main) instanceof AccountFragment && Setting.userModel.getImage() != null);
        UserModel user = functionHelper.getUserDatabase(context).info();
        assertEquals("Eve", user.getName());
        assertEquals(Integer.valueOf(2), user.getGender());
        assertEquals("2000", user.getBirthYear());
        // The year table holds 76 rows after the spinner is filled.
        assertEquals(76, functionHelper.getDatabase(context).YearDatabase().all().size());
        // Reading the stored image URL back must yield the same four bytes that were picked.
        try (InputStream kept = new URL(Setting.userModel.getImage()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, kept.readAllBytes());
        }
    }

    @Test
    public void aNewEmailIsVerifiedWithItsCode() throws Exception {
        StubServer server = Backend.server();
        MainActivity main = Backend.openMainSignedIn("finn@account.test", "0935000666");
        View sheet = openEmailSheet(openProfile(main), main);
        ((EditText) sheet.findViewById(R.id.email)).setText("finn@new.account.test");
        sheet.findViewById(R.id.accept).performClick();
        Backend.waitFor(() -> sheet.findViewById(R.id.code).getVisibility() == View.VISIBLE);
        ((EditText) sheet.findViewById(R.id.code)).setText(server.lastCode("finn@new.account.test"));

        // The new email reaches Setting.userModel only after the server accepts the code, so the
        // test waits for it before checking the page field.
        Backend.waitFor(() -> "finn@new.account.test".equals(Setting.userModel.getEmail()));
        assertEquals("finn@new.account.test", AccountProfileFragment.binding.email.getText().toString());
        // The code was consumed, so the server no longer holds one for the new address.
        assertNull(server.lastCode("finn@new.account.test"));
    }

    @Test
    public void anEmptyEmailOrAWrongCodeIsRefused() throws Exception {
        StubServer server = Backend.server();
        MainActivity main = Backend.openMainSignedIn("hal@account.test", "0935000888");
        View sheet = openEmailSheet(openProfile(main), main);
        TextView error = sheet.findViewById(R.id.error);

        sheet.findViewById(R.id.accept).performClick();
        assertEquals(functionHelper.getLabel(context, "login_email_empty"), error.getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.code).getVisibility());

        ((EditText) sheet.findViewById(R.id.email)).setText("hal@new.account.test");
        sheet.findViewById(R.id.accept).performClick();
        Backend.waitFor(() -> sheet.findViewById(R.id.code).getVisibility() == View.VISIBLE);
        ((EditText) sheet.findViewById(R.id.code)).setText(server.lastCode("hal@new.account.test").equals("0000") ? "1111" : "0000");
        Backend.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("The code is not right", error.getText().toString());
        // After the refused code the user model still has the old email.
        assertEquals("hal@account.test", Setting.userModel.getEmail());
    }

    @Test
    public void aProfileWithoutNameOrGenderIsNotSent() throws Exception {
        MainActivity main = Backend.openMainSignedIn("ivy@account.test", "0935000999");
        View page = openProfile(main);
        for (String missing : new String[]{"profile_name_empty", "profile_gender_invalid"}) {
            ((EditText) page.findViewById(R.id.name)).setText(missing.contains("name") ? " " : "Ivy");
            page.findViewById(R.id.save).performClick();
            OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
            // Each refusal shows an OptionDialog whose message is the label for the missing field.
            assertEquals(functionHelper.getLabel(context, missing), text(dialog.getWindow().getDecorView(), R.id.message));
        }
        // Neither attempt saved anything: the page did not return to the account page and the
        // stored name is still null.
        assertFalse(Backend.shown(main) instanceof AccountFragment);
        assertNull(functionHelper.getUserDatabase(context).info().getName());
    }

    /** The profile row of the account page opens the profile, which fills its birth years. */
    private static View openProfile(MainActivity main) throws InterruptedException {
        // Navigation needs the signed-in user's data loaded; a non-null level is taken as the sign
        // that it is.
        Backend.waitFor(() -> Setting.userModel.getLevel() != null);
        main.findViewById(R.id.bottom_menu_active).findViewById(R.id.menu).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof AccountFragment && Backend.shown(main).getView() != null);
        Backend.shown(main).getView().findViewById(R.id.profile).performClick();
        Backend.waitFor(() -> Backend.shown(main) instanceof AccountProfileFragment && Backend.shown(main).getView() != null
                && ((Spinner) Backend.shown(main).getView().findViewById(R.id.year)).getCount() > 1);
        return Backend.shown(main).getView();
    }

    private static View openEmailSheet(View page, MainActivity main) throws InterruptedException {
        // Tapping the email field opens a sheet tagged "profile_email_fragment"; its view exists
        // only some time after the tap.
        page.findViewById(R.id.email).performClick();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("profile_email_fragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("profile_email_fragment").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("profile_email_fragment").getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
