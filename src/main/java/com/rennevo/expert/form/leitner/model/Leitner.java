/*
 * Gson reads the Leitner reply into this holder; MainActivity.leitnerData stores microtime for its
 * next request and hands data to the leitner table.
 */
package com.rennevo.expert.form.leitner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response of the Leitner call (read by MainActivity.leitnerData): the account's words and the
 * microtime to send next time.
 */
public class Leitner {
    /**
     * Stays null when the reply has no data key; leitnerData checks for this before adding any
     * words.
     */
    @SerializedName("data")
    @Expose
    private List<LeitenrWordModel> data = null;
    @SerializedName("microtime")
    @Expose
    private String microtime;

    public List<LeitenrWordModel> getData() {
        return data;
    }

    public String getMicrotime() {
        return microtime;
    }
}
