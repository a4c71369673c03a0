/*
 * Checks that the forbidden flag sends the splash screen to the forbidden screen. That screen
 * shows its title and description labels, its support button opens the server's support page, and
 * its back button finishes it. The flag is set only around showPage and restored in a finally
 * block, so later tests keep the original value.
 */
package com.rennevo.expert.form.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A blocked account is sent to the forbidden screen, which leads to support. */
@RunWith(RobolectricTestRunner.class)
public class ForbiddenActivityTest {

    @Test
    public void aBlockedAccountIsToldSoAndCanReachSupport() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FunctionHelper functionHelper = new FunctionHelper();
        SplashActivity splash = Backend.startBehindChecks();
        // Discards the intent the splash started by itself, so the next one read comes from
        // showPage.
        Backend.nextStarted();
        String forbidden = Setting.settingModel.getForbidden();
        Setting.settingModel.setForbidden("1"); // nothing in the app sets it; the server's flag
        try {
            splash.showPage();
        } finally {
            Setting.settingModel.setForbidden(forbidden);
        }
        ForbiddenActivity screen = Backend.open(ForbiddenActivity.class, Backend.nextStarted());
        assertEquals(functionHelper.getLabel(context, "forbidden_title1"), ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(functionHelper.getLabel(context, "forbidden_description"), ((TextView) screen.findViewById(R.id.description)).getText().toString());

        screen.findViewById(R.id.support).performClick();
        Intent link = Backend.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The support link is the test server's base address followed by the support path.
        assertEquals(Backend.server().base() + "support", link.getDataString());

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
