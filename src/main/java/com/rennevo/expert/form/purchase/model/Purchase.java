/*
 * Holds a JSON response that Gson maps by the @SerializedName keys: a list of PurchaseModel items
 * under info, plus a message, a purchase status code, and purchase date and day strings. The
 * getters and setters only read and write these fields.
 */
package com.rennevo.expert.form.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Purchase {
    @SerializedName("info")
    @Expose
    private List<PurchaseModel> info = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Integer, so it is null when purchase_status is absent, and unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("purchase_status")
    @Expose
    private Integer purchaseStatus;
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;
    @SerializedName("purchase_day")
    @Expose
    private String purchaseDay;

    public List<PurchaseModel> getInfo() {
        return info;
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

    public void setInfo(List<PurchaseModel> info) {
        this.info = info;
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
}
