/*
 * Robolectric tests of the support FAQ screen. The first test reaches it from the login screen's
 * support link. It checks the FAQ rows and the three contact channels shown, checks the channels
 * are stored in their table, and checks that the e-mail and site channels start the matching
 * intents. The second test opens the screen offline with nothing stored and checks that only the
 * empty view shows.
 */
package com.rennevo.expert.form.support;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportFaqActivityTest {

    @Before
    public void notFetchedYet() {
        // ApiVariable is reset before each test, so fetch state left by an earlier test in the
        // same run does not decide what this test loads.
        ApiVariable.reset();
    }

    /** The FAQ with the contact channels, from the login screen, kept in their tables; each channel opens its app. */
    @Test
    public void theFaqAndTheContactChannelsShowAndOpen() throws Exception {
        FunctionHelper functionHelper = new FunctionHelper();
        // The language setting is stored before startup, so the login screen already reads it when
        // it builds its support label.
        functionHelper.getSettingSharedPreferences(RuntimeEnvironment.getApplication()).setIsLanguage(1);
        Backend.startBehindChecks();
        // The login screen is opened from the intent that the startup flow started.
        // Backend.nextStarted finds it.
        AccountLoginActivity login = Backend.open(AccountLoginActivity.class, Backend.nextStarted(AccountLoginActivity.class));
        assertEquals(functionHelper.getLabel(login, "default_support"), ((TextView) login.findViewById(R.id.support)).getText().toString());
        login.findViewById(R.id.support).performClick();
        SupportFaqActivity faq = Backend.open(SupportFaqActivity.class, Backend.nextStarted(SupportFaqActivity.class));
        RecyclerView social = faq.findViewById(R.id.list_social);
        // Only the channel list's adapter is waited for. The FAQ list is read right after, on the
        // assumption that both arrive with the same load.
        Backend.waitFor(() -> social.getAdapter() != null);
        RecyclerView list = faq.findViewById(R.id.list);
        // Row 1 is the second FAQ entry.
        assertEquals("Can I learn offline?", ((TextView) Backend.row(list, 1).findViewById(R.id.title)).getText().toString());
        assertEquals(3, social.getAdapter().getItemCount());
        // All three channels are also written to the SupportSocialDatabase table.
        assertEquals(3, functionHelper.getDatabase(faq).SupportSocialDatabase().all().size());

        // Channel row 1 is expected to open a mailto address with ACTION_SENDTO, and row 2 to view
        // the stub server's base URL.
        Backend.row(social, 1).performClick();
        Intent email = Backend.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@example.com", email.getDataString());
        Backend.row(social, 2).performClick();
        Intent site = Backend.nextStarted();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Backend.server().base(), site.getDataString());
    }

    /** Offline with nothing kept: the empty view and no channels. */
    @Test
    public void offlineWithNothingKeptTheEmptyViewShows() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        Backend.network(main, false);
        SupportFaqActivity faq = Backend.open(SupportFaqActivity.class, new Intent(main, SupportFaqActivity.class));
        // Offline with nothing stored, box_detail stays visible while both lists are hidden. The
        // empty view is checked through its parent, which carries the visibility.
        assertEquals(View.VISIBLE, faq.findViewById(R.id.box_detail).getVisibility());
        assertEquals(View.GONE, faq.findViewById(R.id.list).getVisibility());
        assertEquals(View.GONE, faq.findViewById(R.id.list_social).getVisibility());
        assertEquals(View.VISIBLE, ((View) faq.findViewById(R.id.empty).getParent()).getVisibility());
    }
}
