// Stand-in for com.google.android.exoplayer2.util.MimeTypes (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here): the subtitle format the player
// stand-in reads.
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String APPLICATION_SUBRIP = "application/x-subrip";

    private MimeTypes() {
    }
}
