/*
 * Wraps one SimpleExoPlayer that is built in the constructor. A listener maps playback states to
 * PlayerController calls. The player is then attached to the view, the item is opened with no
 * subtitle, and playback starts once the player is ready. open rebuilds the item at the current
 * position. lock is shared with the double-tap listener. releasePlayer must be the last call,
 * because a released player must not be used.
 */
package com.rennevo.expert.form.unit.video.library.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.rennevo.expert.form.unit.video.library.model.VideoSubtitleModel;
import com.rennevo.expert.form.unit.video.library.model.VideoUrlModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the url of a VideoUrlModel in a PlayerView, at once and without a subtitle, and tells its
 * PlayerController what to show: the progress bar while buffering, the retry button after an
 * error, the end of the video.
 */
public class VideoPlayer {
    /** How far a double tap on the left or right half of the video seeks, in ms. */
    private static final long SEEK_STEP = 10000;

    private final PlayerView playerView;
    private final Context context;
    private final VideoUrlModel videoUrlModel;
    private final PlayerController playerController;
    private final SimpleExoPlayer player;
    /**
     * Starts false, so double-tap seeking works until lockScreen(true) is called.
     */
    private boolean lock = false;

    public VideoPlayer(PlayerView playerView, Context context, VideoUrlModel videoUrlModel, PlayerController playerController) {
        this.playerView = playerView;
        this.context = context;
        this.videoUrlModel = videoUrlModel;
        this.playerController = playerController;

        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The bar is shown only while buffering, so every other state, including ready,
                // idle and ended, hides it.
                playerController.showProgressBar(state == Player.STATE_BUFFERING);
                if (state == Player.STATE_READY) {
                    // Reaching ready hides a retry button that an earlier error showed.
                    playerController.showRetryBtn(false);
                    // Audio focus is requested only when the player is ready and set to play, not
                    // when it is ready while paused.
                    if (player.getPlayWhenReady()) {
                        playerController.audioFocus();
                    }
                } else if (state == Player.STATE_ENDED) {
                    playerController.videoEnded();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                playerController.showProgressBar(false);
                playerController.showRetryBtn(true);
            }
        });
        playerView.setPlayer(player);
        playerController.changeSubtitleBackground();
        // open reads the current position, which is 0 for a new player, so the first open starts
        // the video at the beginning.
        open(null);
        player.setPlayWhenReady(true);
    }

    /**
     * Opens the video again with the given subtitle file (SubRip), or none, at the same position.
     */
    private void open(VideoSubtitleModel subtitle) {
        // An empty list means no side-loaded subtitle; this is how open(null) loads the bare
        // video.
        List<MediaItem.Subtitle> subtitles = new ArrayList<>();
        if (subtitle != null) {
            subtitles.add(new MediaItem.Subtitle(Uri.parse(subtitle.getUrl()), MimeTypes.APPLICATION_SUBRIP, null));
        }
        // The position is read before setMediaItem, which moves playback to the new item's start.
        // Seeking back afterwards keeps the place: at 42000 ms, a subtitle switch resumes at 42000
        // ms.
        long position = player.getCurrentPosition();
        player.setMediaItem(new MediaItem.Builder().setUri(videoUrlModel.getUrl()).setSubtitles(subtitles).build());
        player.seekTo(position);
        player.prepare();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Reloads the media through open with this track, then tells the controller to show subtitles.
     * Passing null reloads with no track but still calls showSubtitle(true).
     */
    public void setSelectedSubtitle(VideoSubtitleModel subtitle) {
        open(subtitle);
        playerController.showSubtitle(true);
    }

    /**
     * Lists the video's quality (its height) to choose from, once the player knows it.
     */
    public void setSelectedQuality(Activity activity) {
        // For a stream 720 pixels high, the dialog lists the single item "720p", checked at index
        // 0; picking it only dismisses the dialog.
        Format format = player.getVideoFormat();
        if (format != null) {
            new AlertDialog.Builder(activity)
                    .setSingleChoiceItems(new String[]{format.height + "p"}, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    public void setMute(boolean mute) {
        player.setVolume(mute ? 0f : 1f);
        playerController.setMuteMode(mute);
    }

    public void seekToSelectedPosition(long positionMs, boolean playWhenReady) {
        player.seekTo(positionMs);
        player.setPlayWhenReady(playWhenReady);
    }

    /**
     * A double tap on the left half of the video seeks back, on the right half forward, unless the
     * screen is locked.
     */
    public void seekToOnDoubleTap() {
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (lock) {
                    return false;
                }
                // The view is split at its horizontal middle. On a 1080-pixel-wide view, a tap at
                // x=300 seeks to the position minus 10000 ms, and a tap at x=800 to the position
                // plus 10000 ms.
                long step = e.getX() < playerView.getWidth() / 2f ? -SEEK_STEP : SEEK_STEP;
                player.seekTo(player.getCurrentPosition() + step);
                return true;
            }
        });
        // This replaces any touch listener the view already had, and the detector's return value
        // decides whether each touch is consumed.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }

    public void lockScreen(boolean lock) {
        this.lock = lock;
    }

    public boolean isLock() {
        return lock;
    }

    public void releasePlayer() {
        // Called before release, while the player can still be used.
        playerController.setVideoWatchedLength();
        player.release();
    }
}
