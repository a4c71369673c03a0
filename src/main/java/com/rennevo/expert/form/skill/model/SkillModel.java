/*
 * Holds one skill as Gson maps it from JSON: id, title, description texts, image, icon,
 * background, a color, reward counts as strings, priority and status. Two Java names differ from
 * their keys: image comes from "image_item" and colorPercentage from "color". Reward fields start
 * at "0" and percentage at 0; the accessors only pass values through.
 */
package com.rennevo.expert.form.skill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description_title")
    @Expose
    private String descriptionTitle;
    /**
     * Mapped from "image_item", unlike SkillLevelModel, whose image field reads the key "item".
     */
    @SerializedName("image_item")
    @Expose
    private String image;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("background")
    @Expose
    private String background;
    /**
     * Holds the value of the JSON key "color"; getColorPercentage and setColorPercentage are the
     * only way to reach it.
     */
    @SerializedName("color")
    @Expose
    private String colorPercentage;
    /**
     * Strings, not numbers: the "0" start value is kept when the key is absent, but an explicit
     * JSON null overwrites it, so callers parsing these should handle null.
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
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Carries no annotations, so Gson's configuration decides whether it is filled; otherwise it
     * reads 0 until setPercentage is called.
     */
    private Integer percentage=0;

    public String getBackground() {
        return background;
    }

    public String getColorPercentage() {
        return colorPercentage;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    public String getGem() {
        return gem;
    }

    public String getGemUser() {
        return gemUser;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public Integer getPriority() {
        return priority;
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

    public void setBackground(String background) {
        this.background = background;
    }

    public void setColorPercentage(String colorPercentage) {
        this.colorPercentage = colorPercentage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionTitle(String descriptionTitle) {
        this.descriptionTitle = descriptionTitle;
    }

    public void setGem(String gem) {
        this.gem = gem;
    }

    public void setGemUser(String gemUser) {
        this.gemUser = gemUser;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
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
