/*
 * Single-field holder that Gson fills from the url key; getUrl returns null when the reply has no
 * such key.
 */
package com.rennevo.expert.form.other.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the first call: the base url that every other address is built on.
 */
public class UrlModel {
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
