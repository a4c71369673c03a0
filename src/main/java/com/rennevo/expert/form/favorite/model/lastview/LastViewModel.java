/*
 * Gson model for one entry of the last_activity list in LastView, with ids and titles for a
 * training, skill, level, unit and segment, plus an image, part type, status and unit path, all
 * read and written through plain getters and setters. Each field maps to a snake_case JSON key
 * through SerializedName, and every field carries Expose, so all of them are kept even by a Gson
 * instance that excludes fields without that annotation.
 */
package com.rennevo.expert.form.favorite.model.lastview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastViewModel {

    /**
     * The numeric fields are boxed Integer, so a key missing from the JSON or sent as null leaves
     * the field null rather than 0. Auto-unboxing, for example comparing getStatus() with an int,
     * then throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("level_id")
    @Expose
    private Integer levelId;
    @SerializedName("level_title")
    @Expose
    private String levelTitle;
    @SerializedName("part_type")
    @Expose
    private String partType;
    @SerializedName("segment_id")
    @Expose
    private Integer segmentId;
    @SerializedName("segment_select_id")
    @Expose
    private Integer segmentSelectId;
    @SerializedName("skill_id")
    @Expose
    private Integer skillId;
    @SerializedName("skill_title")
    @Expose
    private String skillTitle;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("training_id")
    @Expose
    private Integer trainingId;
    @SerializedName("training_title")
    @Expose
    private String trainingTitle;
    @SerializedName("unit_id")
    @Expose
    private Integer unitId;
    @SerializedName("unit_path")
    @Expose
    private String unitPath;
    @SerializedName("unit_title")
    @Expose
    private String unitTitle;

    /**
     * Getters return the stored value unchanged and substitute no defaults for null.
     */
    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public String getPartType() {
        return partType;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getSegmentSelectId() {
        return segmentSelectId;
    }

    public Integer getSkillId() {
        return skillId;
    }

    public String getSkillTitle() {
        return skillTitle;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTrainingId() {
        return trainingId;
    }

    public String getTrainingTitle() {
        return trainingTitle;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public String getUnitPath() {
        return unitPath;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    /**
     * Setters accept null and do no validation, so a model built by hand can hold any mix of
     * values, including ids that do not match their titles.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentSelectId(Integer segmentSelectId) {
        this.segmentSelectId = segmentSelectId;
    }

    public void setSkillId(Integer skillId) {
        this.skillId = skillId;
    }

    public void setSkillTitle(String skillTitle) {
        this.skillTitle = skillTitle;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTrainingId(Integer trainingId) {
        this.trainingId = trainingId;
    }

    public void setTrainingTitle(String trainingTitle) {
        this.trainingTitle = trainingTitle;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public void setUnitPath(String unitPath) {
        this.unitPath = unitPath;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

}
