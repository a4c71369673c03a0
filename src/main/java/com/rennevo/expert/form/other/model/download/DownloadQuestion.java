/*
 * Gson wrapper with an untyped "info" list and a text "message". Gson yields maps for JSON objects
 * and Double for JSON numbers in that list.
 */
package com.rennevo.expert.form.other.model.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadQuestion {
    @SerializedName("info")
    @Expose
    private List<Object> info = null;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Object> getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setInfo(List<Object> info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
