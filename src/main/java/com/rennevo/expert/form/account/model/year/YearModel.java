/*
 * Mutable holder that Gson fills from the reply; AccountProfileFragment passes these same objects
 * straight into the year table and reads them back for the spinner.
 */
package com.rennevo.expert.form.account.model.year;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One year value of the "year" list; stored as the single column of the "year" table.
 */
public class YearModel {
    /**
     * Kept as a String, which the profile page matches against the user's birth year string with
     * equals.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
