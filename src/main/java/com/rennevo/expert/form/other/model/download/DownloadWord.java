/*
 * Gson wrapper whose "info" is a single DownloadWordInfo object, not a list. It is null when the
 * key is absent.
 */
package com.rennevo.expert.form.other.model.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadWord {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("info")
    @Expose
    private DownloadWordInfo info;

    public DownloadWordInfo getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setInfo(DownloadWordInfo info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
