/*
 * Extends SkillLevelModel with two boxed foreign keys, trainingId and levelId, which Gson reads
 * from "training_id" and "level_id" and the setters can fill from a row. A key missing from the
 * reply leaves its field null, so code reading either id must allow for null.
 */
package com.rennevo.expert.form.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.skill.model.SkillLevelModel;

/**
 * One training level (or one movie of a level): the same card as a skill level, plus the training
 * it belongs to ("training_level" table) or the level it belongs to ("training_movie" table).
 */
public class TrainingLevelModel extends SkillLevelModel {
    @SerializedName("training_id")
    @Expose
    private Integer trainingId;
    @SerializedName("level_id")
    @Expose
    private Integer levelId;

    public Integer getLevelId() {
        return levelId;
    }

    public Integer getTrainingId() {
        return trainingId;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setTrainingId(Integer trainingId) {
        this.trainingId = trainingId;
    }
}
