/*
 * Holds one item of a skill unit as Gson maps it from JSON: ids linking it to a skill and a level,
 * title, image, favorite flags, priority, status, reward counts and a percentage. Here percentage
 * does come from a JSON key, unlike in SkillModel and SkillLevelModel. The segmentScoreItemModels
 * list has no serialization annotation; it starts null and is set through
 * setSegmentScoreItemModels.
 */
package com.rennevo.expert.form.skill.model.unit;

import com.rennevo.expert.form.unit.model.score.SegmentScoreItemModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillDataModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("skill_id")
    @Expose
    private Integer skillId;
    @SerializedName("level_id")
    @Expose
    private Integer levelId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("favorite")
    @Expose
    private Integer favorite;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    /**
     * Starts at 0 and keeps it when "favorite_set" is missing, whereas favorite above has no start
     * value and stays null in the same case.
     */
    @SerializedName("favorite_set")
    @Expose
    private Integer favoriteSet=0;
    /**
     * Reward counts are strings starting at "0"; a missing key keeps "0", but an explicit JSON
     * null replaces it with null.
     */
    @SerializedName("gem")
    @Expose
    private String gem="0";
    @SerializedName("xp")
    @Expose
    private String xp="0";
    @SerializedName("gem_user")
    @Expose
    private String gemUser="0";
    @SerializedName("xp_user")
    @Expose
    private String xpUser="0";
    /**
     * Starts at 0 when the key is absent; an explicit null in the JSON leaves null, and unboxing
     * that to int throws NullPointerException.
     */
    @SerializedName("percentage")
    @Expose
    private Integer percentage=0;
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Stays null until a caller sets it, so readers must check before iterating.
     */
    private List<SegmentScoreItemModel> segmentScoreItemModels;

    /**
     * Gson uses an available no-arg constructor, so the start values given to the fields above
     * apply to deserialized objects.
     */
    public SkillDataModel() {

    }
    public Integer getFavorite() {
        return favorite;
    }

    public Integer getFavoriteSet() {
        return favoriteSet;
    }

    public String getGem() {
        return gem;
    }

    public String getGemUser() {
        return gemUser;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public Integer getPriority() {
        return priority;
    }

    public List<SegmentScoreItemModel> getSegmentScoreItemModels() {
        return segmentScoreItemModels;
    }

    public Integer getSkillId() {
        return skillId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getXp() {
        return xp;
    }

    public String getXpUser() {
        return xpUser;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public void setFavoriteSet(Integer favoriteSet) {
        this.favoriteSet = favoriteSet;
    }

    public void setGem(String gem) {
        this.gem = gem;
    }

    public void setGemUser(String gemUser) {
        this.gemUser = gemUser;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSegmentScoreItemModels(List<SegmentScoreItemModel> segmentScoreItemModels) {
        this.segmentScoreItemModels = segmentScoreItemModels;
    }

    public void setSkillId(Integer skillId) {
        this.skillId = skillId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXp(String xp) {
        this.xp = xp;
    }

    public void setXpUser(String xpUser) {
        this.xpUser = xpUser;
    }
}
