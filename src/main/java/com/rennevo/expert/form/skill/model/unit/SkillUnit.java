/*
 * Holds the response for a skill unit as Gson maps it from JSON: a message, a microtime string,
 * unit items in data, their segments, favorite flags and an AdsModel. Each list and the ads object
 * start null and stay null when their key is missing, so callers check before use; the accessors
 * only pass values through.
 */
package com.rennevo.expert.form.skill.model.unit;

import com.rennevo.expert.form.other.model.other.AdsModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillUnit {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("microtime")
    @Expose
    private String microtime;
    @SerializedName("data")
    @Expose
    private List<SkillDataModel> data = null;
    @SerializedName("segment")
    @Expose
    private List<UnitSegmentModel> segment = null;
    @SerializedName("favorite")
    @Expose
    private List<SkillFavoriteModel> favorite = null;
    /**
     * Typed AdsModel from the other form package; stays null when the response has no "ads" key.
     */
    @SerializedName("ads")
    @Expose
    private AdsModel ads = null;



    public AdsModel getAds() {
        return ads;
    }

    public List<SkillDataModel> getData() {
        return data;
    }

    public List<SkillFavoriteModel> getFavorite() {
        return favorite;
    }

    public String getMessage() {
        return message;
    }

    public String getMicrotime() {
        return microtime;
    }

    public List<UnitSegmentModel> getSegment() {
        return segment;
    }

    public void setAds(AdsModel ads) {
        this.ads = ads;
    }

    public void setData(List<SkillDataModel> data) {
        this.data = data;
    }

    public void setFavorite(List<SkillFavoriteModel> favorite) {
        this.favorite = favorite;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMicrotime(String microtime) {
        this.microtime = microtime;
    }

    public void setSegment(List<UnitSegmentModel> segment) {
        this.segment = segment;
    }
}
