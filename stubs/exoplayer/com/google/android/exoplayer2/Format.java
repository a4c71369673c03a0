// Stand-in for com.google.android.exoplayer2.Format (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here), written from its caller
// form/unit/video/library/util/VideoPlayer: the height of the video being played.
package com.google.android.exoplayer2;

public final class Format {
    /**
     * The real Format also has width, frame rate and more.
     */
    public final int height;

    Format(int height) {
        this.height = height;
    }
}
