/*
 * Checks the word unit through UnitActivity and a ViewPager2 of word pages. The first test opens
 * the Leitner page so that its database file exists, then opens unit 101 (segment 6, select 2).
 * Page one must show market, its meaning and one example, with the count at 1/4, and the word must
 * be spoken once the TextToSpeech engine reports success. Jumping to page 3 must make the server
 * record 3 read, and the add button must put all four words into the Leitner database. The second
 * test opens unit 301 online once; offline, its three pages must come from the saved copy, while
 * unit 302, never opened, must hide the pager and show the empty view.
 */
package com.rennevo.expert.form.unit.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UnitWordFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void theWordsShowOneAPageSpeakAndGoToLeitner() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.initialPage(100, null); // the Leitner page fetches the box's file
        // Waits for the file that getFilePath1 gives for Setting.lightnerDatabase; the add step
        // later writes into that database.
        Backend.waitFor(() -> new File(functionHelper.getFilePath1(Setting.lightnerDatabase, app)).exists());
        UnitActivity unit = Backend.openUnit(main, 101, "At the market", 6, 2, 0);
        ViewPager2 pager = unit.findViewById(R.id.pager);
        Backend.waitFor(() -> pager.getAdapter() != null);
        ShadowLooper.idleMainLooper();

        View first = page(pager, 0);
        assertEquals("market", ((TextView) first.findViewById(R.id.text)).getText().toString());
        assertEquals("a place where people buy and sell things", ((TextView) first.findViewById(R.id.mean)).getText().toString());
        RecyclerView examples = first.findViewById(R.id.list);
        assertEquals(1, examples.getAdapter().getItemCount());
        assertEquals("1/4", ((TextView) unit.findViewById(R.id.count)).getText().toString());
        // The user's settings say pronounce, American: the word is spoken once the engine is up.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Robolectric does not start the engine itself, so the test calls the init listener with
        // SUCCESS, and only then is the word expected to be spoken.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("market", speech.getLastSpokenText());

        // Past half the words (3 of 4) the progress goes to the server.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals("3/4", ((TextView) unit.findViewById(R.id.count)).getText().toString());
        // Polls the server until its read count for unit 101 and select 2 reaches 3.
        Backend.waitFor(() -> read(101, 2) == 3);

        // Before add, expensive is not in the database, so the later check shows that add put it
        // there.
        assertFalse(functionHelper.getLightnerDataBase(app).checkWord("expensive"));
        unit.findViewById(R.id.add).performClick();
        for (String word : new String[]{"market", "apple", "cheap", "expensive"}) {
            // The word is the assertion message, so a failure names the word that is missing.
            assertTrue(word, functionHelper.getLightnerDataBase(app).checkWord(word));
        }
    }

    @Test
    public void offlineTheWordsComeFromTheirCopyElseTheEmptyView() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity online = Backend.openUnit(main, 301, "Saying hello", 6, 8, 0);
        Backend.waitFor(() -> ((ViewPager2) online.findViewById(R.id.pager)).getAdapter() != null);
        // The online activity is finished before the network is turned off.
        online.finish();
        Backend.network(main, false);

        UnitActivity copy = Backend.openUnit(main, 301, "Saying hello", 6, 8, 0);
        ShadowLooper.idleMainLooper();
        // Three pages, built from what the online open left behind.
        assertEquals(3, ((ViewPager2) copy.findViewById(R.id.pager)).getAdapter().getItemCount());
        assertEquals("hello", ((TextView) page(copy.findViewById(R.id.pager), 0).findViewById(R.id.text)).getText().toString());

        UnitActivity none = Backend.openUnit(main, 302, "Ordering food", 6, 8, 0);
        // Unit 302 was never opened online, so offline it must show the empty view.
        assertEquals(View.GONE, none.findViewById(R.id.pager).getVisibility());
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty).getVisibility());
    }

    private View page(ViewPager2 pager, int position) {
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private int read(int unitId, int selectId) {
        try {
            return Backend.server().segmentRead(Setting.settingModel.getUser_id(), unitId, selectId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
