/*
 * Holds a subtitle path and a mutable shown flag. VideoPlayer.open parses the path as a URI for a
 * SubRip track.
 */
package com.rennevo.expert.form.unit.video.library.model;

/**
 * One subtitle track of the player: the path of its file and whether it is the track being shown.
 */
public class VideoSubtitleModel {
    private String url;
    /**
     * The only mutable field, changed through setShow.
     */
    private boolean show;

    public VideoSubtitleModel(String title, String url, boolean show) {
        this.url = url;
        this.show = show;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
