/*
 * Gson model of a unit report save reply: three text flags, a message and two integer reward
 * statuses.
 */
package com.rennevo.expert.form.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitReportSaveModel {
    /**
     * The flags are Strings, not booleans, so callers compare them as text.
     */
    @Expose
    @SerializedName("is_free")
    private String isFree;
    @Expose
    @SerializedName("is_purchase")
    private String isPurchase;
    @Expose
    @SerializedName("is_trial")
    private String isTrial;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The Java names differ from the JSON keys: status reads status_reward and statusComplete
     * reads status_reward_complete.
     */
    @Expose
    @SerializedName("status_reward")
    private Integer status;
    @Expose
    @SerializedName("status_reward_complete")
    private Integer statusComplete;

    public String getIsFree() {
        return isFree;
    }

    public String getIsPurchase() {
        return isPurchase;
    }

    public String getIsTrial() {
        return isTrial;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusComplete() {
        return statusComplete;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setIsPurchase(String isPurchase) {
        this.isPurchase = isPurchase;
    }

    public void setIsTrial(String isTrial) {
        this.isTrial = isTrial;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusComplete(Integer statusComplete) {
        this.statusComplete = statusComplete;
    }
}
