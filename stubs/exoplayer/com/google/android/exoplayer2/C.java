// Stand-in for com.google.android.exoplayer2.C (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here): the "time unknown" value.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
