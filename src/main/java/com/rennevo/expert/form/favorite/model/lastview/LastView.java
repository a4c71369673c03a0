/*
 * Gson model for a response holding a last_activity list of LastViewModel entries, a message and a
 * microtime string, read and written through plain getters and setters.
 */
package com.rennevo.expert.form.favorite.model.lastview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastView {

    /**
     * Stays null when the JSON has no last_activity key or when set to null, so callers must check
     * it before iterating.
     */
    @SerializedName("last_activity")
    @Expose
    private List<LastViewModel> lastActivity = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("microtime")
    @Expose
    private String microtime;

    public List<LastViewModel> getLastActivity() {
        return lastActivity;
    }

    public String getMessage() {
        return message;
    }


    public String getMicrotime() {
        return microtime;
    }

    public void setLastActivity(List<LastViewModel> lastActivity) {
        this.lastActivity = lastActivity;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMicrotime(String microtime) {
        this.microtime = microtime;
    }

}
