/*
 * Checks that a refused credential reaches both the user and the stored settings. The native
 * password property is set to a wrong value, and SplashActivity starts. Then ApiRequest.getVersion
 * is called, and the test waits for the OptionDialog model it shows. After that it reloads the
 * settings and checks the device status. The property is restored in finally, so later tests see
 * the original value.
 */
package com.rennevo.expert.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.rennevo.expert.Backend;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.other.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start's calls through the app's own ApiRequest against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @Test
    public void aWrongCredentialIsRefused() throws Exception {
        Backend.startBehindChecks();
        // Saved here so finally can put it back after the test.
        String password = System.getProperty("expert.native.getPassword");
        System.setProperty("expert.native.getPassword", "wrong");
        try {
            Context context = RuntimeEnvironment.getApplication();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            while (Backend.nextStarted() != null) ;
            // Cleared so the wait below is met only by the dialog this getVersion call opens.
            OptionDialog.dialogModel = null;
            new ApiRequest(context).getVersion(splash);
            Backend.waitFor(() -> OptionDialog.dialogModel != null);
            assertEquals(123, OptionDialog.dialogModel.getType());
            // Reloads the settings row, which shows the same code 123 was written to the device
            // status.
            new FunctionHelper().setting(context);
            assertEquals("123", Setting.settingModel.getDevice_status());
        } finally {
            System.setProperty("expert.native.getPassword", password);
        }
    }
}
