package com.rennevo.expert.form.unit.video.library.model;

/**
 * One subtitle track of the player: its label, the path of its file and whether it is the track
 * being shown.
 */
public class VideoSubtitleModel {
    private String title;
    private String url;
    private boolean show;

    public VideoSubtitleModel(String title, String url, boolean show) {
        this.title = title;
        this.url = url;
        this.show = show;
    }

    public String getTitle() {
        return title;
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
