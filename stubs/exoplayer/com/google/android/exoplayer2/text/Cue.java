// Stand-in for com.google.android.exoplayer2.text.Cue (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here): one subtitle text on screen.
package com.google.android.exoplayer2.text;

public final class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
