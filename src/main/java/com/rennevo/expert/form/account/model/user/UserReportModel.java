/*
 * Holds the "report" object nested in User. The gem_*, xp_* and level* values are kept as Strings,
 * while star and percentage are kept as Integers. Each field has a default ("0", "" or 0), so a
 * missing key keeps that default, though an explicit JSON null still sets null.
 */
package com.rennevo.expert.form.account.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserReportModel {
    @SerializedName("gem_total")
    @Expose
    private String gemTotal = "0";
    @SerializedName("gem_user")
    @Expose
    private String gemUser = "0";
    @SerializedName("xp_total")
    @Expose
    private String xpTotal = "0";
    @SerializedName("xp_user")
    @Expose
    private String xpUser = "0";
    /**
     * level defaults to "" rather than "0", so code that parses every String here as a number must
     * handle level separately.
     */
    @SerializedName("level")
    @Expose
    private String level = "";
    @SerializedName("star")
    @Expose
    private Integer star = 0;
    /**
     * star and percentage are the only Integer fields, and their setters store any value,
     * including null, with no range check.
     */
    @SerializedName("percentage")
    @Expose
    private Integer percentage = 0;
    @SerializedName("level_xp_total")
    @Expose
    private String levelXpTotal = "0";
    @SerializedName("level_xp_user")
    @Expose
    private String levelXpUser = "0";

    public String getGemTotal() {
        return gemTotal;
    }

    public String getGemUser() {
        return gemUser;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelXpTotal() {
        return levelXpTotal;
    }

    public String getLevelXpUser() {
        return levelXpUser;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public Integer getStar() {
        return star;
    }

    public String getXpTotal() {
        return xpTotal;
    }

    public String getXpUser() {
        return xpUser;
    }

    /**
     * Accepts any text, including null or non-numeric, and replaces the "0" default.
     */
    public void setGemTotal(String gemTotal) {
        this.gemTotal = gemTotal;
    }

    public void setGemUser(String gemUser) {
        this.gemUser = gemUser;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelXpTotal(String levelXpTotal) {
        this.levelXpTotal = levelXpTotal;
    }

    public void setLevelXpUser(String levelXpUser) {
        this.levelXpUser = levelXpUser;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public void setXpTotal(String xpTotal) {
        this.xpTotal = xpTotal;
    }

    public void setXpUser(String xpUser) {
        this.xpUser = xpUser;
    }
}
