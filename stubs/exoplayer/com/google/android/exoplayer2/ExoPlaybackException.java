// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here): why a media item can't be played.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
