/*
 * Runs one shared MediaPlayer from a started service. play() replaces the player and starts a 100
 * ms polling loop on the main thread. That loop reports progress and notices play-state changes,
 * and each change rebuilds the foreground notification. The notification's buttons come back as
 * start commands carrying an action, so pause, play and stop all pass through onStartCommand.
 */
package com.rennevo.expert.config.audioPlayer.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.audioPlayer.util.PlayerConstants;
import com.rennevo.expert.form.unit.course.UnitCourseFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Plays the lesson sound at songPath in the foreground, with a notification of the lesson (title,
 * titleText and the image at the URL imagePath) that can pause, play and stop it.
 * UnitCourseFragment sets the static fields before each startService and controls the sound
 * through mp. Every 100 ms the service sends {position, duration} in ms to
 * PlayerConstants.PROGRESSBAR_HANDLER, and when the sound starts or stops playing, by whatever
 * means, it updates the notification and the fragment's play button.
 */
public class SongService extends Service {
    /**
     * Shared with UnitCourseFragment. It is null whenever no player is prepared, and every use
     * here checks for that.
     */
    public static MediaPlayer mp;
    public static String songPath;
    public static String title;
    public static String imagePath;
    public static String titleText;

    private static final String CHANNEL_ID = "song";
    /** Apart from the ids of the message notifications, which come from the server. */
    private static final int NOTIFICATION_ID = Integer.MAX_VALUE;
    private static final String ACTION_PLAY_PAUSE = "play_pause";
    private static final String ACTION_STOP = "stop";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The play state the loop saw last, so each change is handled once rather than on every tick.
     */
    private boolean playing;
    /**
     * The notification's large icon. It stays null until loadImage succeeds for the current
     * imagePath.
     */
    private Bitmap image;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mp != null) {
                if (PlayerConstants.PROGRESSBAR_HANDLER != null) {
                    // Message what 0, with obj an Integer[] of position then duration, e.g.
                    // {15000, 60000} a quarter of the way through a one-minute sound.
                    PlayerConstants.PROGRESSBAR_HANDLER.obtainMessage(0, new Integer[]{mp.getCurrentPosition(), mp.getDuration()}).sendToTarget();
                }
                if (mp.isPlaying() != playing) {
                    playing = mp.isPlaying();
                    // The button and notification follow the player itself, so a pause from the
                    // fragment or the end of the sound shows here within 100 ms.
                    UnitCourseFragment.changeButton();
                    showNotification();
                }
            }
            // Reposts even while mp is null, so the loop keeps running until onDestroy removes it.
            handler.postDelayed(this, 100);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Without an action: plays songPath from the start. The notification's actions pause or play
     * it, or stop the service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as no action and plays songPath.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_PLAY_PAUSE.equals(action)) {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.pause();
                } else {
                    mp.start();
                }
            }
        } else if (ACTION_STOP.equals(action)) {
            if (mp != null) {
                // Paused here and released in onDestroy, which runs after stopSelf.
                mp.pause();
                UnitCourseFragment.changeButton();
            }
            stopSelf();
        } else {
            play();
        }
        // The system won't recreate the service after killing it, so playback then simply ends.
        return START_NOT_STICKY;
    }

    private void play() {
        // Releases the old player first, so only one sound plays.
        release();
        mp = new MediaPlayer();
        try {
            mp.setDataSource(songPath);
            mp.prepare();
        } catch (IOException | RuntimeException e) {
            // A path that can't be prepared releases the new player and ends the service, leaving
            // mp null.
            release();
            stopSelf();
            return;
        }
        mp.start();
        playing = true;
        UnitCourseFragment.Play();
        // Cleared so the previous lesson's picture never shows beside the new title.
        image = null;
        // showNotification calls startForeground, which keeps the service in the foreground from
        // the moment playback starts.
        showNotification();
        loadImage(imagePath);
        // Removed before posting, so repeated play calls leave a single loop.
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    /**
     * Fetches the lesson image on a thread and then shows it in the notification; the
     * notification stays without it when that fails.
     */
    private void loadImage(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Applied only while a player exists and imagePath is still this URL.
                            // A later play() for another lesson, or a released player, makes the
                            // bitmap be dropped.
                            if (mp != null && url.equals(imagePath)) {
                                image = bitmap;
                                showNotification();
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    private void showNotification() {
        // Each call rebuilds the whole notification under the same id, replacing the old one, and
        // setOnlyAlertOnce keeps the updates silent.
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.image_notif)
                .setLargeIcon(image)
                .setContentTitle(title)
                .setContentText(titleText)
                .setOnlyAlertOnce(true)
                .addAction(playing ? R.drawable.svg_pause_white : R.drawable.svg_play_white, null, action(ACTION_PLAY_PAUSE))
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, new FunctionHelper().getLabel(this, "default_close"), action(ACTION_STOP))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1))
                .build());
    }

    private PendingIntent action(String action) {
        // Both actions use request code 0 but have different actions, so the system keeps them as
        // separate PendingIntents.
        return PendingIntent.getService(this, 0, new Intent(this, SongService.class).setAction(action), 0);
    }

    private void release() {
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the progress loop and drops pending image posts before the player is released.
        handler.removeCallbacksAndMessages(null);
        release();
        stopForeground(true);
        super.onDestroy();
    }
}
