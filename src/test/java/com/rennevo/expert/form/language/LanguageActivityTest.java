/*
 * Tests the language choice screen on its two entry paths: the first start, reached through
 * Backend.startBehindChecks, and the settings page of a running MainActivity. Picking a row stores
 * the language code and id in the settings preferences, marks a language as chosen and fills the
 * label database. It then hands over to the login screen on first start, or to MainActivity again
 * from the settings. Offline, a pick opens an OptionDialog and stores nothing. The rows are read
 * and tapped by their visible titles through titles and pick, so list order matters only where a
 * test asserts it.
 */
package com.rennevo.expert.form.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The language picked on the first start, and changed later from the settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * Preferences and the database are read through the application context, the same one the
     * screens write through.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void theFirstStartSetsTheLanguageAndReloadsTheLabels() throws Exception {
        Backend.startBehindChecks();
        // The first start's next Intent is the language screen, which is created here from that
        // Intent.
        LanguageActivity screen = Backend.open(LanguageActivity.class, Backend.nextStarted());
        assertEquals(functionHelper.getLabel(context, "language_hi"), ((TextView) screen.findViewById(R.id.label_hi)).getText().toString());
        assertEquals(List.of("Russian", "Arabic"), titles(screen)); // Persian and Dari only where they are offered

        pick(screen, "Russian");
        // The screen finishes only after its work for the chosen language is done, so the stored
        // values are read after this wait.
        Backend.waitFor(screen::isFinishing);
        assertEquals(AccountLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        // A chosen language sets isLanguage to 1; Russian is stored with id 2 and code "ru".
        assertEquals(1, functionHelper.getSettingSharedPreferences(context).getIsLanguage());
        assertEquals(2, functionHelper.getSettingSharedPreferences(context).getLanguageId());
        assertEquals("ru", functionHelper.getSettingSharedPreferences(context).getLanguage());
        // The labels for the new language were loaded, so the label table is no longer empty.
        assertFalse(functionHelper.getDatabase(context).LabelDatabase().all().isEmpty());
    }

    @Test
    public void offlineNoLanguageIsSet() throws Exception {
        Backend.startBehindChecks();
        LanguageActivity screen = Backend.open(LanguageActivity.class, Backend.nextStarted());
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        pick(screen, "Arabic");
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        // Type 122 is the dialog these tests expect whenever the network is off; the Leitner
        // backup test expects the same type offline.
        assertEquals(122, OptionDialog.dialogModel.getType());
        assertFalse(screen.isFinishing());
        // isLanguage is still 0, so on the next start the language must be picked again.
        assertEquals(0, functionHelper.getSettingSharedPreferences(context).getIsLanguage());
    }

    @Test
    public void theSettingsChangeTheLanguageAmongAllOfThem() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.initialPage(110, null);
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.language_box).performClick();
        // The settings row finishes MainActivity before the language screen opens, so MainActivity
        // is started again after the pick.
        assertTrue(main.isFinishing());
        LanguageActivity screen = Backend.open(LanguageActivity.class, Backend.nextStarted());
        // From the settings all four languages are listed, while the first start lists only two.
        assertEquals(List.of("Persian", "Russian", "Arabic", "Dari"), titles(screen));

        pick(screen, "Persian");
        Backend.waitFor(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals("fa", functionHelper.getSettingSharedPreferences(context).getLanguage());
        assertFalse(functionHelper.getDatabase(context).LabelDatabase().all().isEmpty());
    }

    /**
     * Collects only the rows currently attached to the RecyclerView, which covers all rows in
     * lists this short.
     */
    private static List<String> titles(LanguageActivity screen) {
        RecyclerView list = screen.findViewById(R.id.list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title_language_adapter)).getText().toString());
        }
        return titles;
    }

    private static void pick(LanguageActivity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.list);
        // indexOf gives -1 for an absent title; getChildAt(-1) returns null and the click throws,
        // failing the test.
        View row = list.getChildAt(titles(screen).indexOf(title));
        row.findViewById(R.id.box_language_adapter).performClick();
    }
}
