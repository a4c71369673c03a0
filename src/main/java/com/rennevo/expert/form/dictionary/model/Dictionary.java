/*
 * Read-only Gson wrapper; getData is null, not empty, when the reply has no "data" array, so
 * callers must check it before looping.
 */
package com.rennevo.expert.form.dictionary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response of the dictionary search and translate calls: the matching words under "data".
 */
public class Dictionary {
    @SerializedName("data")
    @Expose
    private List<DictionaryModel> data = null;

    public List<DictionaryModel> getData() {
        return data;
    }
}
