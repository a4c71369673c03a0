/*
 * Holds the two lists found under a response's "data" key: entries of "word" and entries of
 * "example", each read by Gson through its @SerializedName key.
 */
package com.rennevo.expert.form.skill.model.unit.word;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitWordDataModel {
    /**
     * Both lists start null and stay null when their key is absent, so a missing key differs from
     * an empty JSON array.
     */
    @SerializedName("word")
    @Expose
    private List<UnitWordModel> word = null;
    @SerializedName("example")
    @Expose
    private List<UnitWordExampleModel> example = null;

    public List<UnitWordExampleModel> getExample() {
        return example;
    }

    public List<UnitWordModel> getWord() {
        return word;
    }

    public void setExample(List<UnitWordExampleModel> example) {
        this.example = example;
    }

    public void setWord(List<UnitWordModel> word) {
        this.word = word;
    }
}
