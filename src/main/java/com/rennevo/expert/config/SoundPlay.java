/*
 * Plays lesson audio from files cached by Download, starting a download instead when the file is
 * missing, and plays short cues for right and wrong answers. Every player operation is posted to
 * the activity's UI thread, and each new sound replaces the single player field after stop()
 * releases the old one. The constructor creates a player and immediately stops it, so the field is
 * never null.
 */
package com.rennevo.expert.config;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

import com.rennevo.expert.R;

import java.io.IOException;
import java.util.TimerTask;

public class SoundPlay {
    private Context context;
    private AppCompatActivity appCompatActivity;
    private FunctionHelper functionHelper = new FunctionHelper();
    private Download download;
    private MediaPlayer player;

    public SoundPlay(final Context context, final AppCompatActivity appCompatActivity) {
        this.context = context;

        this.appCompatActivity = appCompatActivity;

        download = new Download(context);

        player = new MediaPlayer();

        stop();
    }

    public void play(String url, final String file_name) {
        // Playback happens only for a cached file; a missing file is downloaded but not played, so
        // the caller must call play again after the download.
        if (download.checkFile(file_name)) {
            final String path = download.getDirPath(file_name);

            appCompatActivity.runOnUiThread(new TimerTask() {
                @Override
                public void run() {
                    // Already on the UI thread here, so runOnUiThread inside stop runs at once and
                    // releases the old player before the field is replaced.
                    stop();

                    player = new MediaPlayer();

                    try {
                        player.setDataSource(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    player.setLooping(false);
                    player.setVolume(50, 50);
                    try {
                        // Preparation is asynchronous, so playback starts in the prepared listener
                        // rather than here.
                        player.prepareAsync();
                    } catch (Exception e) {
                    }

                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            player.start();
                        }
                    });
                }
            });
        } else {
            if (functionHelper.internetCheck(context)) {
                download.starting(url, file_name, Download.type.sound);
            }
        }
    }

    public String video(String url, final String file_name) {
        // Returns the local path when cached; otherwise it starts the download and returns the
        // remote url so the caller can stream in the meantime.
        if (download.checkFile(file_name)) {
            return download.getDirPath(file_name);
        } else {
            if (functionHelper.internetCheck(context)) {
                download.starting(url, file_name, Download.type.sound);
            }

            return url;
        }
    }

    public void answer(final boolean bool) {
        appCompatActivity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                try {
                    stop();

                    // A wrong answer also vibrates for 500 ms, even when the user has sound turned
                    // off.
                    if (bool) {
                        player = MediaPlayer.create(context, R.raw.exam_true);
                    } else {
                        player = MediaPlayer.create(context, R.raw.exam_false);

                        functionHelper.vibrator(context, 500L);
                    }
                    int is_sound = functionHelper.getUserDatabase(context).info().getIsSound();

                    // The cue plays only when the user database's sound setting is 1; the player
                    // is created either way.
                    if (is_sound == 1) {
                        player.setLooping(false);
                        player.start();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void stop() {
        appCompatActivity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                try {
                    // Any exception while releasing is caught and ignored, so stop can be called
                    // whatever state the player is in.
                    player.release();
                    player.stop();
                } catch (Exception ignored) {
                }
            }
        });
    }
}
