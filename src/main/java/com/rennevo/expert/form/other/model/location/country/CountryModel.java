/*
 * Read-only pair that Gson fills from the id and title keys; both are boxed, so either is null
 * when the entry lacks that key.
 */
package com.rennevo.expert.form.other.model.location.country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the country list: the id that UserModel.country holds and its title.
 * AccountProfileFragment reads it.
 */
public class CountryModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
