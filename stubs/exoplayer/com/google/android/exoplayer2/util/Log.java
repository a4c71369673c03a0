// Stand-in for com.google.android.exoplayer2.util.Log (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here), written from its caller
// LanguageActivity: writes to the Android log.
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
