/*
 * Gson model of one entry in the "example" list, mapping snake_case JSON keys such as
 * "segment_id", "unit_id" and "word_id" onto camelCase fields reached through plain getters and
 * setters.
 */
package com.rennevo.expert.form.skill.model.unit.word;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitWordExampleModel {
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The ids and status are boxed Integer values, so an absent key leaves them null, and unboxing
     * one into an int, for example in a comparison with an int literal, throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("segment_id")
    @Expose
    private Integer segmentId;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("unit_id")
    @Expose
    private Integer unitId;
    @SerializedName("word_id")
    @Expose
    private Integer wordId;

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public Integer getWordId() {
        return wordId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public void setWordId(Integer wordId) {
        this.wordId = wordId;
    }
}
