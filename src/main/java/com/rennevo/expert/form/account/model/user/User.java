/*
 * Holds one JSON object whose fields are filled by the keys named in each @SerializedName. Three
 * keys nest whole objects: "data" becomes UserModel, "report" becomes UserReportModel and
 * "setting" becomes UserSettingModel. Every other field is a flat String or Integer. Each field
 * has a getter and setter that do no checks, so any field can be null when its key is absent or
 * null in the JSON.
 */
package com.rennevo.expert.form.account.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("adv_time")
    @Expose
    private Integer advTime;
    /**
     * The JSON key is "data", not the type name. Renaming the Java field leaves parsing unchanged,
     * but changing the annotation changes which key fills it.
     */
    @SerializedName("data")
    @Expose
    private UserModel data;
    /**
     * UserModel also has an inviteGem field, with a "" default. This one has no default and stays
     * null when the key is missing, and the two are not linked.
     */
    @SerializedName("invite_gem")
    @Expose
    private String inviteGem;
    /**
     * Unlike isGift, isInvite and the other Integer flags here, isFree and isTrial are typed
     * String, so callers must compare them as text, not as numbers.
     */
    @SerializedName("is_free")
    @Expose
    private String isFree;
    @SerializedName("is_gift")
    @Expose
    private Integer isGift;
    @SerializedName("is_i")
    @Expose
    private Integer isI;
    @SerializedName("is_invite")
    @Expose
    private Integer isInvite;
    @SerializedName("is_r")
    @Expose
    private Integer isR;
    @SerializedName("is_trial")
    @Expose
    private String isTrial;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;
    @SerializedName("purchase_day")
    @Expose
    private String purchaseDay;
    @SerializedName("purchase_status")
    @Expose
    private Integer purchaseStatus;
    @SerializedName("report")
    @Expose
    private UserReportModel report;
    /**
     * Filled from the "setting" key. The field and getter names differ from that key, so trace
     * this value by the key, not by the Java name.
     */
    @SerializedName("setting")
    @Expose
    private UserSettingModel userSettingModel;

    public Integer getAdvTime() {
        return advTime;
    }

    public UserModel getData() {
        return data;
    }

    public String getInviteGem() {
        return inviteGem;
    }

    public String getIsFree() {
        return isFree;
    }

    public Integer getIsGift() {
        return isGift;
    }

    public Integer getIsI() {
        return isI;
    }

    public Integer getIsInvite() {
        return isInvite;
    }

    public Integer getIsR() {
        return isR;
    }

    public String getIsTrial() {
        return isTrial;
    }

    public String getMessage() {
        return message;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchaseDay() {
        return purchaseDay;
    }

    public Integer getPurchaseStatus() {
        return purchaseStatus;
    }

    public UserReportModel getReport() {
        return report;
    }

    public UserSettingModel getUserSettingModel() {
        return userSettingModel;
    }

    public void setAdvTime(Integer advTime) {
        this.advTime = advTime;
    }

    public void setData(UserModel data) {
        this.data = data;
    }

    public void setInviteGem(String inviteGem) {
        this.inviteGem = inviteGem;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setIsGift(Integer isGift) {
        this.isGift = isGift;
    }

    public void setIsI(Integer isI) {
        this.isI = isI;
    }

    public void setIsInvite(Integer isInvite) {
        this.isInvite = isInvite;
    }

    public void setIsR(Integer isR) {
        this.isR = isR;
    }

    public void setIsTrial(String isTrial) {
        this.isTrial = isTrial;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseDay(String purchaseDay) {
        this.purchaseDay = purchaseDay;
    }

    public void setPurchaseStatus(Integer purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setReport(UserReportModel report) {
        this.report = report;
    }

    public void setUserSettingModel(UserSettingModel userSettingModel) {
        this.userSettingModel = userSettingModel;
    }
}
