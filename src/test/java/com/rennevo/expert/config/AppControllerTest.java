/*
 * Checks that the process's foreground and background changes are logged on the server. The
 * server's logs are keyed by the device token. Opening MainActivity must produce log "1" and not
 * yet "2". Pausing and stopping the only activity, then advancing the clock, must produce "2". The
 * lifecycle-process provider is set up by hand before the activity, because otherwise no process
 * lifecycle events reach the app.
 */
package com.rennevo.expert.config;

import static org.junit.Assert.assertFalse;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.rennevo.expert.Backend;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The process coming to the foreground (log 1) and going to the background (log 2), kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void theAppInTheForegroundAndInTheBackgroundIsLogged() throws Exception {
        Backend.openMainAsGuest();
        StubServer server = Backend.server();
        // The settings token is the key the server files this device's logs under.
        String device = Setting.settingModel.getToken();
        // The system creates the manifest's providers (this one from lifecycle-process) as the
        // process starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.expertapp.conversation.lifecycle-process");

        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitFor(() -> server.logs(device).contains("1"));
        // The background log must not be there while the activity is still shown.
        assertFalse(server.logs(device).contains("2"));
        // Pausing and stopping the last visible activity is what moves the process to the
        // background.
        shown.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the process stops 700 ms after its last activity
        Backend.waitFor(() -> server.logs(device).contains("2"));
    }
}
