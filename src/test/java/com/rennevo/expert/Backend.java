package com.rennevo.expert;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.other.SplashActivity;
import com.rennevo.expert.stub.server.StubBackend;
import com.squareup.picasso.PicassoProvider;
import com.rennevo.expert.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** What the tests share: the stand-in server, waiting for its replies, and the start's own path. */
public final class Backend {
    private Backend() {
    }

    public static StubServer server() throws Exception {
        // Retrofit hands its callbacks to the main thread only on Android, which it knows by the VM's name.
        System.setProperty("java.vm.name", "Dalvik");
        // The system creates the manifest's providers before the app; Robolectric leaves Picasso's to us.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.expertapp.conversation.com.squareup.picasso");
        return StubBackend.start();
    }

    /** Runs the main looper until the condition holds (the server's replies arrive on it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as the system would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The start behind its device checks (the certificate check refuses every build but the
     * release one): SplashActivity runs, then its own getData() — Url, labels, version, languages —
     * until it leaves for the next screen (returned) or shows a dialog.
     */
    public static SplashActivity startBehindChecks() throws Exception {
        server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (nextStarted() != null) ShadowLooper.idleMainLooper(); // the refusal dialog (126)
        Method getData = SplashActivity.class.getDeclaredMethod("getData");
        getData.setAccessible(true);
        getData.invoke(splash);
        waitFor(() -> splash.isFinishing() || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return splash;
    }

    /**
     * The main screen as a guest reaches it: the language already picked (LA-1), the start behind
     * its checks, then the login screen's guest button (LoginGuest).
     */
    public static MainActivity openMainAsGuest() throws Exception {
        FunctionHelper functionHelper = new FunctionHelper();
        functionHelper.getDatabase(RuntimeEnvironment.getApplication()); // a new database clears the flag
        functionHelper.getSettingSharedPreferences(RuntimeEnvironment.getApplication()).setIsLanguage(1);
        startBehindChecks();
        AccountLoginActivity login = open(AccountLoginActivity.class, nextStarted());
        login.findViewById(R.id.guest).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return open(MainActivity.class, nextStarted());
    }
}
