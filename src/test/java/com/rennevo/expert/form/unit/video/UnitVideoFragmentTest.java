package com.rennevo.expert.form.unit.video;

import static org.junit.Assert.assertEquals;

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
        UnitActivity unit = Backend.openUnit(main, 501, "Watch the movie", 8, 15, 1);
        PlayerView view = unit.findViewById(R.id.player_view);
        Backend.waitFor(() -> view.getVisibility() == View.VISIBLE);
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
}
