/*
 * Holds one parsed reply of the training unit call. Gson fills four independent parts from their
 * keys: the microtime string, the TrainingUnitModel rows, and the segment and favorite lists,
 * which reuse UnitSegmentModel and SkillFavoriteModel unchanged.
 */
package com.rennevo.expert.form.training.model.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.skill.model.unit.SkillFavoriteModel;
import com.rennevo.expert.form.skill.model.unit.UnitSegmentModel;

import java.util.List;

/**
 * Gson response of the training unit call, shaped like SkillUnit: the units, their segments, the
 * user's favorite flags and the microtime to send next time.
 */
public class TrainingUnit {
    @SerializedName("microtime")
    @Expose
    private String microtime;
    @SerializedName("data")
    @Expose
    private List<TrainingUnitModel> data = null;
    /**
     * Each list is null, not empty, when its key is absent from the reply.
     */
    @SerializedName("segment")
    @Expose
    private List<UnitSegmentModel> segment = null;
    @SerializedName("favorite")
    @Expose
    private List<SkillFavoriteModel> favorite = null;

    public List<TrainingUnitModel> getData() {
        return data;
    }

    public List<SkillFavoriteModel> getFavorite() {
        return favorite;
    }

    public String getMicrotime() {
        return microtime;
    }

    public List<UnitSegmentModel> getSegment() {
        return segment;
    }
}
