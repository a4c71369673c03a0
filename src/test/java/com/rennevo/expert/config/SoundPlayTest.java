/*
 * Checks the main screen's SoundPlay. An exam sound is downloaded once into a dot-prefixed file; a
 * second play creates a player from the device copy. The answer sounds play their raw resources
 * only while the user's sound setting is on. A wrong answer vibrates for 500 ms either way. Each
 * player Robolectric creates is collected through a create listener, so the newest one can be
 * inspected.
 */
package com.rennevo.expert.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * A single download: the main screen's SoundPlay fetches an exam sound once and then
 * plays it from the device; the answer sounds follow the user's sound setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundPlayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();
    /**
     * Filled by the create listener in playable, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * ShadowMediaPlayer needs media info for a data source before a player can use it. Here a
     * source is given 2000 ms of length and no preparation delay. The listener is set again on
     * every call, which only replaces it with the same one.
     */
    private void playable(String dataSource) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(dataSource), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * Throws IndexOutOfBoundsException when no player has been created yet.
     */
    private ShadowMediaPlayer last() {
        return players.get(players.size() - 1);
    }

    @Test
    public void aSoundIsDownloadedOnceWithADotAndThenPlayedFromTheDevice() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        String url = Backend.server().base() + StubServer.FILES + "sound.wav";
        // The downloaded copy lives at getFilePath. The player is registered under getPath, the
        // form SoundPlay plays from.
        File kept = new File(functionHelper.getFilePath("sound.wav", context));
        playable(functionHelper.getPath("sound.wav", context));
        // The file must not exist yet, or the first play would skip the download.
        assertFalse(kept.exists());

        main.soundPlay.play(url, "sound.wav");
        Backend.waitFor(kept::exists);
        // The saved file's name gets a leading dot.
        assertEquals(".sound.wav", kept.getName());
        // The copy must be byte for byte the server's file under stubs/server/files.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/sound.wav")), Files.readAllBytes(kept.toPath()));
        // The first play only downloads; no player is created for it.
        assertTrue(players.isEmpty());

        main.soundPlay.play(url, "sound.wav");
        Backend.waitFor(() -> !players.isEmpty() && last().isReallyPlaying());
    }

    @Test
    public void answersSoundOnlyWhenTheUsersSoundIsOnAndAWrongOneVibrates() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // Raw resources are played through android.resource URIs. Both answer sounds are
        // registered, so either player can be set to its source.
        playable("android.resource://" + context.getPackageName() + "/" + R.raw.exam_true);
        playable("android.resource://" + context.getPackageName() + "/" + R.raw.exam_false);
        Backend.waitFor(() -> Setting.userModel.getLevel() != null); // the profile's settings: sound on

        main.soundPlay.answer(true);
        assertEquals(R.raw.exam_true, last().getSourceResId());
        assertTrue(last().isReallyPlaying());

        // Sound is turned off and saved through the main screen, so answer() reads the saved
        // value.
        Setting.userModel.setIsSound(0);
        main.settingSave();
        main.soundPlay.answer(false);
        assertEquals(R.raw.exam_false, last().getSourceResId());
        // A player is still created for the wrong answer but never started, while the vibration
        // below still runs.
        assertFalse(last().isReallyPlaying());
        assertEquals(500, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
