/*
 * Holds a video URL together with its list of subtitle models; the constructor and setters store
 * the given values as they are.
 */
package com.rennevo.expert.form.unit.video.library.model;

import java.util.List;

public class VideoUrlModel {
    private String url;
    /**
     * Subtitles offered for this URL; the getter returns this same list.
     */
    private List<VideoSubtitleModel> videoSubtitleModels;

    public VideoUrlModel(String url, List<VideoSubtitleModel> videoSubtitleModels) {
        this.url = url;
        this.videoSubtitleModels = videoSubtitleModels;
    }

    public String getUrl() {
        return url;
    }

    public List<VideoSubtitleModel> getVideoSubtitleModels() {
        return videoSubtitleModels;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoSubtitleModels(List<VideoSubtitleModel> videoSubtitleModels) {
        this.videoSubtitleModels = videoSubtitleModels;
    }
}
