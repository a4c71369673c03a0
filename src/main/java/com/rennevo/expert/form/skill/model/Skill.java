/*
 * Holds one Gson-mapped response with a message, two microtime strings and two lists: SkillModel
 * entries under "skill" and SkillLevelModel entries under "level". Gson fills the @Expose fields
 * by their serialized names, and the getters and setters only pass values through, so callers read
 * the lists straight from the deserialized object.
 */
package com.rennevo.expert.form.skill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Skill {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("microtime_skill")
    @Expose
    private String microtimeSkill;
    @SerializedName("microtime_level")
    @Expose
    private String microtimeLevel;
    @SerializedName("skill")
    @Expose
    private List<SkillModel> skill = null;
    @SerializedName("level")
    @Expose
    private List<SkillLevelModel> level = null;



    public List<SkillLevelModel> getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getMicrotimeLevel() {
        return microtimeLevel;
    }

    public String getMicrotimeSkill() {
        return microtimeSkill;
    }

    public List<SkillModel> getSkill() {
        return skill;
    }

    public void setLevel(List<SkillLevelModel> level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMicrotimeLevel(String microtimeLevel) {
        this.microtimeLevel = microtimeLevel;
    }

    public void setMicrotimeSkill(String microtimeSkill) {
        this.microtimeSkill = microtimeSkill;
    }

    public void setSkill(List<SkillModel> skill) {
        this.skill = skill;
    }
}
