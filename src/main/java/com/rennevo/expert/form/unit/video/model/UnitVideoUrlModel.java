/*
 * Holds two strings that Gson reads from the nested "url" object of a video reply, or that the
 * setters fill from columns. Both stay null when absent, and nothing here checks that movieName
 * fits movieUrl.
 */
package com.rennevo.expert.form.unit.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The movie of a segment video: where to stream or download it and the file name to save it
 * under (same names as the "unit_video" columns).
 */
public class UnitVideoUrlModel {
    @SerializedName("movie_url")
    @Expose
    private String movieUrl;
    @SerializedName("movie_name")
    @Expose
    private String movieName;

    public String getMovieName() {
        return movieName;
    }

    public String getMovieUrl() {
        return movieUrl;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setMovieUrl(String movieUrl) {
        this.movieUrl = movieUrl;
    }
}
