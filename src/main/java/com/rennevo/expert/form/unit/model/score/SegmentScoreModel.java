/*
 * Per-item score record in the "data" list of SegmentScore, with each JSON key mapped to a field
 * through @SerializedName. It carries several Integer ids, a type, a percentage, its own count
 * strings and the nested "segment" list of SegmentScoreItemModel entries. Unlike SegmentScore, its
 * count strings have no initializer, so they are null rather than "0" when the JSON leaves them
 * out.
 */
package com.rennevo.expert.form.unit.model.score;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SegmentScoreModel {

    @SerializedName("gem")
    @Expose
    private String gem;
    @SerializedName("gem_user")
    @Expose
    private String gemUser;
    @SerializedName("level_id")
    @Expose
    private Integer levelId;
    @SerializedName("movie_id")
    @Expose
    private Integer movieId;
    /**
     * As a boxed Integer, a JSON value with a fractional part such as 12.5 makes Gson throw rather
     * than truncate, and a missing key leaves null.
     */
    @SerializedName("percentage")
    @Expose
    private Integer percentage;
    /**
     * The Java name differs from the "segment" key because Gson matches on the annotation alone,
     * so renaming the field is harmless but changing the string breaks the mapping.
     */
    @SerializedName("segment")
    @Expose
    private List<SegmentScoreItemModel> segmentScoreItemModels;
    @SerializedName("skill_id")
    @Expose
    private Integer skillId;
    @SerializedName("training_id")
    @Expose
    private Integer trainingId;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("unit_id")
    @Expose
    private Integer unitId;
    @SerializedName("xp")
    @Expose
    private String xp;
    @SerializedName("xp_user")
    @Expose
    private String xpUser;

    public String getGem() {
        return gem;
    }

    public String getGemUser() {
        return gemUser;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public Integer getMovieId() {
        return movieId;
    }

    public Integer getPercentage() {
        return percentage;
    }

    /**
     * Returns the stored list itself, so changes made through it by a caller are seen by this
     * object.
     */
    public List<SegmentScoreItemModel> getSegmentScoreItemModels() {
        return segmentScoreItemModels;
    }

    public Integer getSkillId() {
        return skillId;
    }

    public Integer getTrainingId() {
        return trainingId;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public String getXp() {
        return xp;
    }

    public String getXpUser() {
        return xpUser;
    }

    public void setGem(String gem) {
        this.gem = gem;
    }

    public void setGemUser(String gemUser) {
        this.gemUser = gemUser;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setMovieId(Integer movieId) {
        this.movieId = movieId;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public void setSegmentScoreItemModels(List<SegmentScoreItemModel> segmentScoreItemModels) {
        this.segmentScoreItemModels = segmentScoreItemModels;
    }

    public void setSkillId(Integer skillId) {
        this.skillId = skillId;
    }

    public void setTrainingId(Integer trainingId) {
        this.trainingId = trainingId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public void setXp(String xp) {
        this.xp = xp;
    }

    public void setXpUser(String xpUser) {
        this.xpUser = xpUser;
    }
}
