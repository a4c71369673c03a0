/*
 * Holds one parsed reply of the training call. Gson writes every field from its JSON key, and the
 * class has only getters, so nothing here changes the object after parsing.
 */
package com.rennevo.expert.form.training.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.goal.model.PercentageModel;

import java.util.List;

/**
 * Gson response of the training call, shaped like Skill: the trainings, their levels, a microtime
 * for each list, and the progress rows stored with type 1 in the percentage table.
 */
public class Training {
    /**
     * Both microtime strings are kept exactly as sent and are never parsed or compared here.
     */
    @SerializedName("microtime_training")
    @Expose
    private String microtimeTraining;
    @SerializedName("microtime_level")
    @Expose
    private String microtimeLevel;
    /**
     * Each list starts as null and stays null when the reply lacks its key, so a caller must check
     * before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("training")
    @Expose
    private List<TrainingModel> data = null;
    @SerializedName("level")
    @Expose
    private List<TrainingLevelModel> trainingLevelModels = null;
    @SerializedName("percentage")
    @Expose
    private List<PercentageModel> percentage = null;

    public List<TrainingModel> getData() {
        return data;
    }

    public String getMicrotimeLevel() {
        return microtimeLevel;
    }

    public String getMicrotimeTraining() {
        return microtimeTraining;
    }

    public List<PercentageModel> getPercentage() {
        return percentage;
    }

    public List<TrainingLevelModel> getTrainingLevelModels() {
        return trainingLevelModels;
    }
}
