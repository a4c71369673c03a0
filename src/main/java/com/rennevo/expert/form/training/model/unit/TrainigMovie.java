/*
 * Holds one parsed reply of the movie call. Movies reuse TrainingLevelModel as their row type
 * under "data", next to the "microtime" string. data stays null when the reply has no such key.
 */
package com.rennevo.expert.form.training.model.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.training.model.TrainingLevelModel;

import java.util.List;

/**
 * Gson response of the training movie call: the movies of a training, stored in the
 * "training_movie" table, and the microtime to send next time.
 */
public class TrainigMovie {
    @SerializedName("data")
    @Expose
    private List<TrainingLevelModel> data = null;
    @SerializedName("microtime")
    @Expose
    private String microtime;

    public List<TrainingLevelModel> getData() {
        return data;
    }

    public String getMicrotime() {
        return microtime;
    }
}
