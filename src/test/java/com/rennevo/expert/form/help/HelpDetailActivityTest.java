/*
 * Robolectric tests for the help detail screen, reached two ways: from a row of the help list
 * page, and from the help button on the skill-levels page, where nothing is stored yet. Each test
 * resets ApiVariable, opens MainActivity as a guest, and switches page with initialPage. It then
 * follows the started Intent into HelpDetailActivity through the Backend helpers. The results
 * checked are the title TextView and the HTML last loaded into the WebView; the content box and
 * the progress view change only after the WebView's load callbacks run.
 */
package com.rennevo.expert.form.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HelpDetailActivityTest {

    /**
     * Reads the title view's current text; used both in direct asserts and as a waitFor condition
     * while a fetched topic is still arriving.
     */
    private static String title(HelpDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void aTopicOfTheListOpensWithItsText() throws Exception {
        // ApiVariable is reset before anything opens, so values held statically by an earlier test
        // in the same run cannot change what the page loads.
        ApiVariable.reset();
        MainActivity main = Backend.openMainAsGuest();
        main.initialPage(Setting.Pages.Help, null);
        // Runs the queued main-looper tasks so the page switch commits before the shown fragment's
        // view is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView list = Backend.shown(main).requireView().findViewById(R.id.list);
        // The list should hold three topics; waiting for the rows to be bound keeps the click from
        // landing before the adapter has filled.
        Backend.waitFor(() -> list.getChildCount() == 3);

        list.getChildAt(0).performClick();
        Intent next = Backend.nextStarted();
        assertEquals(HelpDetailActivity.class.getName(), next.getComponent().getClassName());
        // The static strings list holds what the tap left for the detail screen, here "1" then
        // "-1"; it is checked before the activity is created from the Intent.
        assertEquals(Arrays.asList("1", "-1"), HelpDetailActivity.strings);
        HelpDetailActivity detail = Backend.open(HelpDetailActivity.class, next);

        assertEquals("Getting started", title(detail));
        WebView text = detail.findViewById(R.id.webview);
        assertEquals("<p>Pick a skill, then a level, then a unit.</p>", shadowOf(text).getLastLoadDataWithBaseURL().data);
        // The box and spinner switch only once the WebView reports a finished load, so the client
        // callbacks are fired by hand before their visibility is checked.
        shadowOf(text).performSuccessfulPageLoadClientCallbacks();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.box_detail).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.progress).getVisibility());

        detail.findViewById(R.id.back).performClick();
        // The back button finishes the activity rather than opening another screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theSkillLevelsHelpButtonOpensTheSkillsTopic() throws Exception {
        ApiVariable.reset();
        MainActivity main = Backend.openMainAsGuest();
        // The skill-levels page takes the skill name and the level as its two string arguments.
        main.initialPage(Setting.Pages.SkillLevel, Arrays.asList("Reading", "1"));
        ShadowLooper.idleMainLooper();

        View help = Backend.shown(main).requireView().findViewById(R.id.help);
        // The button acts once the levels are in.
        Backend.waitFor(help::hasOnClickListeners);
        // The button must be on screen, not merely attached, for the tap to stand for a user's.
        assertTrue(help.isShown());
        help.performClick();
        Intent next = Backend.nextStarted();
        assertEquals(HelpDetailActivity.class.getName(), next.getComponent().getClassName());
        // Nothing stored yet: the topic comes from the server.
        HelpDetailActivity detail = Backend.open(HelpDetailActivity.class, next);
        // The title is polled because this topic arrives from the server after the activity has
        // opened.
        Backend.waitFor(() -> title(detail).equals("About this skill"));
        assertEquals("<p>Each unit has a lesson, words and an exam.</p>", shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }
}
