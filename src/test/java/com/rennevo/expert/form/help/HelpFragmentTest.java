/*
 * Tests the help list page inside MainActivity. Online, the page fetches the topics, writes them
 * to the local HelpDatabase and lists them in order, and its back button returns to the settings
 * page. Offline with nothing stored, it hides the list and shows the empty view with the default
 * empty label. Both tests reset ApiVariable, open MainActivity as a guest, switch to the Help page
 * with initialPage and run the main looper so the fragment transaction commits.
 */
package com.rennevo.expert.form.help;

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
import com.rennevo.expert.form.help.model.HelpModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.setting.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {
    /**
     * One shared helper reads both the app database and the localized labels the screens show.
     */
    private static final FunctionHelper HELPER = new FunctionHelper();

    /**
     * Always looks up the fragment shown now, so after a page change it returns the new page's
     * view rather than a stale one.
     */
    private static View page(MainActivity main) {
        return Backend.shown(main).requireView();
    }

    @Test
    public void theHelpPageListsTheTopicsAndGoesBackToTheSettings() throws Exception {
        ApiVariable.reset();
        MainActivity main = Backend.openMainAsGuest();
        main.initialPage(Setting.Pages.Help, null);
        ShadowLooper.idleMainLooper();
        RecyclerView list = page(main).findViewById(R.id.list);
        // Both conditions are awaited: the list can become visible before the adapter has bound
        // all three rows.
        Backend.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 3);

        // The fetched topics are also stored locally, three rows to match the three shown.
        List<HelpModel> stored = HELPER.getDatabase(main).HelpDatabase().all();
        assertEquals(3, stored.size());
        assertEquals("Getting started", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("About this training", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, page(main).findViewById(R.id.empty).getVisibility());

        page(main).findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof SettingFragment);
    }

    @Test
    public void offlineWithNothingStoredThePageSaysItIsEmpty() throws Exception {
        ApiVariable.reset();
        MainActivity main = Backend.openMainAsGuest();
        // The network is turned off before the page opens, so the page gets no server answer and
        // has no stored topics to fall back on.
        Backend.network(main, false);

        main.initialPage(Setting.Pages.Help, null);
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, page(main).findViewById(R.id.list).getVisibility());
        View empty = page(main).findViewById(R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(HELPER.getLabel(main, "default_empty"), ((TextView) empty.findViewById(R.id.empty_title)).getText().toString());
        // The activity's progress view must be hidden too, so the page does not stay stuck in a
        // loading state.
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
    }
}
