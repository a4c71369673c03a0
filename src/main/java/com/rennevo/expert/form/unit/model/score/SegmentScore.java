/*
 * Holds the top level of a score response decoded by Gson: four count strings plus a list of
 * per-item score records under the "data" key, each of which nests its own segment entries. Fields
 * are plain state, read and written through getters and setters with no checks or conversion.
 */
package com.rennevo.expert.form.unit.model.score;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SegmentScore {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * These four count fields start at "0". Gson builds the object through its implicit
     * no-argument constructor before filling fields, so "0" stays whenever the JSON omits the key.
     */
    @SerializedName("gem")
    @Expose
    private String gem = "0";
    @SerializedName("xp")
    @Expose
    private String xp = "0";
    @SerializedName("gem_user")
    @Expose
    private String gemUser = "0";
    @SerializedName("xp_user")
    @Expose
    private String xpUser= "0";
    @SerializedName("data")
    @Expose
    private List<SegmentScoreModel> data = null;

    public List<SegmentScoreModel> getData() {
        return data;
    }

    public String getGem() {
        return gem;
    }

    public String getGemUser() {
        return gemUser;
    }

    public String getMessage() {
        return message;
    }

    public String getXp() {
        return xp;
    }

    public String getXpUser() {
        return xpUser;
    }

    public void setData(List<SegmentScoreModel> data) {
        this.data = data;
    }

    public void setGem(String gem) {
        this.gem = gem;
    }

    public void setGemUser(String gemUser) {
        this.gemUser = gemUser;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setXp(String xp) {
        this.xp = xp;
    }

    public void setXpUser(String xpUser) {
        this.xpUser = xpUser;
    }
}
