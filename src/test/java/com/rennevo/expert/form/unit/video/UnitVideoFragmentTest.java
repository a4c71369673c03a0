package com.rennevo.expert.form.unit.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.unit.UnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnitVideoFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    @Test
    public void theMoviePlaysWithTheSubtitleChosen() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity unit = movie(main);
        PlayerView view = unit.findViewById(R.id.player_view);
        assertEquals("The lost key", ((TextView) unit.findViewById(R.id.title)).getText().toString());
        // Each poll runs 100 ms of looper time, so the delayed English subtitle fetch can happen
        // while the test waits for its file.
        Backend.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the English one starts 1 s later
            return new File(functionHelper.getFilePath("subtitle_en.srt", app)).exists();
        });

        unit.findViewById(R.id.more).performClick();
        unit.findViewById(R.id.subtitle_en).performClick();
        unit.findViewById(R.id.exo_rew).performClick();
        TextView subtitle = view.getSubtitleView();
        Backend.waitFor(() -> "Where is my key?".contentEquals(subtitle.getText())); // once the player has opened it
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        // 1.5 s later, the second line must have replaced the first.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("It is under the table.", subtitle.getText().toString());
    }

    @Test
    public void offlineTheMoviePlaysOnlyOnceDownloaded() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        movie(main).finish(); // streamed, its details kept
        Backend.network(main, false);
        Backend.openUnit(main, 501, "Watch the movie", 8, 15, 1);
        // The dialog shown must be 122 while offline, before the video is downloaded.
        assertEquals(122, Backend.dialogShown());

        Backend.network(main, true);
        UnitActivity unit = movie(main);
        // Download is pressed only after the Persian subtitle file is on disk.
        Backend.waitFor(() -> new File(functionHelper.getFilePath("subtitle_fa.srt", app)).exists());
        unit.findViewById(R.id.more).performClick();
        unit.findViewById(R.id.download).performClick();
        Backend.waitFor(() -> new File(functionHelper.getFilePath("video.mp4", app)).exists());
        // The activity is finished before the network is cut, so the next openUnit starts a new
        // one offline.
        unit.finish();
        Backend.network(main, false);
        UnitActivity local = Backend.openUnit(main, 501, "Watch the movie", 8, 15, 1);
        // It plays, with the subtitle the movie starts with.
        TextView subtitle = ((PlayerView) local.findViewById(R.id.player_view)).getSubtitleView();
        Backend.waitFor(() -> subtitle.getText().length() > 0);
        assertEquals("کلید من کجاست؟", subtitle.getText().toString());
        // No other activity is started while the local copy plays.
        assertNull(Backend.nextStarted());
    }

    private UnitActivity movie(MainActivity main) throws InterruptedException {
        UnitActivity unit = Backend.openUnit(main, 501, "Watch the movie", 8, 15, 1);
        Backend.waitFor(() -> unit.findViewById(R.id.box_detail).getVisibility() == View.VISIBLE);
        return unit;
    }

}
