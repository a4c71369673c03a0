/*
 * Drives the splash screen through Backend.startBehindChecks and reads the next started intent to
 * see where the start leads. On a first run it goes to the language screen, and once a language is
 * kept it goes to login or main. It opens an OptionDialog for an update, for no network or for a
 * refused device, and a failure dialog when the API cannot be reached. Settings, labels and
 * languages kept by one start are read by a later start in the same test, which the offline cases
 * rely on by starting once online first. Shared static state (ApiClient's retrofit field, the stub
 * server's versions) is put back in finally blocks.
 */
package com.rennevo.expert.form.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.TextView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.alert.NotificationDetailActivity;
import com.rennevo.expert.form.language.LanguageActivity;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.support.SupportChatActivity;
import com.rennevo.expert.stub.server.StubServer;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The start behind its device checks: online, offline, the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The Robolectric application is the same context the code under test uses, so the database
     * and preferences it writes can be read back here.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void theFirstStartKeepsTheServersLanguagesAndAsksForOne() throws Exception {
        StubServer server = Backend.server();
        Backend.startBehindChecks();

        // After the checks, Setting.urlApi holds the stub server's API address, so the start's
        // later requests go to the stub.
        assertEquals(server.base() + StubServer.API, Setting.urlApi);
        assertEquals(LanguageActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        // show_all is a static flag read after the start; a first start leaves it false.
        assertFalse(LanguageActivity.show_all);
        // All four of the stub's languages are written to the language table on the first start.
        assertEquals(4, DatabaseUtils.queryNumEntries(functionHelper.getDatabase(context).getDb(), "language"));
        // The labels are kept, and the device (status 4) has its token.
        assertFalse(functionHelper.getLabel(context, "default_device_forbidden").isEmpty());
        functionHelper.setting(context);
        assertEquals("4", Setting.settingModel.getDevice_status());
        assertFalse(Setting.settingModel.getToken().isEmpty());
    }

    @Test
    public void showPageOpensLoginMainOrTheNotificationsTarget() throws Exception {
        // Opening the database and marking a language as chosen makes the start skip the language
        // screen, so a user who is not logged in lands on AccountLoginActivity.
        functionHelper.getDatabase(context);
        functionHelper.getSettingSharedPreferences(context).setIsLanguage(1);
        Backend.startBehindChecks();
        assertEquals(AccountLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());

        // With the login flag set, nextPage builds fresh splash screens with and without
        // notification extras. Action 1 with page 1 maps to support chat, page 2 to notification
        // detail, and page 3 or no extras to main.
        functionHelper.getSettingSharedPreferences(context).setIsLogin(1);
        assertEquals(MainActivity.class, nextPage(null, 0));
        assertEquals(SupportChatActivity.class, nextPage(1, 1));
        assertEquals(NotificationDetailActivity.class, nextPage(1, 2));
        assertEquals(MainActivity.class, nextPage(1, 3));
    }

    @Test
    public void anOlderVersionMayUpdateOrGoOn() throws Exception {
        StubServer server = Backend.server();
        // The first value moves from the data set's 17 to 18 while the second stays 15, which the
        // test expects to give the optional prompt. The finally restores the values even if the
        // start throws, because the stub server is shared.
        server.setLatestVersion(18, 15);
        try {
            Backend.startBehindChecks();
        } finally {
            server.setLatestVersion(17, 15); // the data set's
        }
        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        // Both version cases open dialog type 124. They differ in the settings model: device
        // status "2" here, against update_force "1" in the next test.
        assertEquals(124, OptionDialog.dialogModel.getType());
        assertEquals("2", Setting.settingModel.getDevice_status());
        assertEquals(functionHelper.getLabel(context, "default_device_version"), text(dialog, R.id.message));
        assertEquals(functionHelper.getLabel(context, "default_close"), text(dialog, R.id.close));

        // action1 starts an ACTION_VIEW on the stub's app.apk file.
        dialog.findViewById(R.id.action1).performClick();
        Intent store = Backend.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(server.base() + StubServer.FILES + "app.apk", store.getDataString());

        // Closing the optional prompt lets the start go on, and it reaches the language screen as
        // on a first run.
        dialog.findViewById(R.id.close).performClick();
        assertEquals(LanguageActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aVersionBelowTheMinimumMustUpdate() throws Exception {
        StubServer server = Backend.server();
        // Raising the second value to 18 as well puts the app below the minimum, so update_force
        // becomes "1".
        server.setLatestVersion(19, 18);
        try {
            Backend.startBehindChecks();
        } finally {
            server.setLatestVersion(17, 15); // the data set's
        }
        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(124, OptionDialog.dialogModel.getType());
        assertEquals("1", Setting.settingModel.getUpdate_force());
        // Its close button ends the process (System.exit), so it is read, not pressed.
        assertEquals(functionHelper.getLabel(context, "default_exit_app"), text(dialog, R.id.close));
    }

    @Test
    public void offlineTheStartOpensFromWhatAnEarlierStartKept() throws Exception {
        // A first online start keeps settings and labels. Its started intent is taken off the
        // queue so the assertion below reads only the offline start's intent.
        Backend.startBehindChecks();
        Backend.nextStarted();
        offline();

        Backend.startBehindChecks();
        assertEquals(LanguageActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void offlineWithNothingKeptItOffersSettingsAndTriesAgainOnReturn() throws Exception {
        // offline returns the network it removed, so the same network can be restored later.
        NetworkInfo network = offline();
        SplashActivity splash = Backend.startBehindChecks();
        OptionDialog dialog = Backend.open(OptionDialog.class, Backend.nextStarted());
        assertEquals(122, OptionDialog.dialogModel.getType());
        assertEquals(functionHelper.getLabel(context, "default_wifi_on"), text(dialog, R.id.action1));

        dialog.findViewById(R.id.action1).performClick();
        Intent settings = Backend.nextStarted();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());
        // The network is restored before the settings result is delivered, because that result
        // makes the splash try its checks again. The test then waits for the splash to finish and
        // open the language screen.
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        shadowOf(splash).receiveResult(settings, Activity.RESULT_OK, null);
        Backend.waitFor(splash::isFinishing);
        assertEquals(LanguageActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aServerThatCannotBeReachedShowsTheFailureDialog() throws Exception {
        // Reflection swaps ApiClient's static retrofit_url for a client pointed at port 1 on
        // localhost, so every request is expected to fail to connect. The finally sets the field
        // back to null.
        Field client = ApiClient.class.getDeclaredField("retrofit_url");
        client.setAccessible(true);
        client.set(null, new Retrofit.Builder().baseUrl("http://localhost:1/").addConverterFactory(GsonConverterFactory.create()).build());
        try {
            SplashActivity splash = Backend.startBehindChecks();
            assertEquals(121, Backend.dialogShown());
            // The splash stays open behind failure dialog 121 instead of moving on.
            assertFalse(splash.isFinishing());
        } finally {
            client.set(null, null);
        }
    }

    @Test
    public void offlineARefusedDeviceIsNotLetIn() throws Exception {
        Backend.startBehindChecks();
        Backend.nextStarted();
        // Storing the status through updateExist keeps it in the database, so the offline start
        // below can only learn of the refusal from what was kept.
        Setting.settingModel.setDevice_status("123"); // as a refused device/version leaves it
        functionHelper.getSettingDataBase(context).updateExist();
        offline();

        SplashActivity splash = Backend.startBehindChecks();
        // Offline, with the kept refusal, the start opens an OptionDialog whose type equals the
        // kept status, 123, and the splash does not finish.
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(123, OptionDialog.dialogModel.getType());
        assertFalse(splash.isFinishing());
    }

    /** The screen the start opens for a notification's extras (none when action is null). */
    private Class<?> nextPage(Integer action, int page) throws Exception {
        // Builds a full splash activity instead of using startBehindChecks, then calls showPage
        // directly, so only the page choice is asserted.
        Intent intent = new Intent(context, SplashActivity.class);
        if (action != null) {
            intent.putExtra("notification_id", 7).putExtra("notification_action", action).putExtra("notification_page", page);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        while (Backend.nextStarted() != null) ; // the refusal dialog (126)
        // The intents drained just before this call belong to the setup, so the next intent read
        // is the one showPage starts.
        splash.showPage();
        Intent next = Backend.nextStarted();
        // The id 7 rides along only when extras were given; the assertNull after it proves
        // showPage started exactly one screen.
        assertEquals(action == null ? -1 : 7, next.getIntExtra("notification_id", -1));
        assertNull(Backend.nextStarted());
        // The class is loaded from the component name so callers can compare it with class
        // literals.
        return Class.forName(next.getComponent().getClassName());
    }

    private NetworkInfo offline() {
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        // A null active network is what the shadow ConnectivityManager reports as no connection,
        // which the app sees as offline.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        return network;
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static String text(Activity activity, int id) {
        // The cast fails with a ClassCastException if the id does not belong to a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
