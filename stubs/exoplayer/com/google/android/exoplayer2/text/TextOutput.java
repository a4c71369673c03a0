// Stand-in for com.google.android.exoplayer2.text.TextOutput (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here): told on the main thread which
// subtitle cues are due now (an empty list: none).
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {
    void onCues(List<Cue> cues);
}
