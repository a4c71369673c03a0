package com.rennevo.expert.config.audioPlayer.util;

import android.os.Handler;

/**
 * Shared state of the audio player.
 */
public class PlayerConstants {
    /**
     * Receives playback progress from SongService: msg.obj is an Integer[] whose index 1 is the
     * duration in ms. UnitCourseFragment.Play sets it.
     */
    public static Handler PROGRESSBAR_HANDLER;
}
