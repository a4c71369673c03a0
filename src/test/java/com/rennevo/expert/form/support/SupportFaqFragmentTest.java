/*
 * Robolectric tests of the FAQ page inside the main screen. The page is reached through the FAQ
 * button of the ticket list page (page 92). The first test checks the FAQ rows from the server,
 * their storage in SupportFaqDatabase, and that a tap folds an answer away. The second test checks
 * that a server error reply becomes dialog 121. It also checks that, offline with nothing stored,
 * the empty view replaces the list.
 */
package com.rennevo.expert.form.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SupportFaqFragmentTest {

    @Before
    public void notFetchedYet() {
        ApiVariable.reset();
    }

    /** The FAQ page as the ticket list's FAQ button opens it. */
    private static View faq(MainActivity main) {
        // The main looper is idled after each step so that the fragment transaction commits before
        // the shown fragment's view is read.
        main.initialPage(92, null);
        ShadowLooper.idleMainLooper();
        Backend.shown(main).getView().findViewById(R.id.faq).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.shown(main) instanceof SupportFaqFragment);
        return Backend.shown(main).getView();
    }

    /** The FAQ from the server, kept in its table; a tap folds an answer away. */
    @Test
    public void theFaqIsShownAndKept() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        RecyclerView list = faq(main).findViewById(R.id.list);
        Backend.waitFor(() -> list.getAdapter() != null);
        View first = Backend.row(list, 0);
        assertEquals("How do I start a lesson?", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // Answers start unfolded.
        assertEquals(View.VISIBLE, first.findViewById(R.id.description_notification_adapter).getVisibility());
        // The three FAQ entries from the server are written to the SupportFaqDatabase table.
        assertEquals(3, new FunctionHelper().getDatabase(main).SupportFaqDatabase().all().size());

        first.performClick();
        // Row 0 is fetched again after the click, because the adapter may rebind the row with a
        // new view.
        assertEquals(View.GONE, Backend.row(list, 0).findViewById(R.id.description_notification_adapter).getVisibility());
    }

    /** An error reply (unknown device, 403) is the server error dialog; offline with nothing kept the empty view shows. */
    @Test
    public void anErrorReplyIsADialogAndOfflineNothingKeptIsEmpty() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The device token lives on the static Setting.settingModel. Replacing it with an unknown
        // value makes the server answer with an error, which shows dialog 121.
        String device = Setting.settingModel.getToken();
        Setting.settingModel.setToken("unknown-device");
        faq(main);
        assertEquals(121, Backend.dialogShown());

        // The real token is restored before the offline half, so later calls in this test use it
        // again.
        Setting.settingModel.setToken(device);
        Backend.network(main, false);
        View page = faq(main);
        // Nothing was stored by the failed first load, so offline the page has only the empty view
        // to show.
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.list).getVisibility());
    }
}
