/*
 * Bean that Gson fills from one history entry and that code can refill through the setters, for
 * example from a table row. Each accessor reads or writes one field with no conversion or check.
 */
package com.rennevo.expert.form.purchase.model.payment.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One past purchase, as sent by the server and as a row of the "purchase_history" table (same names
 * as its columns).
 */
public class PurchaseHistoryModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A separate number from id, read from the purchase_id key; both are boxed and null when their
     * key is missing.
     */
    @SerializedName("purchase_id")
    @Expose
    private Integer purchaseId;
    /**
     * purchaseStatus and deviceStatus come from two separate keys and are never combined here; no
     * value is checked, so any integer or null is kept.
     */
    @SerializedName("purchase_status")
    @Expose
    private Integer purchaseStatus;
    @SerializedName("device_status")
    @Expose
    private Integer deviceStatus;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Kept as text exactly as sent, like date, so both need parsing before any date or day
     * arithmetic.
     */
    @SerializedName("status_day")
    @Expose
    private String statusDay;

    public String getDate() {
        return date;
    }

    public Integer getDeviceStatus() {
        return deviceStatus;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPurchaseId() {
        return purchaseId;
    }

    public Integer getPurchaseStatus() {
        return purchaseStatus;
    }

    public String getStatusDay() {
        return statusDay;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceStatus(Integer deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPurchaseId(Integer purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseStatus(Integer purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setStatusDay(String statusDay) {
        this.statusDay = statusDay;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
