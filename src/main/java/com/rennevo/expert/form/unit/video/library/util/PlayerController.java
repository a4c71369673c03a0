/*
 * Declares player operations for watched length, audio focus, progress, mute, subtitles, retry,
 * next-button state and end of playback.
 */
package com.rennevo.expert.form.unit.video.library.util;

public interface PlayerController {
    void setVideoWatchedLength();

    void audioFocus();

    void showProgressBar(boolean b);

    void setMuteMode(boolean b);

    void showSubtitle(boolean b);

    void changeSubtitleBackground();

    void showRetryBtn(boolean b);

    void disableNextButtonOnLastVideo(boolean b);

    void videoEnded();
}
