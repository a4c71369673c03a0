package com.rennevo.expert.form.unit.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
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
    private NetworkInfo network;

    @Test
    public void theMoviePlaysWithTheSubtitleChosen() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        UnitActivity unit = movie(main);
        PlayerView view = unit.findViewById(R.id.player_view);
        assertEquals("The lost key", ((TextView) unit.findViewById(R.id.title)).getText().toString());
        Backend.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the English one starts 1 s later
            return new File(functionHelper.getFilePath("subtitle_en.srt", app)).exists();
        });

        unit.findViewById(R.id.more).performClick();
        unit.findViewById(R.id.subtitle_en).performClick();
        unit.findViewById(R.id.exo_rew).performClick();
        TextView subtitle = view.getSubtitleView();
        Backend.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return subtitle.getText().length() > 0;
        });
        assertEquals("Where is my key?", subtitle.getText().toString());
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("It is under the table.", subtitle.getText().toString());
    }

    @Test
    public void offlineTheMoviePlaysOnlyOnceDownloaded() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        movie(main).finish(); // streamed, its details kept
        setOnline(false);
        Backend.openUnit(main, 501, "Watch the movie", 8, 15, 1);
        assertEquals(122, prompt());

        setOnline(true);
        UnitActivity unit = movie(main);
        unit.findViewById(R.id.more).performClick();
        unit.findViewById(R.id.download).performClick();
        Backend.waitFor(() -> new File(functionHelper.getFilePath("video.mp4", app)).exists());
        unit.finish();
        setOnline(false);
        UnitActivity local = Backend.openUnit(main, 501, "Watch the movie", 8, 15, 1);
        assertEquals(View.VISIBLE, local.findViewById(R.id.player_view).getVisibility());
        assertNull(Backend.nextStarted());
    }

    private UnitActivity movie(MainActivity main) throws InterruptedException {
        UnitActivity unit = Backend.openUnit(main, 501, "Watch the movie", 8, 15, 1);
        Backend.waitFor(() -> unit.findViewById(R.id.player_view).getVisibility() == View.VISIBLE);
        return unit;
    }

    /** The type of the prompt the app opened. */
    private static int prompt() {
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        return OptionDialog.dialogModel.getType();
    }

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }
}
