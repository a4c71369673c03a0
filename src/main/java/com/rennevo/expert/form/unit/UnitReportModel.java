/*
 * Gson model of a unit's progress report: the ids of the level, skill, segment, selection, movie,
 * training and unit it belongs to, plus counters. Two of the counters are text, and a third,
 * countSee, is a local integer with no JSON key of its own.
 */
package com.rennevo.expert.form.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain getters and setters with no checks, so any value, including null, can be stored.
 */
public class UnitReportModel {
    /**
     * The ids are boxed Integers, so a missing key leaves them null rather than 0; check before
     * unboxing.
     */
    @Expose
    @SerializedName("level_id")
    private Integer levelId;
    @Expose
    @SerializedName("skill_id")
    private Integer skillId;
    @Expose
    @SerializedName("segment_id")
    private Integer segmentId;
    @Expose
    @SerializedName("segment_select_id")
    private Integer segmentSelectId;
    @Expose
    @SerializedName("movie_id")
    private Integer movieId;
    @Expose
    @SerializedName("training_id")
    private Integer trainingId;
    @Expose
    @SerializedName("unit_id")
    private Integer unitId;
    /**
     * The counts arrive as text and start as "0"; with Gson that default stays only when the key
     * is absent, while an explicit JSON null makes the field null.
     */
    @Expose
    @SerializedName("count_total")
    private String countTotal = "0";
    @Expose
    @SerializedName("count_read")
    private String countRead = "0";
    private Integer countSee = 0;

    public String getCountRead() {
        return countRead;
    }

    public Integer getCountSee() {
        return countSee;
    }

    public String getCountTotal() {
        return countTotal;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public Integer getMovieId() {
        return movieId;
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

    public Integer getTrainingId() {
        return trainingId;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setCountRead(String countRead) {
        this.countRead = countRead;
    }

    public void setCountSee(Integer countSee) {
        this.countSee = countSee;
    }

    public void setCountTotal(String countTotal) {
        this.countTotal = countTotal;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setMovieId(Integer movieId) {
        this.movieId = movieId;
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

    public void setTrainingId(Integer trainingId) {
        this.trainingId = trainingId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }
}
