/*
 * Checks that the image screen loads the picture named by its image_url extra from the stub
 * server's files. It also checks that the screen's window is full screen and that the screen
 * finishes when its close button is tapped.
 */
package com.rennevo.expert.form.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** A picture (image_url, as the word, exam and ticket lists pass it) shown full screen. */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @Test
    public void aPictureFillsTheScreenUntilClosed() throws Exception {
        StubServer server = Backend.server();
        ImageActivity screen = Backend.open(ImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("image_url", server.base() + StubServer.FILES + "image.png"));
        ImageView image = screen.findViewById(R.id.image);
        // Each poll moves the fake clock on by 25 ms, so eight polls cover one 200 ms batch.
        // Without advancing the clock, the drawable stays null and the wait never ends.
        Backend.waitFor(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(25)); // Picasso hands results on in batches, 200 ms apart
            return image.getDrawable() != null;
        });
        Drawable picture = image.getDrawable();
        assertEquals(2, picture.getIntrinsicWidth()); // files/image.png is 2 x 2
        // The flag is tested with a bitwise AND because the window's flags field holds many bits
        // at once, and only this one matters here.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }
}
