// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here): a player's states and the calls
// that PlayerView's controls make on it.
package com.google.android.exoplayer2;

public interface Player {
    /** No media item is prepared, or it failed. */
    int STATE_IDLE = 1;
    /** The media item is being opened. */
    int STATE_BUFFERING = 2;
    /** The player can play at once. */
    int STATE_READY = 3;
    /** The media item has played to its end. */
    int STATE_ENDED = 4;

    /** Told on the main thread. */
    interface EventListener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();
}
