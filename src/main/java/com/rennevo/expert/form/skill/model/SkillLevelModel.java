/*
 * Holds one skill level as Gson maps it from JSON: ids, display texts, an image, colors, reward
 * counts, priority and status. Reward and color fields start at "0" or the empty string, and Gson
 * keeps those starting values when a key is absent.
 */
package com.rennevo.expert.form.skill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillLevelModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("skill_id")
    @Expose
    private Integer skill_id;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Bound to the JSON key "item", so getImage and setImage read and write what the server sends
     * as item, not as image.
     */
    @SerializedName("item")
    @Expose
    private String image;
    @SerializedName("background")
    @Expose
    private String background;
    @SerializedName("color")
    @Expose
    private String color="";
    /**
     * Reward counts arrive as strings; "0" survives a missing key, so parsing with
     * Integer.parseInt still works then, but an explicit JSON null replaces it with null.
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

    private Integer percentage=0;

    public String getBackground() {
        return background;
    }

    public String getColor() {
        return color;
    }

    public String getGem() {
        return gem;
    }

    public String getGemUser() {
        return gemUser;
    }

    public String getHeader() {
        return header;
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

    public Integer getSkill_id() {
        return skill_id;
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

    public void setColor(String color) {
        this.color = color;
    }

    public void setGem(String gem) {
        this.gem = gem;
    }

    public void setGemUser(String gemUser) {
        this.gemUser = gemUser;
    }

    public void setHeader(String header) {
        this.header = header;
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

    public void setSkill_id(Integer skill_id) {
        this.skill_id = skill_id;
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
