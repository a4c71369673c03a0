/*
 * Gson model of one entry in the "word" list, carrying the word text, its meaning, both phonetic
 * spellings, an image string, and numeric ids, priority and status, all read from snake_case JSON
 * keys. Beside these response fields it keeps one local flag, showDot, which no JSON key feeds and
 * which changes only through setShowDot.
 */
package com.rennevo.expert.form.skill.model.unit.word;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitWordModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("meaning")
    @Expose
    private String meaning;
    @SerializedName("part_id")
    @Expose
    private Integer partId;
    /**
     * The American and British spellings come from separate keys, so either can be null while the
     * other is set.
     */
    @SerializedName("phonetic_american")
    @Expose
    private String phoneticAmerican;
    @SerializedName("phonetic_british")
    @Expose
    private String phoneticBritish;
    /**
     * Boxed like the other numeric fields: it is null when the response omits "priority", so any
     * ordering by it has to handle null before unboxing.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("segment_id")
    @Expose
    private Integer segmentId;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("word")
    @Expose
    private String word;
    @SerializedName("word_id")
    @Expose
    private Integer wordId;

    private boolean showDot = false;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMeaning() {
        return meaning;
    }

    public Integer getPartId() {
        return partId;
    }

    public String getPhoneticAmerican() {
        return phoneticAmerican;
    }

    public String getPhoneticBritish() {
        return phoneticBritish;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getWord() {
        return word;
    }

    public Integer getWordId() {
        return wordId;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setPartId(Integer partId) {
        this.partId = partId;
    }

    public void setPhoneticAmerican(String phoneticAmerican) {
        this.phoneticAmerican = phoneticAmerican;
    }

    public void setPhoneticBritish(String phoneticBritish) {
        this.phoneticBritish = phoneticBritish;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordId(Integer wordId) {
        this.wordId = wordId;
    }
}
