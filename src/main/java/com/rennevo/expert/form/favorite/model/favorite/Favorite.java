/*
 * Read-only Gson reply; the list starts null and stays null without a "favorite" key, and
 * microtime is a string returned as sent.
 */
package com.rennevo.expert.form.favorite.model.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response of the favorite list, shaped like LastView: the favorite units (each with its
 * segments) and the microtime to send next time.
 */
public class Favorite {
    /**
     * Each item also carries the fields inherited from LastViewModel, and Gson fills them from the
     * same JSON object.
     */
    @SerializedName("favorite")
    @Expose
    private List<FavoriteModel> favoritemodels = null;
    @SerializedName("microtime")
    @Expose
    private String microtime;

    public List<FavoriteModel> getFavoritemodels() {
        return favoritemodels;
    }

    public String getMicrotime() {
        return microtime;
    }
}
