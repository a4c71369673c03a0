/*
 * Carries one Gson-parsed exam progress entry with a record id, a type, and scoring fields that
 * start at fixed defaults.
 */
package com.rennevo.expert.form.goal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PercentageModel {

    @SerializedName("record_id")
    @Expose
    private Integer recordId;
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * The JSON key is "default", which is a Java keyword, so the field is named defaults and the
     * annotation maps it back to the key.
     */
    @SerializedName("default")
    @Expose
    private Integer defaults = 0;
    @SerializedName("exam")
    @Expose
    private Integer exam = 0;
    @SerializedName("level")
    @Expose
    private String level = "A1";
    @SerializedName("progress")
    @Expose
    private Integer progress = 0;

    /**
     * Gson builds instances through this no-argument constructor, so the field initializers above
     * run first. A response that omits "default", "exam", "level" or "progress" therefore leaves
     * 0, 0, "A1" and 0 in place instead of null.
     */
    public PercentageModel() {
    }

    public Integer getDefaults() {
        return defaults;
    }

    public Integer getExam() {
        return exam;
    }

    public String getLevel() {
        return level;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public Integer getType() {
        return type;
    }

    public void setDefaults(Integer defaults) {
        this.defaults = defaults;
    }

    public void setExam(Integer exam) {
        this.exam = exam;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
