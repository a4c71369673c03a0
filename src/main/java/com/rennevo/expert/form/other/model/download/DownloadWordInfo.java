/*
 * Gson target for the body of the word section: a list of UnitWordModel under "word" and a list of
 * UnitWordExampleModel under "example". Either list is null when its key is missing.
 */
package com.rennevo.expert.form.other.model.download;

import com.rennevo.expert.form.skill.model.unit.word.UnitWordExampleModel;
import com.rennevo.expert.form.skill.model.unit.word.UnitWordModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadWordInfo {
    @SerializedName("word")
    @Expose
    private List<UnitWordModel> word = null;
    /**
     * The JSON key "example" differs from the field name, so the annotation, not the name
     * wordExam, decides what is parsed. Renaming the field is harmless, but changing the string
     * breaks parsing.
     */
    @SerializedName("example")
    @Expose
    private List<UnitWordExampleModel> wordExam = null;

    public List<UnitWordModel> getWord() {
        return word;
    }

    public List<UnitWordExampleModel> getWordExam() {
        return wordExam;
    }

    public void setWord(List<UnitWordModel> word) {
        this.word = word;
    }

    public void setWordExam(List<UnitWordExampleModel> wordExam) {
        this.wordExam = wordExam;
    }
}
