/*
 * Adds one boxed column, trainingId, to SkillDataModel's fields. Gson reads it from "training_id"
 * and the setter lets a row fill it; with neither, it stays null.
 */
package com.rennevo.expert.form.training.model.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.skill.model.unit.SkillDataModel;

/**
 * One training unit: the same unit row as a skill unit, plus the training it belongs to (row of
 * the "training_unit" table, same names as its columns).
 */
public class TrainingUnitModel extends SkillDataModel {
    @SerializedName("training_id")
    @Expose
    private Integer trainingId;

    public Integer getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(Integer trainingId) {
        this.trainingId = trainingId;
    }
}
