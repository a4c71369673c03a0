/*
 * Gson mapping of a ticket response carrying a message, three separate microtime strings under
 * microtime_importance, microtime_social and microtime_vahed, and a social list. That list holds
 * SupportSocialModel, the same type SupportSocialDatabase.updateExist takes, so it can be passed
 * there directly. Each microtime is kept as the raw string the JSON supplies.
 */
package com.rennevo.expert.form.support.model.ticket;

import com.rennevo.expert.form.support.model.ticket.social.SupportSocialModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportTicket {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("microtime_importance")
    @Expose
    private String microtimeImportance;
    @SerializedName("microtime_social")
    @Expose
    private String microtimeSocial;
    @SerializedName("microtime_vahed")
    @Expose
    private String microtimeVahed;
    /**
     * Null when the JSON has no "social" key; updateExist iterates its argument, so passing a null
     * list there throws NullPointerException.
     */
    @SerializedName("social")
    @Expose
    private List<SupportSocialModel> social = null;

    public String getMessage() {
        return message;
    }

    public String getMicrotimeImportance() {
        return microtimeImportance;
    }

    public String getMicrotimeSocial() {
        return microtimeSocial;
    }

    public String getMicrotimeVahed() {
        return microtimeVahed;
    }

    public List<SupportSocialModel> getSocial() {
        return social;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMicrotimeImportance(String microtimeImportance) {
        this.microtimeImportance = microtimeImportance;
    }

    public void setMicrotimeSocial(String microtimeSocial) {
        this.microtimeSocial = microtimeSocial;
    }

    public void setMicrotimeVahed(String microtimeVahed) {
        this.microtimeVahed = microtimeVahed;
    }

    public void setSocial(List<SupportSocialModel> social) {
        this.social = social;
    }
}
