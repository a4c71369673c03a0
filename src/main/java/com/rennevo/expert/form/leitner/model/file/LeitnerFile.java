/*
 * Gson reads the restore reply into this read-only holder: the account's backup files and a
 * microtime string.
 */
package com.rennevo.expert.form.leitner.model.file;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response of the Leitner restore call: the user's backup files and the microtime to send next
 * time.
 */
public class LeitnerFile {
    /**
     * Stays null when the reply leaves out data, so callers must check for null before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<LeitnerFileModel> data = null;
    @SerializedName("microtime")
    @Expose
    private String microtime;

    public List<LeitnerFileModel> getData() {
        return data;
    }

    public String getMicrotime() {
        return microtime;
    }
}
