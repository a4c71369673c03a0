/*
 * Gson maps a JSON object holding a "message" string and a "year" array of YearModel entries onto
 * this class, which is read and replaced through plain getters and setters.
 */
package com.rennevo.expert.form.account.model.year;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Year {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the JSON has no "year" field, so callers get null rather than an empty list.
     */
    @SerializedName("year")
    @Expose
    private List<YearModel> year = null;

    public String getMessage() {
        return message;
    }

    public List<YearModel> getYear() {
        return year;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setYear(List<YearModel> year) {
        this.year = year;
    }
}
