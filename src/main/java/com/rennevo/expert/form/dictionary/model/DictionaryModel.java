/*
 * Mutable model that Gson or the setters fill; both ids are boxed and stay null when their key is
 * missing.
 */
package com.rennevo.expert.form.dictionary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dictionary word, as sent by the server and as a row of the "Dictionary" table (same names as
 * its columns).
 */
public class DictionaryModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed, so comparing it with an int, which unboxes it, throws when the key was absent.
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    /**
     * Kept exactly as sent, with no trimming or case folding here, so matching on word is exact
     * unless the caller normalises it.
     */
    @SerializedName("word")
    @Expose
    private String word;
    @SerializedName("description")
    @Expose
    private String description;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
