/*
 * Runs the app from its launcher with no assertions, so its screens can be looked at by hand.
 * SplashActivity is built and set up, and then the loop follows each activity it starts for at
 * most five screens. On every screen it lets posted work and background threads run, prints the
 * visible texts, and draws the window into a PNG. It picks the next screen from the intents
 * Robolectric recorded, checking the application first and then the current activity. Each screen
 * is then built from its intent, so extras reach it.
 */
package com.rennevo.expert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennevo.expert.form.other.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the manifest's launcher, SplashActivity under AppController,
 * against the stand-in server and the native library's stand-in, follows the screens it opens,
 * prints the texts each shows and saves a PNG of each under target/start/. Left out of the test
 * run; `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Called before any activity is built, so whatever it sets up is in place when
        // SplashActivity's setup starts its work.
        Backend.server();
        File dir = new File("target/start");
        // The result is ignored: an existing directory returns false here and is simply reused.
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops after screen 5, or earlier when a screen starts nothing; activity then becomes
        // null.
        for (int screen = 1; activity != null && screen <= 5; screen++) {
            // Thirty rounds of 100 ms give about 3 s per screen. Work posted to the main looper
            // runs, and work on other threads has time to post its results.
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName());
            printTexts(root);
            save(root, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // A start made through the application context is recorded on the application's
            // shadow, not the activity's. So both are checked, application first.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
            // The intent is passed to buildActivity so the new screen gets its extras. The class
            // comes from the intent's component, which must name an Activity subclass or
            // asSubclass throws.
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("Screens saved in " + dir.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(View root, File file) throws Exception {
        // A window that was never laid out has zero size; 720 by 1280 is used then, so
        // createBitmap does not get a zero dimension.
        int width = root.getWidth() > 0 ? root.getWidth() : 720, height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
