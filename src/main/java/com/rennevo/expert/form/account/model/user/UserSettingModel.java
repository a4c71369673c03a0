/*
 * Holds the "setting" object nested in User as five Integer values with plain getters and setters.
 * None has a default, unlike UserModel's similarly named flags, which start at 1. Each getter here
 * returns null when its key is absent, and unboxing that null throws a NullPointerException.
 */
package com.rennevo.expert.form.account.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettingModel {
    @SerializedName("american")
    @Expose
    private Integer american;
    @SerializedName("notification")
    @Expose
    private Integer notification;
    @SerializedName("pronunciation")
    @Expose
    private Integer pronunciation;
    @SerializedName("sound")
    @Expose
    private Integer sound;
    @SerializedName("vibrate")
    @Expose
    private Integer vibrate;

    public Integer getAmerican() {
        return american;
    }

    public Integer getNotification() {
        return notification;
    }

    public Integer getPronunciation() {
        return pronunciation;
    }

    public Integer getSound() {
        return sound;
    }

    public Integer getVibrate() {
        return vibrate;
    }

    /**
     * Stores any Integer, null included, with no check.
     */
    public void setAmerican(Integer american) {
        this.american = american;
    }

    public void setNotification(Integer notification) {
        this.notification = notification;
    }

    public void setPronunciation(Integer pronunciation) {
        this.pronunciation = pronunciation;
    }

    public void setSound(Integer sound) {
        this.sound = sound;
    }

    public void setVibrate(Integer vibrate) {
        this.vibrate = vibrate;
    }
}
